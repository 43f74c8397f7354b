/*
 * Binds a ChatInfo to a chat row that may show a time divider. The divider layout is hidden first
 * and shown again only when the item's isDisplayTime flag is set. Its text is the "today" string
 * for a message from the current calendar day and day/month year otherwise. Null items leave the
 * row untouched.
 */
package com.prilelor.mamu.lite.ui.view.card

import android.text.TextUtils
import android.text.format.Time
import android.view.View
import android.widget.TextView
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.mamu.lite.R
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class TimeDividerViewHolder(view: View?) : BaseCardItemViewHolder<ChatInfo?>(view) {
    override fun bindItem(adapter: BaseCardAdapter?, item: ChatInfo?, dataPosition: Int, viewType: Int, vararg extras: String?) {
        if (item != null) {
            itemView?.context
            // Loads the label only once per holder, and falls back to "Today" when the item view
            // or its resources are null.
            if (TextUtils.isEmpty(todayLabel)) {
                todayLabel =   itemView?.resources?.getString(R.string.title_today) ?: "Today"
            }
            var delay = itemView.findViewById<View?>(R.id.lay_delay)
            var tvTime = itemView.findViewById<TextView?>(R.id.tv_time)
            if (delay != null) {
                delay.setVisibility(View.GONE)
            }
            var time = Time()
            // The timestamp is taken as seconds and turned into the milliseconds Time.set expects.
            time.set(item.timeStamp * 1000)
            var now = Time()
            now.setToNow()
            val isDisplayTime = item.isDisplayTime
            // Requires isDisplayTime to be non-null, because the `!!` throws otherwise.
            if (isDisplayTime !!) {
                if (delay != null) {
                    delay.setVisibility(View.VISIBLE)
                }
            }
            // Messages from the current day show "today", older ones day/month year
            if (isDisplayTime) {
                // Matching year, month and monthDay means the same calendar day, so a message from
                // late the previous evening still gets a date.
                if ((time.year == now.year) && (time.month == now.month) && (time.monthDay == now.monthDay)) {
                    if (tvTime != null) {
                       tvTime.setText(itemView.resources.getString(R.string.title_today))
                    }
                } else {
                    if (tvTime != null) {
                        // Time months are zero-based, so monthDay 5 with month 2 gives "5/3"
                        // followed by a space and the year.
                        tvTime.setText((time.monthDay.toString()  + "/" + (time.month + 1) + " " + time.year))
                    }
                }
            } else {
                if (delay != null) {
                    delay.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Empty until the first bind fills it from resources.
     */
    private var todayLabel: String = ""

}
