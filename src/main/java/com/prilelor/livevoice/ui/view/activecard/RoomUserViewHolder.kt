/*
 * Binds a user row showing the avatar, the name, an "ID:" line built from uid, a level label, a
 * level badge and up to three medal images. The poster icon is made visible, and tapping the row
 * routes to the user's client action. Views are cached in the constructor and rewritten on every
 * bind. Unused medal slots are hidden and cleared, so a recycled row carries nothing over.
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

class RoomUserViewHolder(itemView: View) : BaseCardItemViewHolder<RoomUser>(itemView) {
    private val posterIcon: View = itemView.findViewById(IdRes.poster_icon)

    private val userNameText: TextView = itemView.findViewById(IdRes.user_name)

    private val avatarIcon: ImageView = itemView.findViewById(IdRes.user_icon)

    private val nobleIcon: ImageView = itemView.findViewById(IdRes.noble_icon)

    private val funIdText: TextView = itemView.findViewById(IdRes.funid)

    private val levelText: TextView = itemView.findViewById(IdRes.level_text)

    private val firstBadgeIcon: ImageView = itemView.findViewById(IdRes.first_badge_icon)

    private val secondBadgeIcon: ImageView = itemView.findViewById(IdRes.second_badge_icon)

    private val thirdBadgeIcon: ImageView = itemView.findViewById(IdRes.third_badge_icon)

    /**
     * Holds the three badge views in display order. It is cleared and refilled on each bind, so
     * its size stays three and matches the loop below.
     */
    private val badgeViews = ArrayList<ImageView>()

    override fun bindItem(
        adapter: BaseCardAdapter?,
        item: RoomUser?,
        position: Int,
        type: Int,
        vararg extras: String?
    ) {
        item?.let { user ->

            val context: Context = itemView.context

            posterIcon.visibility = View.VISIBLE

            GlideImageLoader.loadFallbackView(context, user.avatar, avatarIcon)

            userNameText.text = user.name
            // A uid of 1024 reads "ID:1024".
            funIdText.text = "ID:" + user.uid

            levelText.visibility = View.VISIBLE

            GlideImageLoader.loadFallbackView(context, user.levelBadgeUrl, nobleIcon)

            // The background also comes from level, so the label text and its border stay in step
            // when the level changes.
            levelText.text = "Lv." + user.level
            val drawable: Drawable = LogUtils2.getLevelBorderDrawable(context, user.level)
            levelText.background = drawable

            badgeViews.clear()
            badgeViews.add(firstBadgeIcon)
            badgeViews.add(secondBadgeIcon)
            badgeViews.add(thirdBadgeIcon)

            // Only the first three medal URLs are used. With one URL, slot 0 loads it, and slots 1
            // and 2 are hidden with their images cleared.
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

            // Set again on every bind, so the captured user always matches the item shown.
            itemView.setOnClickListener {
                openAction(context, user, it)
            }

        }

    }

    /**
     * Passes the action and defaultAction from the user's apiClientAction to ActionRouter.
     */
    private fun openAction(context: Context, user: RoomUser, v: View) {
        val apiClientAction = user.apiClientAction
        ActionRouter.startActionUrl(context, apiClientAction.action, apiClientAction.defaultAction)
    }

}
