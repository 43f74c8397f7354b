/*
 * Binds a lucky-gift announcement row: a coloured sender name, a localized prefix, the gift icon,
 * the won diamond amount and a localized suffix, plus an optional remote chat bubble as
 * background. The text is built synchronously, with the icon supplied through
 * GameNoticeViewHolder2.RemoteImageGetter. ImageLoader fetches the bubble as a file, which is
 * decoded on an RxJava io thread and applied on the main thread. The container's tag holds the URL
 * currently wanted, so loads that finish after the row was rebound do not overwrite it. Tapping
 * the row posts a gift event naming the notice's gift tab and gift.
 */
package app.chat.card

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.net.message.RmLuckyGiftScreenNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.ResourceIds
import app.res.ResourceIds2
import app.res.StringRes

import com.prilelor.livevoice.utils.events.EventMessage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class LuckyGiftCardViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    override fun bindItem(adapter: BaseCardAdapter<*, *>?, data: RmMessage?, position: Int, type: Int, vararg extras: String) {
        if (data != null) {
            val ctx = itemView?.context
            // A null result from parseFrom skips binding entirely, leaving the row as previously
            // bound.
            val luckyGiftNotice = RmLuckyGiftScreenNotice.parseFrom(data.data)
            luckyGiftNotice?.let { notice ->
                val stringBuilder = SpannableStringBuilder()
                val userNameSpan = SpannableStringBuilder(notice.userName)
                userNameSpan.setSpan(ForegroundColorSpan(-19140), 0, userNameSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(userNameSpan)
                stringBuilder.append(" ")
                stringBuilder.append(ctx?.getString(StringRes.lucky_gift_prefix))
                stringBuilder.append(" ")
                val imageGetter = GameNoticeViewHolder2.RemoteImageGetter(itemView, itemView.context, notice.giftIcon)
                val spanned = Html.fromHtml("<img src='a'/>", imageGetter, null)
                stringBuilder.append(spanned)
                stringBuilder.append(" ")
                // The diamond amount is passed as a string into the localized format, so the
                // format's placeholder must accept a string.
                stringBuilder.append(String.format(ctx?.getString(StringRes.lucky_gift_diamond_format).toString(), notice.luckyRewardDiamonds.toString()))
                stringBuilder.append(" ")
                stringBuilder.append(ctx?.getString(StringRes.lucky_gift_suffix))

                // Screens denser than xhdpi (320 dpi) use bubbleUrl and all others use
                // bubbleB2Url: 480 dpi picks bubbleUrl, while exactly 320 dpi picks bubbleB2Url
                // because the test is strict.
                val bubbleUrl = if (itemView.context.resources.displayMetrics.densityDpi > DisplayMetrics.DENSITY_XHIGH) {
                    notice.bubbleUrl
                } else {
                    notice.bubbleB2Url
                }

                val llItemContainer: View? = itemView.findViewById<View>(ResourceIds2.ll_item_container)
                if (!TextUtils.isEmpty(bubbleUrl)) {
                    LogUtils.logDebug("BubbleDebug", "Bubble : $bubbleUrl")
                    // The default background is shown while the bubble loads, so a recycled row
                    // does not keep an old bubble in the meantime.
                    llItemContainer?.setBackgroundResource(ResourceIds.bg_msg_text_message)
                    // The callback compares the tag against this URL before applying anything.
                    llItemContainer?.tag = bubbleUrl
                    ImageLoader.downloadFileToTarget(itemView.context, bubbleUrl, object : SimpleTarget<File>() {
                        override fun onResourceReady(resource: File, target: Transition<File>?) {
                            // Apply the bubble only if the view still waits for this URL
                            llItemContainer?.tag?.let {
                                if (llItemContainer?.tag == bubbleUrl) {
                                    // Decoding from the file runs on the io scheduler, and the
                                    // result is set on the main thread, where views may be
                                    // touched.
                                    Observable.fromCallable {
                                        var bubbleDrawable: Drawable? = null
                                        try {
                                            val fis = FileInputStream(resource)
                                            val bitmap = BitmapFactory.decodeStream(fis)
                                            // Only a missing file is caught here; a null drawable
                                            // from a failed decode falls to the default background
                                            // below, and other errors reach the subscribe error
                                            // handler, which also restores the default.
                                            bubbleDrawable = ImageLoader.toDrawable(bitmap, LiveVoiceApplication.getAppContext())
                                            fis.close()
                                        } catch (e: FileNotFoundException) {
                                            e.printStackTrace()
                                        }
                                        bubbleDrawable
                                    }.subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                if (llItemContainer?.tag != bubbleUrl) return@subscribe
                                                if (null != it) {
                                                    llItemContainer?.background = it
                                                } else {
                                                    llItemContainer?.setBackgroundResource(ResourceIds.bg_msg_text_message)
                                                }
                                            }, {
                                                if (llItemContainer?.tag == bubbleUrl) {
                                                    llItemContainer?.setBackgroundResource(ResourceIds.bg_msg_text_message)
                                                }
                                            })
                                    // Returns from onResourceReady, so the check below runs
                                    // only when the tag no longer matches.
                                    return
                                }
                            }
                            if (llItemContainer?.tag == null) {
                                llItemContainer?.setBackgroundResource(ResourceIds.bg_msg_text_message)
                            }
                        }
                    })
                } else {
                    // No URL equals this fixed tag, so any bubble load still pending from an
                    // earlier bind leaves this row alone.
                    llItemContainer?.tag = "NormalItem"
                    llItemContainer?.setBackgroundResource(ResourceIds.bg_msg_text_message)
                }

                val jumpText = itemView.findViewById<TextView>(ResourceIds2.tvJumpTo)
                ctx?.apply {
                    jumpText.text = "${getString(StringRes.lucky_gift_jump)}>>"
                }

                val messageText = itemView.findViewById<TextView>(ResourceIds2.notice_content)
                messageText.text = stringBuilder
                messageText.movementMethod = LinkMovementMethod.getInstance()

                // The listener captures this bind's notice, so each rebind replaces it with one
                // for the new gift.
                itemView.setOnClickListener {
                    EventBus.getEventBus().sendEvent(EventMessage.createGiftEvent(
                            6L,
                            null,
                            notice.giftTabId,
                            notice.giftId
                    ))
                }
            }
        }
    }
}
