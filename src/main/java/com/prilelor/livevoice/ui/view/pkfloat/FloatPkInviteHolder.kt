/*
 * Binds one PK invite card: room name, cover, tag and an invite button whose look and click
 * behavior depend on how long ago this room was invited. bindItem reads the cached invite state
 * for the room into inviteState, then updateInviteButton picks one of three time windows measured
 * from realStartTime. In the first 7 seconds a CountDownTimer updates the button each second and,
 * when it finishes, switches the card to the invited state. A running timer is cancelled at the
 * start of updateInviteButton, so a recycled holder stops ticking for its previous item.
 */
package com.prilelor.livevoice.ui.view.pkfloat

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.game.pk.FloatInviteState
import com.prilelor.livevoice.model.game.pk.FloatPkResult
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtPkInitiateRequest
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.game.InviteCache
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class FloatPkInviteHolder(itemView: View) : BaseCardItemViewHolder<FloatPkResult>(itemView) {
    /**
     * Set from InviteCache on each bind; the click listeners and the timer's onFinish read it with
     * !! when they run.
     */
    private var inviteState: FloatInviteState? = null
    /**
     * At most one timer per holder, because startCountdown cancels the old one before replacing
     * it.
     */
    private var countdownTimer: CountDownTimer? = null

    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val descView: TextView = itemView.findViewById(R.id.desc)
    private val inviteButton: TextView = itemView.findViewById(R.id.invite_btn)

    private val headerIcon : ImageView = itemView.findViewById(R.id.header_icon)

    override fun bindItem(adapter: BaseCardAdapter?, item: FloatPkResult?, position: Int, cardType: Int, vararg bindExtra: String?) {
        item ?: return

        try {
            // When this yields null, updateInviteButton falls through to the plain invite state.
            inviteState = InviteCache.getInviteStates()[item.roomId]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Utils.logD("BindItemDebug", "mInvitedRoomId : ${inviteState?.invitingRoomId}  mInvitedRoomTime : ${inviteState?.elapsedMillis}")
        val context = itemView?.context

        titleView?.text = item.roomName

        GlideImageLoader.loadFallbackView(context, item.roomCover, headerIcon)

        if (!TextUtils.isEmpty(item.tag)) {
            descView?.text = item.tag
            descView?.visibility = View.VISIBLE
        } else {
            descView?.visibility = View.GONE
        }

        // Requires at least two extras; the second carries the list source mark "1", "2" or "3".
        val sourceMark = bindExtra[1]
        val sourceType = mapSourceType(sourceMark)
        updateInviteButton(item, sourceType)
    }

    /**
     * Maps the mark to the label sent with the usage report; any other value, including null,
     * gives an empty label.
     */
    private fun mapSourceType(sourceType: String?): String {
        return try {
            when(sourceType) {
                "1" -> "recent"
                "2" -> "recommend"
                "3" -> "search"
                else -> ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    private fun updateInviteButton(item: FloatPkResult?, sourceType: String?) {
        // Cancelled first so a timer from an earlier bind of this view cannot overwrite the new
        // item's button.
        cancelCountdown()
        if (inviteState != null && inviteState!!.invitingRoomId == item?.roomId) {
            val currentTime = System.currentTimeMillis()
            val timeElapsed = currentTime - inviteState!!.realStartTime
            // Under 7s a countdown runs, up to 120s the invite stays pending, after that it can be sent again
            if (timeElapsed < 7000) {
                inviteButton?.setBackgroundResource(R.drawable.bg_pk_invited)
                inviteButton?.setTextColor(-0x4F7C00)
                // Whole seconds left, rounded down: 2500 ms elapsed leaves 4500 ms, shown as 4s,
                // and the timer runs for those same 4500 ms.
                inviteButton?.text = ((7000 - timeElapsed) / 1000).toString() + "s"
                startCountdown(7000 - timeElapsed, item?.tag)
                // Clicks do nothing while the countdown runs.
                itemView?.setOnClickListener { view -> }
            } else if (timeElapsed >= 7000 && timeElapsed < 120000) {
                inviteButton?.setBackgroundResource(R.drawable.bg_pk_invited)
                inviteButton?.setTextColor(-0x4F7C00)
                inviteButton?.text = itemView?.context?.getString(R.string.pk_invited)
                itemView?.setOnClickListener { view ->
                    val videoEllapsedTime: Long = System.currentTimeMillis()
                    // The tip gets "2" when the click comes within 60 s of realStartTime, else
                    // "1"; a click at 45 s formats "2".
                    var sourceType = if (videoEllapsedTime - inviteState!!.realStartTime <= 60000L) "2" else "1"
                    val string = view.context.getString(R.string.already_invited_tips)
                    var infoString = String.format(string, sourceType)
                    Toast.makeText(view.context, infoString, Toast.LENGTH_SHORT).show()
                }
            } else if (timeElapsed >= 120000) {
                inviteButton?.setBackgroundResource(R.drawable.bg_pk_invite)
                inviteButton?.setTextColor(-0x1)
                inviteButton?.text = itemView?.context?.getString(R.string.pk_invite)
                itemView?.setOnClickListener { _ ->
                    UsageApiImpl.get().report(itemView?.context, "event_pk_invite_list_click", sourceType)
                    // Reports the click with the mapped source label, then sends the PK request
                    // for this room.
                    RoomCommandSender.initiatePkInvite(NtPkInitiateRequest.RequestType.REQUEST, item?.roomId)
                }
            }
        } else {
            inviteButton?.setBackgroundResource(R.drawable.bg_pk_invite)
            inviteButton?.setTextColor(-0x1)
            inviteButton?.text = itemView?.context?.getString(R.string.pk_invite)
            itemView?.setOnClickListener { _ ->
                UsageApiImpl.get().report(itemView?.context, "event_pk_invite_list_click", sourceType)
                RoomCommandSender.initiatePkInvite(NtPkInitiateRequest.RequestType.REQUEST, item?.roomId)
            }
        }
    }

    private fun startCountdown(timeLeft: Long, text: String?) {
        cancelCountdown()
        // Ticks every 1000 ms; the item's tag is passed so onFinish can restore the description.
        countdownTimer = InviteCountdownTimer(timeLeft, this, text)
        countdownTimer?.start()
    }

    private fun cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer?.cancel()
            countdownTimer = null
        }
    }

    /**
     * Drives the first-window countdown by writing straight into the holder's views.
     */
    private class InviteCountdownTimer(timeLeft: Long, private val holder: FloatPkInviteHolder, private val text: String?) : CountDownTimer(timeLeft, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // While counting, the description shows the inviting text in place of the tag.
            holder.descView?.text = holder.itemView?.context?.getString(R.string.pk_inviting)
            holder.descView?.visibility = View.VISIBLE
            val secondsLeft = millisUntilFinished / 1000
            holder.inviteButton?.text = secondsLeft.toString() + "s"
        }

        override fun onFinish() {
            if (!TextUtils.isEmpty(text)) {
                holder.descView?.text = text
                holder.descView?.visibility = View.VISIBLE
            } else {
                holder.descView?.visibility = View.GONE
            }

            // Only the text changes; the invited background and text color set in
            // updateInviteButton stay as they are.
            holder.inviteButton?.text = holder.itemView?.context?.getString(R.string.pk_invited)

            // Replaces the no-op listener with the same already-invited toast used in the middle
            // window.
            holder.itemView?.setOnClickListener { view ->
                val videoEllapsedTime: Long = System.currentTimeMillis()
                var sourceType = if (videoEllapsedTime - holder.inviteState!!.realStartTime <= 60000L) "2" else "1"
                val string = view.context.getString(R.string.already_invited_tips)
                var infoString = String.format(string, sourceType)
                Toast.makeText(view.context, infoString, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Exposes the description and button views to code outside the holder.
     */
    fun getDescView(): TextView {
        return descView
    }

    fun getInviteButton(): TextView {
        return inviteButton
    }
}
