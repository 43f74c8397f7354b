/*
 * Binds a chat card for a lucky box gift notice. It builds the line as the sender name, then
 * either the gift text with a remote gift icon and the needed diamonds with a diamond icon, or
 * empty-box text, then the receiver text, the receiver name and a join image. Both names are link
 * spans that request user info and set skipNextClick. Tapping elsewhere on the text posts an event
 * with the box's gift tab id, but roomNoticeLuckyBoxClicked drops that one event when a name was
 * tapped. The gift icon arrives asynchronously through Glide, while the diamond and join bitmaps
 * are decoded once in init.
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
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.net.message.RmLuckyBoxChat
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds

import java.util.Locale

class LuckyBoxGiftHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {
    /**
     * Set by either name span's click and cleared by roomNoticeLuckyBoxClicked, which then skips
     * exactly one card event. This relies on the span click running before the text view's click
     * listener for the same tap.
     */
    private var skipNextClick: Boolean = false
    private var boxBitmap: Bitmap?
    private var joinButtonBitmap: Bitmap?
    override fun bindItem(adapter: BaseCardAdapter?, message: RmMessage?, itemIndex: Int, itemViewType: Int, vararg extras: String) {
        // When this is null, the else branch clears both the text and the click listener, so a
        // reused view keeps no earlier notice or click target.
        val luckyBox = RoomCommandSender.parseLuckyBoxChat(message)
        if (null != luckyBox) {
            val context = itemView.context
            val nickSpannable = SpannableStringBuilder()
            nickSpannable.append(luckyBox.meName, 0, luckyBox.meName.length)

            // The link and colour spans are set before anything else is appended and are exclusive
            // at both ends, so they cover only the sender name.
            nickSpannable.setSpan(object : NoUnderlineLinkSpan() {
                override fun onClick(widget: View) {
                    skipNextClick = true
                    RoomCommandSender.requestUserInfo(luckyBox.meUid, "chat_item")
                    LogUtils2.disableHighlight(widget)
                }
            }, 0, nickSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nickSpannable.setSpan(ForegroundColorSpan(-0x174A7), 0, nickSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // A null or empty giftId selects the empty-box wording: the gift format filled with
            // the literal "empty box", with no icons and no diamond count.
            if (!TextUtils.isEmpty(luckyBox.giftId)) {
                nickSpannable.append(" ${
                        itemView!!.context?.resources?.getString(ResourceIds.lucky_box_gift_format)?.let { String.format(Locale.US, it, luckyBox.giftName) }
                } ")

                // Returns an empty 24dp placeholder right away, and the gift bitmap is filled in
                // when Glide delivers it.
                val boxDiamondImg = Html.fromHtml("<img src='a'/>", GlideImageGetter(context, luckyBox.giftUrl, itemView), null)
                nickSpannable.append(boxDiamondImg)
                nickSpannable.append("(")
                nickSpannable.append(" ${
                        itemView.context?.resources?.getString(ResourceIds.lucky_box_diamond_format)?.let { String.format(Locale.US, it, luckyBox.needDiamond.toString()) }
                } ")

                val needDiamondImg = Html.fromHtml("<img src='a'/>", BitmapImageGetter(context, boxBitmap), null)
                nickSpannable.append(needDiamondImg)
                nickSpannable.append(")")
            } else {
                nickSpannable.append(" ${
                        itemView.context?.resources?.getString(ResourceIds.lucky_box_gift_format)?.let { String.format(Locale.US, it, "empty box") }
                }")
            }

            val spannableName = SpannableStringBuilder()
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

            nickSpannable.append(" ")
            nickSpannable.append(itemView?.context?.getString(ResourceIds.lucky_box_receiver_text))
            nickSpannable.append(" ")
            nickSpannable.append(spannableName)
            nickSpannable.append(" ")
            val html = Html.fromHtml("<img src='a'/>", BitmapImageGetter(context, joinButtonBitmap), null)
            nickSpannable.append(html)

            val textView = itemView.findViewById<TextView>(IdRes.chat_content)
            textView?.text = nickSpannable
            textView?.movementMethod = LinkMovementMethod.getInstance()
            // Each bind replaces this listener, which captures this holder and the luckyBox just
            // bound.
            textView?.setOnClickListener { view: View -> roomNoticeLuckyBoxClicked(this, luckyBox, view) }
            itemView?.requestLayout()
        } else {
            // A message that does not parse leaves an empty line with no card click.
            val textView = itemView.findViewById<TextView>(IdRes.chat_content)
            textView?.text = ""
            textView?.setOnClickListener(null)
        }
    }

    /**
     * Reserves a 24dp square at level 1 before any bitmap exists, so the line is laid out at its
     * final size. A null url leaves the square empty.
     */
    class GlideImageGetter constructor(
            val context: Context,
            private val url: String?,
            val hostView: View) : Html.ImageGetter {

        override fun getDrawable(source: String): Drawable {
            val drawable = LevelListDrawable()
            val size = ScreenUtils2.dpToPx(hostView.context, 24f)
            drawable.setBounds(0, 0, size, size)
            drawable.level = 1
            if (null != url) {
                GlideImageLoader.loadBitmapIntoTarget(hostView.context, url, object : SimpleTarget<Bitmap>() {
                    // addLevel re-applies the current level, so the new bitmap becomes the shown
                    // child at once, drawn within the 24dp bounds. requestLayout then makes the
                    // host view redraw with it.
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        val targetDrawable = BitmapDrawable(context.resources, bitmap)
                        drawable.addLevel(1, 1, targetDrawable)
                        hostView.requestLayout()
                    }
                })
            }
            return drawable
        }
    }

    class BitmapImageGetter constructor(
            private val context: Context,
            private val bitmap: Bitmap?) : Html.ImageGetter {

        /**
         * With a null bitmap no level is added and the drawable has no size, so the image takes no
         * space in the line.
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
        /**
         * Private in the companion but reached from the bind lambda, and it reads and clears the
         * holder's flag through the holder argument.
         */
        private fun roomNoticeLuckyBoxClicked(holder: LuckyBoxGiftHolder, luckyBox: RmLuckyBoxChat?, view: View) {
            if (holder.skipNextClick) {
                holder.skipNextClick = false
                return
            }
            // luckyBox is never null here, because the listener is installed only in the branch
            // where parsing succeeded.
            EventBus.getEventBus().sendEvent(EventMessage.ofPositionIndex(6L, null, luckyBox!!.giftTabId))
        }
    }

    init {
        // Both bitmaps are decoded once per holder and reused for every bound message.
        boxBitmap = BitmapFactory.decodeResource(itemView.context.resources, DrawableRes.ic_diamond)
        joinButtonBitmap = BitmapFactory.decodeResource(itemView?.context?.resources, DrawableRes.join_item_btn)
    }
}
