/*
 * Renders a global PK notice row. It parses an RmGlobalPkScreenNewNotice from the message data and
 * builds one line of text: an icon span, a colored title, then the notice's completeContent for
 * types 1 and 2. The type also decides whether the winner_effect view is shown, and tapping the
 * row goes to the notice's jump room. Any exception during parsing or binding leaves the row blank
 * and not clickable.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds
import com.prilelor.livevoice.net.message.RmGlobalPkScreenNewNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.uikit.util.KeyWordUtil
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.uikit.view.highlightpro.util.dp

class PkGlobalNoticeHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Loaded once per holder with fixed 20dp bounds. ImageSpan takes the icon's size from these
     * bounds, so every row's icon is the same size.
     */
    private val iconDrawable: Drawable =
        itemView.context.resources.getDrawable(DrawableRes.pk_notice_icon).apply {
            setBounds(0, 0, 20.dp, 20.dp)
        }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        message: RmMessage?,
        position: Int,
        flags: Int,
        vararg extras: String?
    ) {
        if (message != null) {
            try {
                val ivWinnerEffect = itemView.findViewById<View>(IdRes.winner_effect)
                val context = itemView?.context
                val content = RmGlobalPkScreenNewNotice.parseFrom(message.data)
                if (content != null) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    // A space is appended first, and addImgToSpan is then given the same
                    // single-space key together with the icon span. Another space follows to
                    // separate the icon from the title.
                    spannableStringBuilder.append(" ")
                    val imageSpan = ImageSpan(iconDrawable)
                    KeyWordUtil.addImgToSpan(spannableStringBuilder, " ", imageSpan)
                    spannableStringBuilder.append(" ")
                    // If there is no context the title becomes empty, yet the color span and the
                    // separating space are still added.
                    val nickName = context?.getString(ResourceIds.pk_notice_title) ?: ""
                    val nickNameSpannable = SpannableStringBuilder(nickName)
                    nickNameSpannable.setSpan(ForegroundColorSpan(-844242), 0, nickNameSpannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(nickNameSpannable)
                    spannableStringBuilder.append(" ")
                    val textSpan = SpannableStringBuilder()
                    // Types other than 1 and 2 add no body text and hide winner_effect.
                    when (content.type) {
                        // Only type 1 shows winner_effect. The view is looked up with a safe call,
                        // so a layout without it still binds the text.
                        1 -> {
                            textSpan.append(content.completeContent)
                            ivWinnerEffect?.visibility = View.VISIBLE
                        }
                        2 -> {
                            textSpan.append(content.completeContent)
                            ivWinnerEffect?.visibility = View.GONE
                        }
                        else -> ivWinnerEffect?.visibility = View.GONE
                    }
                    spannableStringBuilder.append(textSpan)
                    val textView = itemView.findViewById<TextView>(IdRes.content_text)
                    textView?.text = spannableStringBuilder
                    // The listener is replaced on each bind so that it captures this message's
                    // content and context.
                    itemView?.setOnClickListener(View.OnClickListener {
                        openJumpRoom(content, context, it)
                    })
                }
            } catch (e: Exception) {
                // A parse or bind failure is logged and clears the row's text and click target.
                e.printStackTrace()
                itemView.findViewById<TextView>(IdRes.content_text)?.text = ""
                itemView.setOnClickListener(null)
            }
        }
    }

    /**
     * Acts only on a non-empty jumpRoomId. If that id equals the current room's id, it shows the
     * already-in-room toast. Otherwise it opens the room with the "PKGlobalScreen" source tag.
     * When there is no current room, the comparison is false and the room is opened.
     */
    private fun openJumpRoom(content: RmGlobalPkScreenNewNotice, context: Context?, view: View) {
        // An empty jumpRoomId ignores the click.
        if (content.jumpRoomId.length <= 0) {
            return
        }
        val currentRoom = RoomManager.getInstance().getCurrentRoom()
        if (currentRoom?.id == content.jumpRoomId) {
            Toast.makeText(context, ResourceIds.already_in_room, Toast.LENGTH_LONG).show()
        } else {
            RoomCommandSender.openRoomDefault(context, content.jumpRoomId, "PKGlobalScreen")
        }

    }
}
