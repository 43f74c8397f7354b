/*
 * Binds a chat card for a game action notice by parsing the message payload and building one line
 * of text: a clickable, coloured user name, a localized notice string and an inline join button
 * image. Tapping the name requests that user's info, and tapping the card starts a room game. The
 * join bitmap is decoded once in init and reused on every bind through BitmapImageGetter, which
 * wraps it in a LevelListDrawable sized to the bitmap.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.prilelor.livevoice.net.message.RmGameActionNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds

class GameActionHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {
    /**
     * Decoded once per holder in init and shared by every later bind, so the image is not decoded
     * again for each message.
     */
    private var joinButtonBitmap: Bitmap

    override fun bindItem(adapter: BaseCardAdapter, rmMessage: RmMessage, itemIndex: Int, itemViewType: Int, vararg extras: String) {
        // Any parse or bind failure is printed and the text cleared, so a recycled item shows no
        // earlier notice.
        try {
            val notice = RmGameActionNotice.parseFrom(rmMessage.data)
            // A null parse result skips binding entirely, leaving the text view as it was.
            if (notice != null) {
                val context = itemView.context
                val spanBuilder = SpannableStringBuilder()
                spanBuilder.append(" ")
                val nameBuilder = SpannableStringBuilder(notice.userName)
                // The link span covers exactly the name's characters, and its click requests info
                // for this notice's user id.
                nameBuilder.setSpan(UserNameSpan(notice), 0, nameBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameBuilder.setSpan(ForegroundColorSpan(-0x4AC4), 0, nameBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanBuilder.append(nameBuilder)
                spanBuilder.append(" ")
                spanBuilder.append(itemView.context.resources.getString(ResourceIds.game_action_notice_text))
                // Html.fromHtml turns the single img tag into an image span, and getDrawable
                // ignores the src value, so the span always shows the join bitmap.
                val html = Html.fromHtml("<img src='a'/>", BitmapImageGetter(context, joinButtonBitmap), null)
                spanBuilder.append(" ")
                spanBuilder.append(html)
                // LinkMovementMethod is what delivers taps on the text to its clickable spans;
                // without it the name span would not respond.
                itemView.findViewById<TextView>(IdRes.chat_content)?.movementMethod = LinkMovementMethod.getInstance()
                itemView.findViewById<TextView>(IdRes.chat_content)?.setText(spanBuilder!!)
                // A tap anywhere on the card view goes to onCardClick, separately from the name
                // span's own click.
                itemView!!.setOnClickListener(::onCardClick)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            itemView.findViewById<TextView>(IdRes.chat_content)?.text = ""
        }

    }

    /**
     * Ignores which view was tapped and only asks RoomCommandSender to start the room game.
     */
    private fun onCardClick(view: View) {
        RoomCommandSender.initRoomGame()
    }

    /**
     * Keeps the notice it was built with, so a tap uses that message's user id even after the
     * holder is rebound.
     */
    private inner class UserNameSpan(private val notice: RmGameActionNotice) : NoUnderlineLinkSpan() {
        override fun onClick(widget: View) {
            RoomCommandSender.requestUserInfo(notice.userId, "chat_item")
        }
    }

    inner class BitmapImageGetter constructor(
            private val context: Context,
            private val bitmap: Bitmap?) : Html.ImageGetter {

        /**
         * The source argument is ignored. Level 1 selects the single bitmap level, and the bounds
         * match the bitmap, so a 90x40 bitmap gives bounds 0,0,90,40. With a null bitmap no level
         * is added and the drawable has no size.
         */
        override fun getDrawable(source: String): Drawable {
            val drawable = LevelListDrawable()
            if (null != bitmap) {
                drawable.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                drawable.setBounds(0, 0, bitmap.width , bitmap.height)
                drawable.level = 1
            }
            return drawable
        }
    }

    init {
        joinButtonBitmap = BitmapFactory.decodeResource(itemView.context.resources, DrawableRes.join_item_btn)
    }
}
