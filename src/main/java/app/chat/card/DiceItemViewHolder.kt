/*
 * Renders a dice-game chat card. It parses the game from the message, then shows the player's
 * avatar, clickable name, up to three badges, both levels and the dice. A game id seen for the
 * first time is recorded in DiceCache and plays the "dice.svga" roll, which is swapped for the
 * static face of the rolled number when it finishes. An id already in DiceCache shows the static
 * face at once, so each game rolls only once however often its card is rebound. Tapping the card
 * or the name opens the player's profile.
 */
package app.chat.card

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilelor.livevoice.net.message.RmDiceGame
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.ui.view.common.LevelItemView
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.ViewUtils
import com.prilelor.livevoice.utils.game.DiceCache
import com.prilelor.uikit.svgaplayer.SVGACallback
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.ViewIds

/**
 * Child views are looked up once in init and reused across binds. bindDice therefore resets each
 * view it touches, such as the badges and the hidden result and icon views, so no stale content
 * remains.
 */
class DiceItemViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {
    /**
     * Holds the three badge views in slot order, so index i in bindDice matches the user's badge
     * icon i.
     */
    private val badgeViews: MutableList<ImageView?> = mutableListOf()
    private var badgeIcon1: ImageView? = null
    private var badgeIcon2: ImageView? = null
    private var badgeIcon3: ImageView? = null
    private var diceAnimView: SVGAImageView? = null
    private var avatarView: ImageView? = null
    private var nameView: TextView? = null
    private var resultView: TextView? = null
    private var iconView: ImageView? = null
    private var levelView: TextView? = null
    private var levelItem: LevelItemView? = null
    private var boundGameId: String? = null

    init {
        badgeIcon1 = itemView.findViewById(ViewIds.badgeIcon1)
        badgeIcon2 = itemView.findViewById(ViewIds.badgeIcon2)
        badgeIcon3 = itemView.findViewById(ViewIds.badgeIcon3)
        diceAnimView = itemView.findViewById(ViewIds.diceAnim)
        avatarView = itemView.findViewById(ViewIds.avatar)
        nameView = itemView.findViewById(ViewIds.userName)
        resultView = itemView.findViewById(ViewIds.resultText)
        iconView = itemView.findViewById(ViewIds.icon)
        levelView = itemView.findViewById(ViewIds.levelText)
        levelItem = itemView.findViewById(ViewIds.charmLevel)
        // Order matters here: badgeViews[0..2] must line up with getBadgeIcon(0..2).
        badgeViews.add(badgeIcon1)
        badgeViews.add(badgeIcon2)
        badgeViews.add(badgeIcon3)
    }

    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, acks: Int, vararg extras: String?) {
        bindDice(adapter, item, position, acks, *extras)
    }

    fun bindDice(adapter: BaseCardAdapter?, message: RmMessage?, position: Int, acks: Int, vararg extras: String?) {
        // A null message leaves the card as it was.
        message ?: return
        val context = this.itemView?.context
        // All later reads of the game use this one parsed instance, including the closures in the
        // animation callback and the click handlers.
        val diceGame: RmDiceGame? = RoomNavigator.parseDiceGame(message)
        boundGameId = diceGame?.id?.toString()
        diceAnimView?.let {
            it.setClearsAfterDetached(false)
        }
        val user = diceGame?.ntUser
        ImageLoader.loadFallbackView(context, user?.avatar, avatarView)
        ViewUtils.log("DiceItemDebug", "Bind Dice Item : $position")
        // The cache key is the game id as a string, and a hit means this game was bound before.
        // For example, game 42 misses on its first bind, is added, and animates; scrolling back to
        // it later hits key "42" and shows getDiceRes(number) directly.
        if (DiceCache.getAll().keys.contains(diceGame!!.id.toString())) {
            diceAnimView?.setImageResource(ViewUtils.getDiceRes(diceGame!!.number))
        } else {
            // The game is recorded before the animation loads, so a rebind before the roll
            // finishes already counts as seen and shows the static face.
            DiceCache.add(diceGame!!.id.toString(), diceGame!!)
            diceAnimView?.let {
                // When the roll animation finishes, the static face for the rolled number replaces
                // it. The other callbacks are left empty.
                it.setCallback(object : SVGACallback {
                    override fun onPause() {}
                    override fun onFinished() {
                        if (boundGameId != diceGame!!.id.toString()) return
                        diceAnimView?.setImageResource(ViewUtils.getDiceRes(diceGame!!.number))
                    }
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                })
            }
            // The animation file is loaded by name through a callback. On success it is set and
            // started; on failure the dice view keeps whatever image it had.
            SvgaUtils.loadSvgaFromAssert(context, "dice.svga", object : SvgaUtils.LoadListener {
                override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
                    if (boundGameId != diceGame!!.id.toString()) return
                    diceAnimView?.setImageDrawable(svgaDrawable)
                    diceAnimView?.startAnimation()
                }
                override fun loadFailed() {}
            })
        }

        // The name text gets two spans over its full length: a click span that opens the profile,
        // and white colour (-0x1 is 0xFFFFFFFF).
        val sp = SpannableStringBuilder(diceGame!!.ntUser.name)
        sp.setSpan(object : NoUnderlineLinkSpan() {
            override fun onClick(widget: View) {
                RoomNavigator.requestUserInfo(diceGame!!.ntUser.uid, "chat_item")
                ViewUtils.onSpanClicked(widget)
            }
        }, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(-0x1), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameView?.text = sp
        // LinkMovementMethod is what lets the TextView pass taps on to the click span on the name.
        nameView?.movementMethod = LinkMovementMethod.getInstance()
        // Result and icon views are always hidden for dice cards.
        resultView?.visibility = View.GONE
        iconView?.visibility = View.GONE
        // Slots 0 to 2 are filled up to badgeIconCount and cleared beyond it. For example, a count
        // of 2 shows slots 0 and 1 and hides slot 2, while a count of 5 still fills only the three
        // slots.
        for(i in 0..2){
            if (diceGame!!.ntUser.badgeIconCount > i) {
                badgeViews[i]!!.visibility = View.VISIBLE
                ImageLoader.loadFallbackView(itemView.context, diceGame!!.ntUser.getBadgeIcon(i), badgeViews[i])
            } else {
                badgeViews[i]!!.visibility = View.GONE
                // Clearing the image keeps a hidden slot from holding on to an earlier user's
                // badge when the view is reused.
                badgeViews[i]!!.setImageDrawable(null)
            }
        }
        // For example, level 12 shows "Lv.12" with the background that
        // ViewUtils.getLevelBackground picks for 12.
        levelView?.text = "Lv.${diceGame!!.ntUser.level}"
        levelView?.background = ViewUtils.getLevelBackground(context, diceGame!!.ntUser.level)
        levelView?.visibility = View.VISIBLE
        // The charm level goes to its own LevelItemView, separate from the user level text.
        levelItem!!.setLevel(diceGame!!.ntUser.charmLevel)
        // The whole card opens the same profile as the name span, through onDiceClick.
        val listener = View.OnClickListener { view -> onDiceClick(diceGame, view) }
        itemView?.setOnClickListener(listener)
        // Requests a new layout because badge visibility and text lengths may have changed.
        itemView?.requestLayout()
    }

    private fun onDiceClick(diceGame: RmDiceGame?, view: View) {
        RoomNavigator.requestUserInfo(diceGame!!.ntUser.uid, "chat_item")
    }

/**
 * Gives outside code access to this holder's SVGA dice view.
 */
fun getDiceAnimView(): SVGAImageView? {
    return diceAnimView
}

}
