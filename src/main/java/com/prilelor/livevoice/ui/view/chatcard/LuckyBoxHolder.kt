/*
 * Binds a chat card for a lucky box notice. It builds the line as the sender name, sender text,
 * the box diamond amount with a diamond icon, the receiver text and the receiver name, then
 * wording chosen by the box type, then a join image. Both names are link spans that request user
 * info and set skipNextClick. Tapping elsewhere on the text posts an event with the box's gift tab
 * id, and roomNoticeLuckyBoxClicked drops that one event when it follows a name tap. The diamond
 * and join bitmaps are decoded once in init and wrapped by BitmapImageGetter.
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

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.net.message.RmLuckyBoxChat
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds

import java.util.Locale

class LuckyBoxHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {
    /**
     * Raised by a name click and cleared by the next card click, which it suppresses. This relies
     * on the span click running before the text view's listener for the same tap.
     */
    private var skipNextClick: Boolean = false
    private var boxBitmap: Bitmap?
    private var joinButtonBitmap: Bitmap?
    override fun bindItem(adapter: BaseCardAdapter?, message: RmMessage?, itemIndex: Int, itemViewType: Int, vararg extras: String) {
        // A null result falls to the else branch, which clears the text and listener so a reused
        // view shows nothing stale.
        val luckyBox = RoomCommandSender.parseLuckyBoxChat(message)
        if (null != luckyBox) {
            val context = itemView.context
            val nickSpannable = SpannableStringBuilder()
            nickSpannable.append(luckyBox.meName, 0, luckyBox.meName.length)

            val spannableName = SpannableStringBuilder()
            // The receiver name is built as its own spannable so its link and colour stay confined
            // to it when it is appended later.
            spannableName.append(luckyBox.name, 0, luckyBox.name.length)
            try {
                spannableName.setSpan(object : NoUnderlineLinkSpan() {
                    override fun onClick(widget: View) {
                        skipNextClick = true
                        RoomCommandSender.requestUserInfo(luckyBox.uid, "chat_item")
                        LogUtils2.disableHighlight(widget)
                    }

                }, 0, spannableName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableName.setSpan(ForegroundColorSpan(-0x174A7), 0, spannableName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // These spans are set while nickSpannable holds only the sender name, and they are
            // exclusive at both ends, so later appends are not absorbed.
            nickSpannable.setSpan(object : NoUnderlineLinkSpan() {
                override fun onClick(widget: View) {
                    skipNextClick = true
                    RoomCommandSender.requestUserInfo(luckyBox.meUid, "chat_item")
                    LogUtils2.disableHighlight(widget)
                }
            }, 0, nickSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nickSpannable.setSpan(ForegroundColorSpan(-0x174A7), 0, nickSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            nickSpannable.append(" " + itemView.context.getString(ResourceIds.lucky_box_sender_text))
            // For example, boxDiamond 100 gives " (100", followed by the diamond icon and ") ".
            nickSpannable.append(" (" + luckyBox.boxDiamond)
            val boxDiamondImg = Html.fromHtml("<img src='a'/>", BitmapImageGetter(context, boxBitmap), null)
            nickSpannable.append(boxDiamondImg)
            nickSpannable.append(") ")
            nickSpannable.append(itemView?.context?.getString(ResourceIds.lucky_box_receiver_text))
            nickSpannable.append(" ")
            nickSpannable.append(spannableName)
            nickSpannable.append(",")
            // Type 1 appends the gift wording and needed diamonds, and type 2 appends fixed text.
            // Any other type appends nothing, so the comma runs straight into the join image.
            if (luckyBox.type == 1) {
                val template = itemView.context.getString(ResourceIds.open_with_gift)
                // Locale.US keeps the gift text independent of the device locale.
                val giftDesc = String.format(Locale.US, template, luckyBox.giftName)
                nickSpannable.append(giftDesc)
                nickSpannable.append(" (" + luckyBox.needDiamond)
                val needDiamondImg = Html.fromHtml("<img src='a'/>", BitmapImageGetter(context, boxBitmap), null)
                nickSpannable.append(needDiamondImg)
                nickSpannable.append(") ")
            } else if (luckyBox.type == 2) {
                val diamondFormated = itemView.context.getString(ResourceIds.lucky_box_type_two_text)
                nickSpannable.append(diamondFormated)
            }
            nickSpannable.append(" ")
            val html = Html.fromHtml("<img src='a'/>", BitmapImageGetter(context, joinButtonBitmap), null)
            nickSpannable.append(html)

            val textView = itemView.findViewById<TextView>(IdRes.chat_content)
            textView?.text = nickSpannable
            textView?.movementMethod = LinkMovementMethod.getInstance()
            // Replaced on every bind, and it captures this holder and the current luckyBox.
            textView?.setOnClickListener { view: View -> roomNoticeLuckyBoxClicked(this, luckyBox, view) }
        } else {
            val textView = itemView.findViewById<TextView>(IdRes.chat_content)
            textView?.text = ""
            textView?.setOnClickListener(null)
        }
    }

    class BitmapImageGetter constructor(
            private val context: Context,
            private val bitmap: Bitmap?) : Html.ImageGetter {

        /**
         * The source argument is ignored. Level 1 picks the single bitmap level, with bounds equal
         * to the bitmap's size, and a null bitmap yields a drawable with no size.
         */
        override fun getDrawable(source: String): Drawable {// 这个source参数就是<img/>标签内的src
            val drawable = LevelListDrawable()
            if (null != bitmap) {
                drawable.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                drawable.setBounds(0, 0, bitmap.width , bitmap.height)
                drawable.level = 1
            }
            return drawable
        }
    }

    companion object {
        private fun roomNoticeLuckyBoxClicked(holder: LuckyBoxHolder, luckyBox: RmLuckyBoxChat?, view: View) {
            if (holder.skipNextClick) {
                holder.skipNextClick = false
                return
            }
            // Only reached from the listener set after a successful parse, so luckyBox is not null
            // here.
            EventBus.getEventBus().sendEvent(EventMessage.ofPositionIndex(6L, null, luckyBox!!.giftTabId))
        }
    }

    init {
        // Decoded once per holder and shared by every line this holder binds.
        boxBitmap = BitmapFactory.decodeResource(itemView.context.resources, DrawableRes.ic_diamond)
        joinButtonBitmap = BitmapFactory.decodeResource(itemView?.context?.resources, DrawableRes.join_item_btn)
    }
}
