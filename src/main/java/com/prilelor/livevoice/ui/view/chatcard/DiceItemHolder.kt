/*
 * Renders a chat row for a dice game message. It parses an RmDiceGame from the message and fills
 * in the sender's avatar, name, badges and level. The first time a game id is bound, the id is
 * added to InviteCache and the dice.svga animation plays, ending on the result image. Any later
 * bind of the same id shows the result image straight away. Because the animation load and its
 * finish callback arrive after bindItem returns, each one first checks boundGameId so that a
 * holder already rebound to another game ignores them.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.IdRes
import com.prilelor.livevoice.net.message.RmDiceGame
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.game.InviteCache
import com.prilelor.uikit.svgaplayer.SVGACallback
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class DiceItemHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Holds the three badge views in display order so the bind loop can reach badge j by index;
     * filled in init.
     */
    private val badgeViews = ArrayList<ImageView>()
    private val firstBadgeIcon: ImageView = itemView.findViewById(IdRes.first_badge_icon)
    private val secondBadgeIcon: ImageView = itemView.findViewById(IdRes.second_badge_icon)
    private val thirdBadgeIcon: ImageView = itemView.findViewById(IdRes.third_badge_icon)
    private val diceImageView: SVGAImageView = itemView.findViewById(IdRes.dice_image_view)

    private val userIcon: ImageView = itemView.findViewById(IdRes.user_icon)
    private val nameText: TextView = itemView.findViewById(IdRes.name_text)
    private val managerText: TextView = itemView.findViewById(IdRes.manager_text)
    private val groupIcon: ImageView = itemView.findViewById(IdRes.group_icon)
    private val levelText: TextView = itemView.findViewById(IdRes.level)
    /**
     * Id of the game this holder was last bound to. Callbacks from an earlier bind compare their
     * own game id against it and do nothing on a mismatch.
     */
    private var boundGameId: String? = null

    init {
        badgeViews.add(firstBadgeIcon)
        badgeViews.add(secondBadgeIcon)
        badgeViews.add(thirdBadgeIcon)
    }

    override fun bindItem(adapter: BaseCardAdapter?, message: RmMessage?,
                          position: Int, flags: Int, vararg extras: String?) {
        if (message != null) {
            val context = itemView?.context
            val diceData: RmDiceGame? = RoomCommandSender.parseDiceGame(message)
            boundGameId = diceData?.id?.toString()
            // Set to false on every bind so the SVGA view is not configured to clear its content
            // when it is detached.
            diceImageView.clearsAfterDetached = false
            GlideImageLoader.loadFallbackView(context, diceData?.ntUser?.avatar, userIcon)
            LogUtils2.logDebug("DiceItemDebug", "Bind Dice Item : " + position)
            // The cache check comes before cacheDiceGame, so only the first bind of an id
            // animates. If the row is rebound while that animation is still running, it shows the
            // static result instead of restarting the animation.
            if (InviteCache.getDiceGames().keys.contains(diceData!!.id.toString())) {
                diceImageView.setImageResource(LogUtils2.getMedalResource(diceData.number))
            } else {
                InviteCache.cacheDiceGame(diceData.id.toString(), diceData)
                // The callback captures this bind's diceData. Because it is replaced on every
                // animated bind, only the newest game's finish handler stays attached to the view.
                diceImageView.callback = (object : SVGACallback {

                    override fun onPause() {

                    }

                    override fun onFinished() {
                        // Example: the holder starts animating game 7 and is then rebound to game
                        // 9. boundGameId is now "9", which differs from "7", so the late finish
                        // does not overwrite row 9 with game 7's result.
                        if (boundGameId != diceData.id.toString()) return
                        diceImageView.setImageResource(LogUtils2.getMedalResource(diceData.number))
                    }

                    override fun onRepeat() {

                    }

                    override fun onStep(frame: Int, percentage: Double) {

                    }

                })
                // The SVGA entity arrives through a listener. The same stale-bind check as in
                // onFinished runs before the drawable is attached and the animation started. A
                // failed load leaves the view as it was.
                SvgaUtils.loadSvgaFromAssert(context, "dice.svga", object : SvgaUtils.LoadListener {

                    override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
                        if (boundGameId != diceData.id.toString()) return
                        diceImageView.setImageDrawable(svgaDrawable)
                        diceImageView.startAnimation()
                    }

                    override fun loadFailed() {

                    }
                })
            }
            // The name carries a click span that opens the user's info, plus a white color span
            // over the same full range.
            val nameSpan = SpannableStringBuilder(diceData.ntUser.name)
            nameSpan.setSpan(
                DiceNameClickSpan(diceData), 0, nameSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            nameSpan.setSpan(
                ForegroundColorSpan(Color.WHITE), 0, nameSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            nameText.text = nameSpan
            // LinkMovementMethod is what delivers taps on the text to the clickable span; without
            // it the name would not react.
            nameText.movementMethod = LinkMovementMethod.getInstance()

            managerText.visibility = View.GONE
            groupIcon.visibility = View.GONE

            // Shows up to three badges. Example: with badgeIconCount 2, views 0 and 1 are shown
            // and loaded, while view 2 is hidden and its drawable cleared so a recycled row does
            // not keep an earlier user's badge.
            for (j in 0 until 3) {
                if (diceData.ntUser.badgeIconCount > j) {
                    badgeViews[j].visibility = View.VISIBLE
                    GlideImageLoader.loadFallbackView(
                        itemView.context,
                        diceData.ntUser.getBadgeIcon(j),
                        badgeViews[j]
                    )
                } else {
                    badgeViews[j].visibility = View.GONE
                    badgeViews[j].setImageDrawable(null)
                }
            }
            levelText.text = "Lv." + diceData.ntUser.level
            levelText.background =
                LogUtils2.getLevelBorderDrawable(context, diceData.ntUser.level)
            levelText.visibility = View.VISIBLE
            // The row click and the name span both request the same uid's info with the
            // "chat_item" source tag.
            val onClickListener = View.OnClickListener { v -> onUserClick(diceData, v) }
            itemView.setOnClickListener(onClickListener)
            itemView.requestLayout()
        }
    }

    private fun onUserClick(diceData: RmDiceGame?, view: View?) {
        RoomCommandSender.requestUserInfo(diceData!!.ntUser.uid, "chat_item")
    }

    /**
     * Gives callers outside the holder access to the dice animation view.
     */
    fun getDiceImageView(): SVGAImageView = diceImageView

    private class DiceNameClickSpan(private val diceData: RmDiceGame) : NoUnderlineLinkSpan() {
        override fun onClick(widget: View) {
            RoomCommandSender.requestUserInfo(diceData.ntUser.uid, "chat_item")
            // After requesting the info, disableHighlight is passed the clicked TextView.
            LogUtils2.disableHighlight(widget)
        }
    }

}
