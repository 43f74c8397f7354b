/*
 * Fills a room activity detail card with a rounded cover image, an optional theme label, the name,
 * the subscriber count and a start time. It then uses the review and activity statuses to choose
 * between showing the time and showing the parting layout. Views are looked up once in the
 * constructor and reused on every bind.
 */
package com.prilelor.livevoice.ui.view.activecard

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.IdRes
import com.prilelor.livevoice.model.roomactives.RoomActive
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RoomActiveViewHolder(itemView: View) : BaseCardItemViewHolder<RoomActive>(itemView) {

    private val activeIcon: ImageView = itemView.findViewById(IdRes.active_icon)

    private val themeText: TextView = itemView.findViewById(IdRes.theme)

    private val titleText: TextView = itemView.findViewById(IdRes.room_title)

    private val subscriberCountText: TextView =
        itemView.findViewById(IdRes.subscriber_count)

    private val timeText: TextView = itemView.findViewById(IdRes.time)

    private val partingLayout: View = itemView.findViewById(IdRes.parting_layout)

    override fun bindItem(
        adapter: BaseCardAdapter?,
        item: RoomActive?,
        position: Int,
        type: Int,
        vararg extras: String?
    ) {
        LogUtils2.logDebug("RoomActiveDebug", "bind detail item")

        item?.let { active ->
            GlideImageLoader.loadRounded(itemView.context, active.cover, activeIcon, 8)
            // A null or empty theme hides the label instead of leaving blank text on screen.
            if (TextUtils.isEmpty(active.theme)) {
                themeText.visibility = View.GONE
            } else {
                themeText.visibility = View.VISIBLE
                themeText.setText(active.theme)
            }
            titleText.setText(active.name)

            subscriberCountText.setText(active.subscriptionCount.toString())

            // Date reads beginDate as epoch milliseconds, and hh with a gives a 12-hour clock in
            // the default time zone. For example, 0 in UTC renders as "01/01 1970 12:00 AM".
            val format = SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US)
            val dd: String = format.format(Date(active.beginDate))
            timeText.setText(dd)

            // Review statuses 0 and 2 always show the time; otherwise the activity status decides
            when (active.reviewStatus) {
                0, 2 -> {
                    timeText.visibility = View.VISIBLE
                    partingLayout.visibility = View.GONE
                }

                else -> when (active.acStatus) {
                    // Statuses 0 and 1 show the time and hide the parting layout, the same as
                    // review statuses 0 and 2.
                    0, 1 -> {
                        timeText.visibility = View.VISIBLE
                        partingLayout.visibility = View.GONE
                    }

                    // Status 2 swaps the time for the parting layout. Any other activity status
                    // changes neither view, so both keep what the previous bind of this recycled
                    // holder left.
                    2 -> {
                        timeText.visibility = View.GONE
                        partingLayout.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }

}
