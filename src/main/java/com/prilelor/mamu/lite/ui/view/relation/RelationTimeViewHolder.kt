/*
 * Binds a relation row that shows only a timestamp and the content text. A tap on one child view
 * routes to the action of the relation's first button.
 */
package com.prilelor.mamu.lite.ui.view.relation

import android.content.Context
import android.text.format.Time
import android.view.View
import android.widget.TextView
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.relation.Relation
import com.prilelor.mamu.lite.model.relation.RelationButton
import com.prilelor.mamu.lite.util.router.ActionRouter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RelationTimeViewHolder(view: View?) : BaseCardItemViewHolder<Relation>(view) {
    override fun bindItem(
        adapter: BaseCardAdapter?, relation: Relation?, i: Int, i1: Int, vararg extras: String?) {
        if (relation == null) return

        val context = itemView?.context

        val time = Time()
        time.set(relation.time)

        val now = Time()
        now.setToNow()
        val timeView = itemView.findViewById<TextView>(R.id.time)
        // A relation from today gives "hour:minute" with the minute padded to two digits, so 14
        // and 30 give "14:30". Any other day gives "monthDay/(month+1) year".
        if (time.year == now.year && time.month == now.month && time.monthDay == now.monthDay) {
            timeView?.text = "${time.hour}:${ if (time.minute < 10) "0${time.minute}" else time.minute }"
        } else {
            timeView?.text = "${time.monthDay}/${time.month + 1} ${time.year}"
        }

        val contentView = itemView.findViewById<TextView>(R.id.content)
        contentView?.text = relation.content

        // This lookup has no safe call, so the layout must contain this view or binding throws.
        itemView.findViewById<View>(2131296295).setOnClickListener { v ->
            onActionClick(context, relation, v)
        }
    }

    private fun onActionClick(context: Context?, relation: Relation, v: View?) {
        // The first entry of buttons must be a non-null RelationButton; its action is passed
        // twice, as the target and as the fallback.
        ActionRouter.startActivityWithFallback(context, (relation.buttons?.get(0) as RelationButton).buttonAction,
            (relation.buttons?.get(0) as RelationButton).buttonAction)
    }
}
