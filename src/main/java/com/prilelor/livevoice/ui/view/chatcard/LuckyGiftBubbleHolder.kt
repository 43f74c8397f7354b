package com.prilelor.livevoice.ui.view.chatcard

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.R
import com.prilelor.livevoice.net.message.RmLuckyGiftScreenNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class LuckyGiftBubbleHolder(itemView: View) : BaseCardItemViewHolder<RmMessage?>(itemView) {
    /**
     * Decodes the message payload as a lucky gift notice and fills the card's text, background and
     * click action. If rmMessage or the parsed notice is null, the view is left unchanged, so it
     * keeps whatever an earlier bind set.
     */
    override fun bindItem(adapter: BaseCardAdapter, rmMessage: RmMessage?, position: Int, type: Int, vararg extras: String) {
        if (rmMessage != null) {
            val context = itemView?.context
            val data = RmLuckyGiftScreenNotice.parseFrom(rmMessage.data)
            var content: String? = null
            if (data != null) {
                if (context != null) {
                    val format = context.getString(R.string.lucky_gift_reward_chat)
                    // The gift name and count are joined into the second format argument, so
                    // "Rose" with count 3 becomes "Rose x 3". Without a context, content stays
                    // null and the message text is cleared further down.
                    content = String.format(format, data.userName, data.giftName + " x " + data.giftCount, data.times)
                }
                val list = ArrayList<Any>()
                list.add(data.userName)
                list.add(data.giftName)
                list.add(data.times)
                // Pick the bubble image variant by screen density
                var bubbleUrl: String
                // The threshold is DENSITY_XHIGH, which is 320 dpi. A 480 dpi screen gets
                // bubbleUrl, while a 320 dpi screen is not above the threshold and gets
                // bubbleB2Url.
                bubbleUrl = if (itemView.context.resources.displayMetrics.densityDpi > DisplayMetrics.DENSITY_XHIGH) {
                    data.bubbleUrl
                } else {
                    data.bubbleB2Url
                }
                val mBubbleBg: View? = itemView.findViewById<View>(R.id.bubble_bg)
                if (!TextUtils.isEmpty(bubbleUrl)) {
                    DebugLog.logDebug("BubbleDebug", "Bubble : $bubbleUrl")
                    // The default bubble is shown first, so a reused holder does not show a
                    // previous card's image while the download runs.
                    mBubbleBg?.setBackgroundResource(R.drawable.app_item_bubble_bg2)
                    // The tag records which URL this view now expects; BubbleBackgroundTarget
                    // compares it before applying a finished download.
                    mBubbleBg?.tag = bubbleUrl
                    GlideImageLoader.downloadFileToTarget(itemView.context, bubbleUrl, BubbleBackgroundTarget(mBubbleBg, bubbleUrl))
                } else {
                    // A marker that is not a URL replaces the tag, so any download still pending
                    // for this view fails the target's check and does not overwrite the default.
                    mBubbleBg?.tag = "NormalItem"
                    mBubbleBg?.setBackgroundResource(R.drawable.app_item_bubble_bg2)
                }
                if (context != null) {
                    (itemView.findViewById<View>(R.id.text_tail_info) as TextView).text = context.getString(R.string.lucky_gift_tail_info) + ">>"
                }
                (itemView.findViewById<View>(R.id.message) as TextView).text = content
                // The listener is replaced on every bind and captures this notice, so a recycled
                // view opens the gift from its current message.
                itemView?.setOnClickListener { onBubbleClicked(data, it) }
            }
        }
    }

    private fun onBubbleClicked(luckyGiftScreenNotice: RmLuckyGiftScreenNotice, view: View?) {
        // Sends an event with code 6, a null second argument and the notice's gift tab and gift
        // id.
        EventBus.getEventBus().sendEvent(EventMessage.ofPositionIndexText(6L, null, luckyGiftScreenNotice.giftTabId, luckyGiftScreenNotice.giftId))
    }


    /**
     * Glide target that receives the downloaded image file and turns it into the bubble
     * background.
     */
    class BubbleBackgroundTarget(private val mBubbleBg: View?, private val mURL: String) : SimpleTarget<File>() {
        override fun onResourceReady(resource: File, glideAnimation: Transition<in File>?) {
            // Only apply the image if the view is still bound to this URL; otherwise the newer
            // bind's background stays
            if (mBubbleBg?.tag == null || mBubbleBg?.tag != mURL) {
                return
            }
            try {
                var fis: FileInputStream? = null
                fis = FileInputStream(resource)
                // use closes the stream even if decoding throws.
                val bitmap = fis.use { BitmapFactory.decodeStream(it) }
                val drawable: Drawable = GlideImageLoader.toDrawable(bitmap, LiveVoiceApplication.getContext())
                mBubbleBg?.background = drawable
            } catch (e: FileNotFoundException) {
                // Only a missing file is caught here; the view then falls back to the default
                // bubble.
                mBubbleBg?.setBackgroundResource(R.drawable.app_item_bubble_bg2)
                e.printStackTrace()
            }
        }

    }
}
