/*
 * Backs a RecyclerView that mixes header, empty and room rows taken from one list of RoomInfo
 * entries, whose own itemType decides each row's layout. onCreateViewHolder inflates a layout per
 * type, and onBindViewHolder fills room rows (online count, name, lock mark, poster, announcement,
 * up to three badges, margins) or a header title. Tapping a room row opens that room and then
 * reports a usage event carrying the owner id given to the constructor. appendRooms only changes
 * the backing list; it posts no change notification itself.
 */
package com.prilelor.livevoice.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.prilelor.livevoice.model.personalroom.RoomInfo
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.TimeFormatter

import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds

import kotlin.jvm.internal.Ref

class RoomListAdapter(funId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owner id supplied at construction; it is sent as "ownerId" in every room-click usage report.
     */
    private var funId: String = ""

    init {
        this.funId = funId
    }
    /**
     * View type codes compared against RoomInfo.itemType: 0 header, 1 room, 2 empty.
     */
    companion object {
        private var headerViewType: Int = 0

        private var roomViewType: Int = 1
        private var emptyViewType: Int = 2
    }

    /**
     * Created lazily from the first parent's context in onCreateViewHolder and reused for every
     * later inflate.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Single source for item count, view types and bound data; header, empty and room rows all
     * live here as RoomInfo entries.
     */
    private var roomList = ArrayList<RoomInfo>()
    /**
     * Runs on a room row tap with the room captured at bind time; the room is opened first, then
     * the click is reported.
     */
    private fun onRoomClicked(
        item: Ref.ObjectRef<RoomInfo?>,
        adapter: RoomListAdapter,
        view: View
    ) {
        // Taps that LogUtils2 judges too rapid are dropped, so repeated taps don't open the room
        // twice.
        if (LogUtils2.isRapidClick()) {
            return
        }
        // Called outside the try block, so a failure here is not caught by the handler below; the
        // source tag identifies this list to the room opener.
        RoomCommandSender.openRoomDefault(view.context, item.element!!.id, "personal_room_list")
        try {
            val maps: HashMap<String, String> = HashMap()
            maps["ownerId"] = adapter.funId
            // An empty or null room id is reported as "" so the map never holds a null value.
            maps["roomId"] = if (!TextUtils.isEmpty(item.element!!.id)) {
                item.element!!.id!!
            } else {
                ""
            }
            // Serialized to JSON such as {"ownerId":"…","roomId":"…"} and passed with the event
            // name to the usage reporter; any exception while reporting is printed and ignored.
            val jsons: String = Gson().toJson(maps)
            UsageApiImpl.get()
                .report(view.context, "event_personal_room_click", jsons)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With an empty list nothing is removed; otherwise, for example, 5 entries plus 3 new ones
     * gives 7. Callers must notify the adapter themselves.
     */
    fun appendRooms(datas: List<RoomInfo>) {
        // Drops the current last entry, then appends the new rooms.
        if (roomList.size > 0) {
            roomList.removeAt(roomList.size - 1)
        }
        roomList.addAll(datas)
    }

    override fun getItemCount(): Int {
        return roomList.size
    }

    /**
     * Returns the entry's own itemType, so the list decides which layout each position gets.
     */
    override fun getItemViewType(position: Int): Int {
        if (roomList.size > position) {
            val item = roomList[position]
            // itemType must be set on every entry; a null value throws here.
            item.itemType!!.let {
                return it
            }
        }
        // Out-of-range positions get -1, which onCreateViewHolder treats like a room row.
        return -1
    }

    /**
     * Positions beyond the list are ignored; EmptyViewHolder rows get no binding.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (roomList.size > position) {
            val context: Context = viewHolder.itemView.context
            if (viewHolder is RoomViewHolder) {
                // Wraps the room in a mutable holder so the click lambda below reads the entry
                // captured for this bind.
                val roomRef: Ref.ObjectRef<RoomInfo?> = Ref.ObjectRef()
                roomRef.element = roomList[position]
                val roomHolder = viewHolder
                // Holders are recycled, so every optional view is reset to hidden here before this
                // room's data decides what to show.
                roomHolder.getFingerAnim().setVisibility(View.GONE)
                roomHolder.getFingerRect().setVisibility(View.GONE)
                // onlineUserCount must be non-null or this throws; the count is formatted by
                // TimeFormatter.formatCount.
                roomHolder.getOnline()
                    .setText(TimeFormatter.formatCount(roomRef.element!!.onlineUserCount!!.toLong()))
                roomHolder.getTitle().setText(roomRef.element!!.name)
                roomHolder.getCountryFlag().setVisibility(View.GONE)
                roomHolder.getFamilyLayout().setVisibility(View.INVISIBLE)
                roomHolder.getAlgorithm().setVisibility(View.GONE)
                roomHolder.getLockFlag().setVisibility(View.GONE)
                // The lock mark appears only when roomType is exactly 1; null or any other value
                // leaves it hidden.
                if (roomRef.element!!.roomType != null) {
                    if (roomRef.element!!.roomType == 1) {
                        roomHolder.getLockFlag().setVisibility(View.VISIBLE)
                    }
                }
                GlideImageLoader.loadRoundedWithCorners(
                    context, roomRef.element!!.posterUrl,
                    roomHolder.getIcon(), 8, false, true, false, true
                )
                roomHolder.getTagImage().setVisibility(View.GONE)
                if (TextUtils.isEmpty(roomRef.element!!.announcementContent)) {
                    roomHolder.getAnnouncement().setVisibility(View.GONE)
                } else {
                    roomHolder.getAnnouncement().setVisibility(View.VISIBLE)
                    roomHolder.getAnnouncement().setText(roomRef.element!!.announcementContent)
                }
                // A null badge list counts as 0. 0 hides all three slots, 1 or 2 fill that many
                // from the start, and 3 or more fill all three. With 5 URLs, only indexes 0 to 2
                // are shown.
                val badgeLength = if (roomRef.element!!.badgeUrlList == null) 0 else
                    roomRef.element!!.badgeUrlList!!.size
                if (badgeLength == 1) {
                    roomHolder.getBadgeOne().setVisibility(View.VISIBLE)
                    GlideImageLoader.loadFallbackView(
                        roomHolder.itemView.context,
                        roomRef.element!!.badgeUrlList!![0],
                        roomHolder.getBadgeOne()
                    )
                    roomHolder.getBadgeTwo().setVisibility(View.GONE)
                    roomHolder.getBadgeThree().setVisibility(View.GONE)
                } else if (badgeLength == 2) {
                    roomHolder.getBadgeOne().setVisibility(View.VISIBLE)
                    GlideImageLoader.loadFallbackView(
                        roomHolder.itemView.context,
                        roomRef.element!!.badgeUrlList!![0],
                        roomHolder.getBadgeOne()
                    )
                    roomHolder.getBadgeTwo().setVisibility(View.VISIBLE)
                    GlideImageLoader.loadFallbackView(
                        roomHolder.itemView.context,
                        roomRef.element!!.badgeUrlList!![1],
                        roomHolder.getBadgeTwo()
                    )
                    roomHolder.getBadgeThree().setVisibility(View.GONE)
                } else {
                    if (badgeLength >= 3) {
                        roomHolder.getBadgeOne().setVisibility(View.VISIBLE)
                        GlideImageLoader.loadFallbackView(
                            roomHolder.itemView.context,
                            roomRef.element!!.badgeUrlList!![0],
                            roomHolder.getBadgeOne()
                        )
                        roomHolder.getBadgeTwo().setVisibility(View.VISIBLE)
                        GlideImageLoader.loadFallbackView(
                            roomHolder.itemView.context,
                            roomRef.element!!.badgeUrlList!![1],
                            roomHolder.getBadgeTwo()
                        )
                        roomHolder.getBadgeThree().setVisibility(View.VISIBLE)
                        GlideImageLoader.loadFallbackView(
                            roomHolder.itemView.context,
                            roomRef.element!!.badgeUrlList!![2],
                            roomHolder.getBadgeThree()
                        )
                    } else {
                        roomHolder.getBadgeOne().setVisibility(View.GONE)
                        roomHolder.getBadgeTwo().setVisibility(View.GONE)
                        roomHolder.getBadgeThree().setVisibility(View.GONE)
                    }
                }
                // Replaced on every bind, so the listener always refers to the room currently
                // bound to this holder.
                roomHolder.itemView
                    .setOnClickListener(View.OnClickListener { view: View? ->
                        onRoomClicked(
                            roomRef,
                            this,
                            view!!
                        )
                    })
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only position 1 gets an 8dp top margin; every other room row has top 0, so rows
                // are spaced by the 8dp bottom margin of the row above. All rows get 8dp side
                // margins.
                if (position == 1) {
                    params.setMargins(
                        ScreenUtils2.dpToPx(context, 8f),
                        ScreenUtils2.dpToPx(context, 8f),
                        ScreenUtils2.dpToPx(context, 8f),
                        ScreenUtils2.dpToPx(context, 8f),
                    )
                } else {
                    params.setMargins(
                        ScreenUtils2.dpToPx(context, 8f),
                        0,
                        ScreenUtils2.dpToPx(context, 8f),
                        ScreenUtils2.dpToPx(context, 8f),
                    )
                }
                // Background and layout params are set on each bind because recycled holders may
                // carry another position's margins.
                roomHolder.getMainPanel().setBackgroundResource(DrawableRes.room_item_background)
                roomHolder.itemView.layoutParams = params
                roomHolder.itemView.requestLayout()
            } else if (viewHolder is HeaderViewHolder) {
                val info: RoomInfo = roomList[position]
                viewHolder.getTitle().setText(info.name)
            }
        }
    }

    /**
     * Any type other than header (0) or empty (2), including 1 and -1, inflates the room item
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == headerViewType) {
            viewHolder = HeaderViewHolder(
                inflater?.inflate(LayoutIds.room_list_header, viewGroup, false)!!
            )
        } else if (viewType == emptyViewType) {
            viewHolder = EmptyViewHolder(
                inflater?.inflate(LayoutIds.room_list_empty, viewGroup, false)!!
            )
        } else {
            viewHolder = RoomViewHolder(
                inflater?.inflate(LayoutIds.room_list_item, viewGroup, false)!!
            )
        }
        return viewHolder
    }

    /**
     * Looks up each child view once when the holder is created, so binding needs no repeated
     * findViewById calls.
     */
    inner class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView
        private val online: TextView
        private val title: TextView
        private val mainPanel: View
        private val tagImg: ImageView
        private val algorithm: TextView
        private val lockFlag: ImageView
        private val fingerAnim: LottieAnimationView
        private val fingerRect: View
        private val countryFlag: ImageView
        private val familyLayout: View
        private val badgeOne: ImageView
        private val badgeTwo: ImageView
        private val badgeThree: ImageView
        private val announcement: TextView

        init {
            icon = itemView.findViewById(IdRes.icon)
            online = itemView.findViewById(IdRes.online)
            title = itemView.findViewById(IdRes.title)
            mainPanel = itemView.findViewById(IdRes.main_panel)
            tagImg = itemView.findViewById(IdRes.tag_img)
            algorithm = itemView.findViewById(IdRes.algorithm)
            lockFlag = itemView.findViewById(IdRes.lock_flag)
            fingerAnim = itemView.findViewById(IdRes.finger_anim)
            fingerRect = itemView.findViewById(IdRes.finger_rect)
            countryFlag = itemView.findViewById(IdRes.country_flag)
            familyLayout = itemView.findViewById(IdRes.family_layout)
            badgeOne = itemView.findViewById(IdRes.badge_one)
            badgeTwo = itemView.findViewById(IdRes.badge_two)
            badgeThree = itemView.findViewById(IdRes.badge_three)
            announcement = itemView.findViewById(IdRes.announcement)
        }

        fun getAlgorithm(): TextView {
            return algorithm
        }


        fun getBadgeOne(): ImageView {
            return badgeOne
        }

        fun getBadgeThree(): ImageView {
            return badgeThree
        }

        fun getBadgeTwo(): ImageView {
            return badgeTwo
        }

        fun getCountryFlag(): ImageView {
            return countryFlag
        }

        fun getFamilyLayout(): View {
            return familyLayout
        }

        fun getFingerRect(): View {
            return fingerRect
        }

        fun getIcon(): ImageView {
            return icon
        }

        fun getTitle(): TextView {
            return title
        }

        fun getFingerAnim(): LottieAnimationView {
            return fingerAnim
        }

        fun getLockFlag(): ImageView {
            return lockFlag
        }

        fun getAnnouncement(): TextView {
            return announcement
        }

        fun getMainPanel(): View {
            return mainPanel
        }

        fun getOnline(): TextView {
            return online
        }

        fun getTagImage(): ImageView {
            return tagImg
        }

    }

    /**
     * Has no child views to look up and is never bound with data.
     */
    inner class EmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Shows the name of its RoomInfo entry as the header text.
     */
    inner class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(IdRes.header_title)

        fun getTitle(): TextView {
            return title
        }

    }
}
