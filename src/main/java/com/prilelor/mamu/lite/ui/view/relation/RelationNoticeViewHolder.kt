/*
 * Binds a relation notice row: a timestamp, both parties' names and avatars, and the notice text.
 * One child view opens the relation's first button action through ActionRouter.
 */
package com.prilelor.mamu.lite.ui.view.relation

import android.content.Context
import android.text.format.Time
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilelor.mamu.lite.R
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.mamu.lite.model.relation.Relation
import com.prilelor.mamu.lite.model.relation.RelationButton
import com.prilelor.mamu.lite.util.router.ActionRouter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RelationNoticeViewHolder(view: View?) : BaseCardItemViewHolder<Relation>(view) {
    override fun bindItem(
        adapter: BaseCardAdapter?, relation: Relation?, i: Int, i1: Int, vararg extras: String?) {
        // A null relation returns early and leaves the views as the last bind set them.
        if (relation == null) return

        val context = itemView.context

        // Time uses the default time zone, and the "today" test compares year, month and monthDay
        // with now.
        val time = Time()
        time.set(relation.time)

        val now = Time()
        now.setToNow()
        val timeView = itemView.findViewById<TextView>(R.id.time)
        if (time.year == now.year && time.month == now.month && time.monthDay == now.monthDay) {
            // Same-day notices show the hour and a zero-padded minute; hour 9 and minute 5 give
            // "9:05", and the hour is never padded.
            timeView?.text = "${time.hour}:${ if (time.minute < 10) "0${time.minute}" else time.minute }"
        } else {
            // Time months start at 0, so month 0 with monthDay 3 shows "3/1" followed by the year.
            timeView?.text = "${time.monthDay}/${time.month + 1} ${time.year}"
        }

        itemView.findViewById<TextView>(2131297487)?.text = relation.name
        GlideImageLoader.loadFallbackView(context, relation.avatar, itemView.findViewById<ImageView>(2131297484))

        itemView.findViewById<TextView>(2131298158)?.text = relation.oppoName
        GlideImageLoader.loadFallbackView(context, relation.oppoAvatar, itemView.findViewById<ImageView>(2131298155))

        itemView.findViewById<TextView>(R.id.content)?.text = relation.content

        itemView.findViewById<TextView>(2131296295)?.setOnClickListener { view ->
            onCardClick(context, relation, view)
        }
    }

    private fun onCardClick(context: Context?, relation: Relation, view: View) {
        // buttons must hold a RelationButton at index 0, and its buttonAction is passed as both
        // the primary and the fallback action.
        ActionRouter.startActivityWithFallback(context, (relation.buttons?.get(0) as RelationButton).buttonAction,
            (relation.buttons?.get(0) as RelationButton?)?.buttonAction)
    }
}
