/*
 * Binds a user into a detail list row: avatar, name, level text and badge, up to three medals and
 * a join time, with the container view hidden. bindItem casts the object to RoomUser and forwards
 * it to bindUserDetail. A tap goes through the companion's openUserProfile, which hands the user's
 * client action to ActionRouter.
 */
package roomactive.cards

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.R
import com.prilelor.livevoice.model.roomactives.RoomUser
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.livevoice.utils.router.ActionRouter
import java.util.ArrayList

class UserDetailViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {

    private val container: View = itemView.findViewById(R.id.cl_container)
    private val nameText: TextView = itemView.findViewById(R.id.tv_user_name)
    private val avatarImage: ImageView = itemView.findViewById(R.id.riv_head)
    private val levelBadgeImage: ImageView = itemView.findViewById(R.id.si_level)
    private val timeText: TextView = itemView.findViewById(R.id.tv_join_time)
    private val levelText: TextView = itemView.findViewById(R.id.tv_level)
    private val medalImage1: ImageView = itemView.findViewById(R.id.si_medal_1)
    private val medalImage2: ImageView = itemView.findViewById(R.id.si_medal_2)
    private val medalImage3: ImageView = itemView.findViewById(R.id.si_medal_3)

    private val medalViews = ArrayList<ImageView>()

    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: Any?,
        viewType: Int,
        position: Int,
        vararg args: String?
    ) {
        bindUserDetail(adapter, data as RoomUser?, viewType, position, *args)
    }

    fun bindUserDetail(adapter: BaseCardAdapter?, data: RoomUser?, viewType: Int, position: Int, vararg args: String?) {
        // Logged before the null check, so it appears even when no user is bound.
        LogUtils.logDebug("RoomActiveDebug", "bind detail item")
        data?.let {
            val context = itemView.context
            // Unlike in the user card, the container here is hidden on every bind.
            container.visibility = View.GONE
            ImageLoader.loadFallbackView(context, data.avatar, avatarImage)
            nameText.text = data.name

            levelText.visibility = View.VISIBLE
            ImageLoader.loadFallbackView(context, data.levelBadgeUrl, levelBadgeImage)
            levelText.text = "Lv.${data.level}"
            levelText.background = LogUtils.getLevelBorderDrawable(context, data.level)

            // Cleared before re-adding, so the list stays at exactly three views however often the
            // holder is rebound.
            medalViews.clear()
            medalViews.add(medalImage1)
            medalViews.add(medalImage2)
            medalViews.add(medalImage3)

            // Shows up to three medals. A user with one URL shows slot 0 and hides slots 1 and 2
            // with their drawables cleared; URLs past the third are ignored.
            for (i in 0 until 3) {
                if (data.medalUrlList.size > i) {
                    medalViews[i].visibility = View.VISIBLE
                    ImageLoader.loadFallbackView(
                        itemView.context,
                        data.medalUrlList[i],
                        medalViews[i]
                    )
                } else {
                    medalViews[i].visibility = View.GONE
                    medalViews[i].setImageDrawable(null)
                }
            }
            // data.time is shown exactly as given, with no formatting here.
            timeText.text = data.time

            itemView.setOnClickListener {
                openUserProfile(context, data, it)
            }
        }
    }

    companion object {
        /**
         * Passes the user's action and its defaultAction to ActionRouter.
         */
        private fun openUserProfile(context: Context, user: RoomUser, view: View) {
            ActionRouter.startActionUrl(context, user.apiClientAction.action, user.apiClientAction.defaultAction)
        }

    }
}
