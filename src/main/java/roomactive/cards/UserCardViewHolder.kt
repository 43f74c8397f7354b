/*
 * Shows one user row with avatar, name, id, level text and badge, charm level and up to three
 * medals. A tap is routed through ActionRouter using the user's client action. bindItem casts the
 * object to RoomUser and delegates to bindUser, and a null user leaves the row untouched.
 */
package roomactive.cards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.R
import com.prilelor.livevoice.model.roomactives.RoomUser
import com.prilelor.livevoice.ui.view.common.LevelItemView
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.livevoice.utils.router.ActionRouter
import java.util.ArrayList

class UserCardViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {

    private val container: View = itemView.findViewById(R.id.cl_container)
    private val nameText: TextView = itemView.findViewById(R.id.tv_user_name)
    private val avatarImage: ImageView = itemView.findViewById(R.id.riv_head)
    private val levelBadgeImage: ImageView = itemView.findViewById(R.id.si_level)
    private val idText: TextView = itemView.findViewById(R.id.tv_id)
    private val levelText: TextView = itemView.findViewById(R.id.tv_level)
    private val medalImage1: ImageView = itemView.findViewById(R.id.si_medal_1)
    private val medalImage2: ImageView = itemView.findViewById(R.id.si_medal_2)
    private val medalImage3: ImageView = itemView.findViewById(R.id.si_medal_3)
    private val charmLevelView: LevelItemView = itemView.findViewById(R.id.iv_char_level)

    private val medalViews = ArrayList<ImageView>()

    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: Any?,
        viewType: Int,
        position: Int,
        vararg args: String?
    ) {
        bindUser(adapter, data as RoomUser?, viewType, position, *args)
    }

    fun bindUser(adapter: BaseCardAdapter?, data: RoomUser?, viewType: Int, position: Int, vararg args: String?) {
        data ?: return

        val context = itemView.context
        // The container is made visible on every bind of this reused holder.
        container.visibility = View.VISIBLE
        ImageLoader.loadFallbackView(context, data.avatar, avatarImage)
        nameText.text = data.name
        idText.text = "ID:${data.uid}"

        levelText.visibility = View.VISIBLE
        ImageLoader.loadFallbackView(context, data.levelBadgeUrl, levelBadgeImage)
        levelText.text = "Lv.${data.level}"
        // The level background drawable comes from LogUtils.getLevelBackground for the same level
        // number shown in the text.
        levelText.background = LogUtils.getLevelBorderDrawable(context, data.level)

        // The list is rebuilt on every bind, so it always holds exactly the three medal views in
        // slot order and never grows from repeated binds.
        medalViews.clear()
        medalViews.add(medalImage1)
        medalViews.add(medalImage2)
        medalViews.add(medalImage3)
        charmLevelView.setLevel(data.charmLevel)

        // Only the first three medal URLs are used. With two URLs, slots 0 and 1 load images and
        // slot 2 is hidden with its drawable cleared, so a reused row does not keep an earlier
        // user's medal.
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
        // The tap passes the user's action, together with its fallback defaultAction, to
        // ActionRouter.
        itemView.setOnClickListener {
            ActionRouter.startActionUrl(context, data.apiClientAction.action, data.apiClientAction.defaultAction)
        }
    }
}
