/*
 * Shows a list of personal voice rooms in a RecyclerView made of header, loading and room rows,
 * with each row's kind taken from its RoomInfo's item type. New data comes in through addItems.
 * getItemViewType reads the stored type, and onCreateViewHolder maps it to one of three holders.
 * onBindViewHolder fills room rows with the online count, title, poster, announcement and up to
 * three badges. It also sets a click that opens the room and then reports a usage event tagged
 * with funId. One LayoutInflater is created from the first parent and reused for every row.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.prilelor.livevoice.model.personalroom.RoomInfo
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.TimeFormatter
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils

/**
 * funId is not used for display; it is sent only as the "ownerId" value in the click report.
 */
class PersonalRoomAdapter(private val funId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var inflater: LayoutInflater? = null
    /**
     * Entries may be null; a null room entry is skipped when bound.
     */
    private val items: ArrayList<RoomInfo?> = ArrayList<RoomInfo?>()

    // Drops the current last item before appending the new data.
    fun addItems(datas: List<RoomInfo?>) {
        // The size check keeps removeAt from throwing on an empty list. For example, 5 stored
        // items plus 3 new ones leave 7: the first 4 old items and then the 3 new ones.
        if (items.size > 0) {
            items.removeAt(items.size - 1)
        }
        items.addAll(datas)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end returns -1, which onCreateViewHolder sends to its else branch,
        // so it inflates a room row.
        if (items.size > position) {
            val info = items[position]
            return info?.getItemType() ?: -1
        }
        return -1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (items.size > position) {
            val context = viewHolder.itemView.context
            if (viewHolder is RoomViewHolder) {
                val room = items[position] ?: return
                // Holders are recycled, so views that this adapter never fills are hidden again on
                // every bind.
                viewHolder.liveAnimation.visibility = View.GONE
                viewHolder.animationContainer.visibility = View.GONE
                val onlineUserCount: Int = room.getOnlineUserCount()!!
                viewHolder.onlineCount.setText(TimeFormatter.formatCount(onlineUserCount))
                viewHolder.title.setText(room.getName())
                viewHolder.overlayIcon.visibility = View.GONE
                viewHolder.dividerView.visibility = View.INVISIBLE
                viewHolder.tagText.visibility = View.GONE
                // The type icon is shown only when getRoomType returns 1 and is hidden for any
                // other value.
                viewHolder.typeIcon.visibility =
                    if (room.getRoomType() == 1) View.VISIBLE else View.GONE
                ImageLoader.loadRoundedWithCorners(
                    context, room.getPosterUrl(), viewHolder.icon,
                    8, false, true, false, true
                )
                viewHolder.liveIcon.visibility = View.GONE
                // An empty or null announcement hides the view, so a recycled row cannot show text
                // left from another room.
                if (TextUtils.isEmpty(room.getAnnouncementContent())) {
                    viewHolder.announcement.visibility = View.GONE
                } else {
                    viewHolder.announcement.visibility = View.VISIBLE
                    viewHolder.announcement.setText(room.getAnnouncementContent())
                }
                val badgeUrlList: List<String?>? = room.getBadgeUrlList()
                val badgeCount: Int = badgeUrlList?.size ?: 0
                // At most the first three badge URLs are shown. For example, a list of 5 URLs
                // fills the three badge views with URLs 0, 1 and 2, while a null or empty list
                // hides all three.
                if (badgeCount == 1) {
                    viewHolder.badgeFirst.visibility = View.VISIBLE
                    ImageLoader.loadFallbackView(context, badgeUrlList!![0], viewHolder.badgeFirst)
                    viewHolder.badgeSecond.visibility = View.GONE
                    viewHolder.badgeThird.visibility = View.GONE
                } else if (badgeCount == 2) {
                    viewHolder.badgeFirst.visibility = View.VISIBLE
                    ImageLoader.loadFallbackView(context, badgeUrlList!![0], viewHolder.badgeFirst)
                    viewHolder.badgeSecond.visibility = View.VISIBLE
                    ImageLoader.loadFallbackView(context, badgeUrlList!![1], viewHolder.badgeSecond)
                    viewHolder.badgeThird.visibility = View.GONE
                } else if (badgeCount >= 3) {
                    viewHolder.badgeFirst.visibility = View.VISIBLE
                    ImageLoader.loadFallbackView(context, badgeUrlList!![0], viewHolder.badgeFirst)
                    viewHolder.badgeSecond.visibility = View.VISIBLE
                    ImageLoader.loadFallbackView(context, badgeUrlList!![1], viewHolder.badgeSecond)
                    viewHolder.badgeThird.visibility = View.VISIBLE
                    ImageLoader.loadFallbackView(context, badgeUrlList!![2], viewHolder.badgeThird)
                } else {
                    viewHolder.badgeFirst.visibility = View.GONE
                    viewHolder.badgeSecond.visibility = View.GONE
                    viewHolder.badgeThird.visibility = View.GONE
                }
                // The listener is replaced on each bind, so a click always refers to the room
                // bound last to this holder.
                viewHolder.itemView.setOnClickListener(View.OnClickListener { v: View ->
                    reportRoomClick(
                        room,
                        v
                    )
                })
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only position 1 gets an 8dp top margin. All other rows get a top margin of 0
                // with 8dp on the sides and bottom, so neighbouring rows are separated by a single
                // 8dp gap.
                if (position == 1) {
                    params.setMargins(
                        ScreenUtils.dpToPx(context, 8f),
                        ScreenUtils.dpToPx(context, 8f),
                        ScreenUtils.dpToPx(context, 8f),
                        ScreenUtils.dpToPx(context, 8f)
                    )
                } else {
                    params.setMargins(
                        ScreenUtils.dpToPx(context, 8f), 0,
                        ScreenUtils.dpToPx(context, 8f), ScreenUtils.dpToPx(context, 8f)
                    )
                }
                viewHolder.background.setBackgroundResource(ResourceIds.roomItemBackground)
                // The rows are inflated without a parent, so the root has no layout params from
                // XML; the params built here are the only ones the row has.
                viewHolder.itemView.setLayoutParams(params)
                viewHolder.itemView.requestLayout()
            } else if (viewHolder is HeaderViewHolder) {
                val info = items[position]
                // A header row shows only the item's name.
                viewHolder.title.text = info!!.getName()
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        // Only the header and loading types are matched by value. Every other view type, including
        // ROOM_ITEM_VIEW_TYPE and -1, produces a room row.
        when (viewType) {
            HEADER_VIEW_TYPE -> {
                // Inflating with a null parent means the XML root's layout attributes are not
                // applied.
                return HeaderViewHolder(inflater!!.inflate(ResourceIds3.roomListHeader, null))
            }

            LOADING_VIEW_TYPE -> {
                return LoadingViewHolder(inflater!!.inflate(ResourceIds3.roomListLoading, null))
            }

            else ->
                return RoomViewHolder(inflater!!.inflate(ResourceIds3.roomListItem, null))
        }
    }

    /**
     * The view lookups run once, when the holder is created, and the holder then keeps the views
     * for every later bind.
     */
    inner class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val onlineCount: TextView
        val title: TextView
        val icon: ImageView
        val liveIcon: ImageView
        val typeIcon: ImageView
        val tagText: TextView
        val liveAnimation: LottieAnimationView
        val animationContainer: View
        val overlayIcon: ImageView
        val background: View
        val dividerView: View

        val badgeFirst: ImageView
        val badgeSecond: ImageView
        val badgeThird: ImageView
        val announcement: TextView

        init {
            onlineCount = itemView.findViewById<TextView>(ResourceIds2.onlineCount)
            icon = itemView.findViewById<ImageView>(ResourceIds2.roomIcon)
            title = itemView.findViewById<TextView>(ResourceIds2.roomTitle)
            liveIcon = itemView.findViewById<ImageView>(ResourceIds2.liveIcon)
            dividerView = itemView.findViewById<View>(ResourceIds2.divider)
            tagText = itemView.findViewById<TextView>(ResourceIds2.tagText)
            typeIcon = itemView.findViewById<ImageView>(ResourceIds2.typeIcon)
            overlayIcon = itemView.findViewById<ImageView>(ResourceIds2.overlayIcon)
            background = itemView.findViewById<View>(ResourceIds2.roomBackground)

            liveAnimation = itemView.findViewById<LottieAnimationView>(ResourceIds2.liveAnimation)
            animationContainer = itemView.findViewById<View>(ResourceIds2.animationContainer)

            badgeFirst = itemView.findViewById<ImageView>(ResourceIds2.badgeFirst)
            badgeSecond = itemView.findViewById<ImageView>(ResourceIds2.badgeSecond)
            badgeThird = itemView.findViewById<ImageView>(ResourceIds2.badgeThird)

            announcement = itemView.findViewById<TextView>(ResourceIds2.announcement)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView

        init {
            title = itemView.findViewById<TextView>(ResourceIds2.headerTitle)
        }
    }

    /**
     * Loading rows have no views to fill, and onBindViewHolder leaves them unchanged.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The steps run in this order: the repeat-click check, then navigation, then the report. A
     * rejected click neither opens the room nor reports it. A failed report is only printed and
     * cannot undo the navigation that already happened.
     */
    private fun reportRoomClick(room: RoomInfo, v: View) {
        if (LogUtils.isRepeatClick()) {
            return
        }
        RoomNavigator.openRoomDefault(v.context, room.getId(), "personal_room_list")

        try {
            val map = HashMap<String?, String?>()
            map.put("ownerId", funId)
            // A null or empty room id is sent as an empty string, so the "roomId" key is always
            // present in the JSON.
            val roomId = if (TextUtils.isEmpty(room.getId())) "" else room.getId()
            map.put("roomId", roomId)
            val data = Gson().toJson(map)
            UsageApiImpl.get().report(
                v.context,
                "event_personal_room_click", data
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These values must match what RoomInfo.getItemType returns, because the row kind is chosen by
     * comparing against them.
     */
    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val ROOM_ITEM_VIEW_TYPE = 1
        private const val LOADING_VIEW_TYPE = 2
    }
}
