/*
 * Renders a PK screen notice row. It parses an RmPkScreenNotice and builds a line from three
 * parts: an icon inserted through Html.fromHtml with HtmlImageGetter, a colored title, and a
 * localized sentence picked by the notice type. The icon bitmap is decoded once per holder and
 * passed to HtmlImageGetter, and the notice type sets how far ScaledBitmapDrawable shifts it
 * vertically when drawn. Tapping the row reports a usage event and posts an event on the app
 * EventBus. Exceptions clear the text and the click listener.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmPkScreenNotice
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class PkScreenNoticeHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Decoded once per holder and shared by every bind. If it is null, the image getter returns an
     * empty LevelListDrawable and no icon appears.
     */
    private val emojiBitmap: Bitmap? = BitmapFactory.decodeResource(
        itemView.context.resources, DrawableRes.pk_notice_icon)

    override fun bindItem(
        adapter: BaseCardAdapter?,
        message: RmMessage?,
        position: Int,
        flags: Int,
        vararg extras: String?
    ) {
        if (message != null) {
            try {
                val itemContext = itemView?.context
                val content = RmPkScreenNotice.parseFrom(message.data)
                if (content != null) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    val context = itemView.context
                    var emojiSize = 0
                    // Example: type 3 gives -2 and type 6 gives 2. This value reaches
                    // ScaledBitmapDrawable as imgHeight and becomes the y offset in dp of the
                    // icon's draw, so lower types draw it 2dp higher and the rest 2dp lower.
                    if (content.type <= 5) {
                        emojiSize = -2
                    } else {
                        emojiSize = 2
                    }
                    // HtmlImageGetter ignores the src value, so this single img tag always yields
                    // the PK icon.
                    val html = Html.fromHtml("<img src='a'/>", HtmlImageGetter(context, emojiBitmap, emojiSize), null)
                    spannableStringBuilder.append(html)
                    spannableStringBuilder.append(" ")
                    val nickName = itemContext?.getString(ResourceIds.pk_notice_title)
                    val nickNameSpannable = SpannableStringBuilder(nickName)
                    nickNameSpannable.setSpan(ForegroundColorSpan(-844242), 0, nickNameSpannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(nickNameSpannable)
                    spannableStringBuilder.append(" ")
                    val textSpan = SpannableStringBuilder()
                        // Each type from 1 to 7 maps to its own string resource. Any other type
                        // adds no sentence, leaving only the icon and title.
                        when(content.type){
                            1 -> {
                                textSpan.append(itemContext?.getString(ResourceIds.pk_notice_type_1))
                            }
                            2 -> {
                                textSpan.append(itemContext?.getString(ResourceIds.pk_notice_type_2))
                            }
                            3 -> {
                                textSpan.append(itemContext?.getString(ResourceIds.pk_notice_type_3))
                            }
                            4 -> {
                                textSpan.append(itemContext?.getString(ResourceIds.pk_notice_type_4))
                            }
                            5 -> {
                                textSpan.append(itemContext?.getString(ResourceIds.pk_notice_type_5))
                            }
                            6 -> {
                                textSpan.append(itemContext?.getString(ResourceIds.pk_notice_type_6))
                            }
                            7 -> {
                                textSpan.append(itemContext?.getString(ResourceIds.pk_notice_type_7))
                            }
                        }
                    spannableStringBuilder.append(textSpan)
                    val textView = itemView.findViewById<TextView>(IdRes.content_text)
                    textView?.text = spannableStringBuilder
                    // Each bind replaces the listener, and every row of this type runs the same
                    // action.
                    itemView?.setOnClickListener(View.OnClickListener { onSendGiftClick(itemContext, it) })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                itemView.findViewById<TextView>(IdRes.content_text)?.text = ""
                itemView.setOnClickListener(null)
            }
        }
    }

    /**
     * Reports the click as a usage event and then posts a forced positions event. The view
     * argument is not used.
     */
    private fun onSendGiftClick(context: Context?, it: View) {
        UsageApiImpl.get().report(context, "event_pk_send_gift_click", "")
        EventBus.getEventBus().sendEvent(EventMessage.ofPositionsForced(6L, null, false))
    }

    /**
     * Keeps the bitmap in its own field through the setBitmap override. draw() runs the base
     * drawing first and then paints that bitmap at x 0 and y imgHeight dp converted to pixels,
     * using the drawable's paint.
     */
    class ScaledBitmapDrawable(private val imgHeight:Int) : BitmapDrawable() {
        private var bitmap: Bitmap? = null

        override fun setBitmap(bitmap: Bitmap?) {
            this.bitmap = bitmap
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)

            bitmap?.let {
                canvas.drawBitmap(it, 0f, ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), imgHeight.toFloat()).toFloat(), paint)
            }
        }
    }


    class HtmlImageGetter(private val context: Context, private val bitmap: Bitmap?, private val size: Int) : Html.ImageGetter {
        /**
         * Scale factors are the target size divided by the source size. getDrawable passes the
         * bitmap's own width and height, so both factors are 1.0; for example, a 48x48 source
         * gives 48/48 = 1.0 on each axis. A null bitmap falls back to a size of 1 for the
         * division.
         */
        fun scaleBitmap(bitmap: Bitmap?, newWidth: Int, newHeight: Int): Bitmap {
            val width = bitmap?.width ?: 1
            val height = bitmap?.height ?: 1
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix().apply {
                // 设置缩放
                postScale(scaleWidth, scaleHeight)
            }
            return Bitmap.createBitmap(bitmap!!, 0, 0, width, height, matrix, true)
        }
        override fun getDrawable(source: String): Drawable {
            // Level 1 is set, and the bitmap drawable is registered for the range 1 to 1, so that
            // drawable is the one shown. Setting the bounds to the bitmap size makes the HTML
            // image span reserve exactly that space.
            val drawable = LevelListDrawable();
            drawable.level = 1
            bitmap?.apply {
                val bitmapDrawable = ScaledBitmapDrawable(size).apply {
                    setBitmap(scaleBitmap(bitmap, bitmap.width, bitmap.height))
                }
                drawable.addLevel(1, 1, bitmapDrawable)
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            }
            return drawable
        }
    }

}
