/*
 * Binds a user row that ends with a time string: avatar, name, level label with a level-based
 * background, level badge image, up to three medal images and the time. Tapping the row routes to
 * the user's client action. The poster icon is always hidden here. Medal slots are refilled in
 * order on each bind, so the three badge views act as a fixed slot list that must match the loop
 * bound.
 */
package com.prilelor.livevoice.ui.view.activecard

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.IdRes
import com.prilelor.livevoice.model.roomactives.RoomUser
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RoomUserTimeViewHolder(itemView: View) : BaseCardItemViewHolder<RoomUser>(itemView) {
    private val posterIcon: View = itemView.findViewById(IdRes.poster_icon)

    private val userNameText: TextView = itemView.findViewById(IdRes.user_name)

    private val avatarIcon: ImageView = itemView.findViewById(IdRes.user_icon)

    private val nobleIcon: ImageView = itemView.findViewById(IdRes.noble_icon)

    private val timeText: TextView = itemView.findViewById(IdRes.end_text)

    private val levelText: TextView = itemView.findViewById(IdRes.level_text)

    private val firstBadgeIcon: ImageView = itemView.findViewById(IdRes.first_badge_icon)

    private val secondBadgeIcon: ImageView = itemView.findViewById(IdRes.second_badge_icon)

    private val thirdBadgeIcon: ImageView = itemView.findViewById(IdRes.third_badge_icon)

    /**
     * Rebuilt on every bind from the three badge views, so index i always maps to the i-th medal
     * URL.
     */
    private val badgeViews = ArrayList<ImageView>()

    override fun bindItem(
        adapter: BaseCardAdapter?,
        item: RoomUser?,
        position: Int,
        type: Int,
        vararg extras: String?
    ) {
        LogUtils2.logDebug("RoomActiveDebug", "bind detail item")

        item?.let { user ->
            val context: Context = itemView.context

            posterIcon.visibility = View.GONE

            GlideImageLoader.loadFallbackView(context, user.avatar, avatarIcon)

            userNameText.setText(user.name)

            levelText.visibility = View.VISIBLE

            GlideImageLoader.loadFallbackView(context, user.levelBadgeUrl, nobleIcon)

            // Level 5 shows "Lv.5", and the same level picks the background drawable below.
            levelText.text = "Lv." + user.level
            val drawable: Drawable = LogUtils2.getLevelBorderDrawable(context, user.level)
            levelText.background = drawable

            badgeViews.clear()
            badgeViews.add(firstBadgeIcon)
            badgeViews.add(secondBadgeIcon)
            badgeViews.add(thirdBadgeIcon)

            // Slot i is shown only when medalUrlList has more than i entries. With two URLs, slots
            // 0 and 1 load images, while slot 2 is hidden and its drawable cleared so a recycled
            // row shows no stale medal. URLs past the third are ignored.
            for (i in 0 until 3) {
                if (user.medalUrlList.size > i) {
                    badgeViews[i].visibility = View.VISIBLE
                    GlideImageLoader.loadFallbackView(
                        itemView.context,
                        user.medalUrlList[i],
                        badgeViews[i]
                    )
                } else {
                    badgeViews[i].visibility = View.GONE
                    badgeViews[i].setImageDrawable(null)
                }
            }

            timeText.text = user.time

            // The listener is replaced on each bind and captures this user, so a tap opens the
            // action of the item currently shown.
            itemView.setOnClickListener {
                openAction(context, user, it)
            }

        }
    }

    /**
     * Hands the action and defaultAction from the user's apiClientAction to ActionRouter with the
     * holder's context.
     */
    private fun openAction(context: Context, user: RoomUser, v: View) {
        val apiClientAction = user.apiClientAction
        ActionRouter.startActionUrl(context, apiClientAction.action, apiClientAction.defaultAction)
    }

}
