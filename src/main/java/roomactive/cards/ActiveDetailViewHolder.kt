/*
 * Binds a RoomActive into the activity detail header: the cover with corner radius 8 passed to
 * ImageLoader, the optional theme, the name, the subscription count and the start time. bindItem
 * casts the object and delegates to bindDetail, which then decides whether the time label or the
 * action row is visible.
 */
package roomactive.cards

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.R
import com.prilelor.livevoice.model.roomactives.RoomActive
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActiveDetailViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {

    private val coverImage: ImageView = itemView.findViewById(R.id.iv_cover)
    private val themeText: TextView = itemView.findViewById(R.id.tv_theme)
    private val nameText: TextView = itemView.findViewById(R.id.tv_name)
    private val subscriptionText: TextView = itemView.findViewById(R.id.tv_subscription)
    private val timeText: TextView = itemView.findViewById(R.id.tv_time)
    private val actionRow: View = itemView.findViewById(R.id.cl_call_and_push)

    fun bindDetail(adapter: BaseCardAdapter?, data: RoomActive?, viewType: Int, position: Int, vararg args: String?) {
        // Logged on every call, including when data is null and nothing else happens.
        LogUtils.logDebug("RoomActiveDebug", "bind detail item")
        data?.let {
            val context = itemView.context
            ImageLoader.loadRounded(context, data.cover, coverImage, 8)

            if (TextUtils.isEmpty(data.theme)) {
                themeText.visibility = View.GONE
            } else {
                themeText.visibility = View.VISIBLE
                themeText.text = data.theme
            }

            nameText.text = data.name

            subscriptionText.text = data.subscriptionCount.toString()

            // Prints the start time on a 12-hour clock followed by its AM/PM marker.
            val sdf = SimpleDateFormat("dd/MM yyyy hh:mm a", Locale.US)
            timeText.text = sdf.format(Date(data.beginDate))

            // A review status of 0 or 2 always shows the time and hides the action row. Otherwise
            // acStatus decides, using the same numbers as PartyCardViewHolder: 2 shows the action
            // row in place of the time, while 0 and 1 show the time. Any other acStatus leaves
            // both views as they were.
            when(data.reviewStatus) {
                0, 2 -> {
                    timeText.visibility = View.VISIBLE
                    actionRow.visibility = View.GONE
                }
                else -> {
                    when (data.acStatus) {
                        0 -> {
                            timeText.visibility = View.VISIBLE
                            actionRow.visibility = View.GONE
                        }
                        1 -> {
                            timeText.visibility = View.VISIBLE
                            actionRow.visibility = View.GONE
                        }
                        2 -> {
                            timeText.visibility = View.GONE
                            actionRow.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: Any?,
        viewType: Int,
        position: Int,
        vararg args: String?
    ) {
        bindDetail(adapter, data as RoomActive?, viewType, position, *args)
    }
}
