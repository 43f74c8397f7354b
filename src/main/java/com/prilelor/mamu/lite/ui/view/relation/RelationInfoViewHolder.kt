/*
 * Binds a Relation into a card row. It shows the relation's time as hour and minute when it falls
 * on today, and as day/month and year otherwise. It then fills in both parties' names and avatars
 * and the content text.
 */
package com.prilelor.mamu.lite.ui.view.relation

import android.text.format.Time
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilelor.mamu.lite.R
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.mamu.lite.model.relation.Relation
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RelationInfoViewHolder(view: View) : BaseCardItemViewHolder<Relation>(view) {
    override fun bindItem(adapter : BaseCardAdapter?, relation: Relation?, position : Int, type: Int, vararg objects: String?) {
        // A null relation binds nothing, so a recycled row keeps the text and images of its
        // previous item.
        if (relation != null) {
            val context = itemView.getContext()

            val time = Time()
            time.set(relation.getTime())
            val now = Time()
            now.setToNow()

            val timeView = itemView.findViewById<TextView>(R.id.time)

            // All three fields must match, so the same day of another month does not count as
            // today. For example, 9 hours 5 minutes shows as 9:05, with the minute padded and the
            // hour not. Month index 0, day 3 shows as 3/1 followed by the year, because Time
            // months start at zero.
            if (time.year == now.year && time.month == now.month && time.monthDay == now.monthDay) {
                timeView?.setText("" + time.hour + ":" + (if (time.minute < 10) "0" + time.minute else time.minute))
            } else {
                timeView?.setText("" + time.monthDay + "/" + (time.month + 1) + " " + time.year)
            }
            itemView.findViewById<TextView>(2131297487)?.setText(relation.getName())
            GlideImageLoader.loadFallbackView(context, relation.getAvatar(), itemView.findViewById<ImageView>(R.id.icon))
            itemView.findViewById<TextView>(R.id.oppo_name)?.setText(relation.getOppoName())
            GlideImageLoader.loadFallbackView(context, relation.getOppoAvatar(), itemView.findViewById<ImageView>(R.id.oppo_icon))
            itemView.findViewById<TextView>(R.id.content)?.setText(relation.getContent())
        }
    }
}
