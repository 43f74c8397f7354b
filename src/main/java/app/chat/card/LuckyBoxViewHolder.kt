/*
 * Renders a chat row for an opened lucky box. The row holds the opener's name, a localized
 * "opened" text with the box's diamond amount and icon, and the recipient's name. After those come
 * a reward clause chosen by the message type and a closing tail icon. Both bitmaps are decoded
 * once in init and reused through LuckyBoxImageGetter. The parsed message sits in an ObjectRef
 * that the name spans and the TextView click listener capture. The suppressClick flag links the
 * two: a name span sets it, and onLuckyBoxClick checks it and clears it before it would post its
 * bus event.
 */
package app.chat.card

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
import app.res.R
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.net.message.RmLuckyBoxChat
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.livevoice.utils.events.EventMessage
import kotlin.jvm.internal.Ref.ObjectRef
import java.util.Locale

class LuckyBoxViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    private var leadIcon: Bitmap? = null
    private var trailIcon: Bitmap? = null

    // Set when a name span handled the tap, so the row click that follows is skipped.
    private var suppressClick = false

    /**
     * Decoded once per holder; a null result makes LuckyBoxImageGetter return an empty drawable
     * for that icon.
     */
    init {
        leadIcon = BitmapFactory.decodeResource(itemView.context.resources, R.drawable.ic_diamond)
        trailIcon = BitmapFactory.decodeResource(itemView.context?.resources, R.drawable.ic_chat_tail)
    }

    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, data: Int, pos: Int, vararg viewType: String) {
        bindLuckyBox(adapter, item, data, pos, *viewType)
    }

    fun bindLuckyBox(adapter: BaseCardAdapter?, item: RmMessage?, data: Int, pos: Int, vararg viewType: String) {
        val chatRef = ObjectRef<RmLuckyBoxChat?>()
        // A null parse result stops the bind, so the TextView keeps the text and listener from any
        // earlier bind.
        chatRef.element = RoomNavigator.parseLuckyBoxChat(item)
        if (chatRef.element == null) {
            return
        }

        val builder = SpannableStringBuilder()

        // The opener's name is appended alone first, so the spans set below over 0..builder.length
        // cover exactly that name; they must be set before anything else is appended.
        builder.append(chatRef.element?.meName, 0, chatRef.element?.meName?.length ?: 0)

        val nickName = SpannableStringBuilder()
        // Built in its own builder so its spans cover only the recipient's name, which is appended
        // later after the "to" text.
        nickName.append(chatRef.element?.name, 0, chatRef.element?.name?.length ?: 0)

        // If setting the spans throws, the error is printed and the name is still appended, only
        // without styling.
        try {
            nickName.setSpan(object : NoUnderlineLinkSpan() {
                override fun onClick(widget: View) {
                    // Set before navigating so that the next onLuckyBoxClick call returns early
                    // instead of posting the gift-tab event.
                    suppressClick = true
                    RoomNavigator.requestUserInfo(chatRef.element?.uid, "chat_item")
                }
            }, 0, nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nickName.setSpan(ForegroundColorSpan(0xfffe8b59.toInt()), 0, nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        builder.setSpan(object : NoUnderlineLinkSpan() {
            override fun onClick(widget: View) {
                suppressClick = true
                RoomNavigator.requestUserInfo(chatRef.element?.meUid, "chat_item")
            }
        }, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // EXCLUSIVE_EXCLUSIVE stops the later appends from extending the opener's link and color.
        builder.setSpan(ForegroundColorSpan(0xfffe8b59.toInt()), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(" " + itemView.context.getString(R.string.lucky_box_open))

        // With boxDiamond 500, this and the next two appends produce " (500", then the diamond
        // icon, then ") ".
        builder.append(" (" + chatRef.element?.boxDiamond)
        builder.append(Html.fromHtml("<img src='a'/>", LuckyBoxImageGetter(itemView.context, leadIcon), null))
        builder.append(") ")

        builder.append(itemView?.context?.getString(R.string.lucky_box_to))
        builder.append(" ")
        builder.append(nickName)

        builder.append(",")
        // Type 1 adds the gift clause and its needDiamond amount with a diamond icon, and type 2
        // adds a fixed text. Any other type adds nothing after the comma.
        if (chatRef.element?.type == 1) {
            builder.append(
                    String.format(
                            Locale.US,
                            itemView.context.getString(R.string.lucky_box_gift),
                            chatRef.element?.giftName))

            builder.append(" (" + chatRef.element?.needDiamond)
            builder.append(Html.fromHtml("<img src='a'/>", LuckyBoxImageGetter(itemView.context, leadIcon), null))
            builder.append(") ")
        } else if (chatRef.element?.type == 2) {
            builder.append(itemView.context.getString(R.string.lucky_box_type_two))
        }

        builder.append(" ")
        builder.append(Html.fromHtml("<img src='a'/>", LuckyBoxImageGetter(itemView.context, trailIcon), null))

        val view = itemView?.findViewById<TextView>(R.id.chat_content)
        view?.setText(builder)
        // LinkMovementMethod is what lets the ClickSpans on the names receive taps in this
        // TextView.
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setOnClickListener {
            // The holder and the ObjectRef are passed so the companion function can read and reset
            // the flag and reach the current message.
            onLuckyBoxClick(this, chatRef, it)
        }

    }

    companion object {
        private fun onLuckyBoxClick(holder: LuckyBoxViewHolder, chatRef: ObjectRef<RmLuckyBoxChat?>, view: View) {
            // Clearing the flag here means only the one click after a name tap is skipped.
            if (holder.suppressClick) {
                holder.suppressClick = false
                return;
            }
            // Posts an event on the shared EventBus that carries the message's giftTabId, which
            // may be null if the message was never set.
            EventBus.getEventBus().sendEvent(
                    EventMessage.ofPositionIndex(
                            6L,
                            null,
                            chatRef.element?.giftTabId))
        }

    }

    /**
     * Same drawing scheme as the game notice getter: the bitmap goes at level 1 with bounds equal
     * to its size, and a null bitmap gives an empty drawable. The src string is ignored.
     */
    class LuckyBoxImageGetter(private var context: Context, private var bitmap: Bitmap?) : Html.ImageGetter {
        override fun getDrawable(source: String): Drawable {
            val ret = LevelListDrawable()
            if (bitmap != null) {
                ret.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                ret.setBounds(0, 0, bitmap?.width!!, bitmap?.height!!)
                ret.level = 1
            }
            return ret
        }
    }

}
