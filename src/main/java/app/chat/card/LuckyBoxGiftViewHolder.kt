/*
 * Builds the styled chat line for a lucky-box message and binds it to the row's TextView. It shows
 * meName, then either the gift text with a remote gift icon and the diamond cost with a diamond
 * icon, or an empty-box text. After that come the luckyBox string, the second name and a tail
 * icon. Each name span opens the profile for meUid or uid. The suppressClick flag is shared
 * between the name spans and onBoxClick, so a name tap does not also send the gift event that a
 * row tap sends.
 */
package app.chat.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.net.message.RmLuckyBoxChat
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import com.prilelor.livevoice.utils.events.EventMessage

import imagerequest.ImageCallback
import imagetransition.ImageTarget

import java.util.Locale

class LuckyBoxGiftViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Both bitmaps are decoded once per holder: the diamond shows after the cost and the tail icon
     * ends the line.
     */
    private val boxBitmap = BitmapFactory.decodeResource(itemView.context.resources, res.R.drawable.ic_diamond)
    private val iconBitmap = BitmapFactory.decodeResource(itemView.context?.resources, res.R.drawable.ic_notice_tail)

    /**
     * Set true by either name span and reset by the next onBoxClick, so each name tap skips
     * exactly one row event.
     */
    private var suppressClick = false

    /**
     * Sets the bounds to the bitmap's raw pixel size, with no dp scaling.
     */
    class BitmapImageGetter(
        private val context: Context,
        private val bitmap: Bitmap?
    ) : Html.ImageGetter {
        override fun getDrawable(source: String): Drawable {
            val d = LevelListDrawable()
            bitmap?.let {
                val drawable = BitmapDrawable(context.resources, it)
                //设置大小
                d.addLevel(1, 1, drawable);
                d.setBounds(0, 0, it.width, it.height);
                //图片需要在addLevel之后设置level值
                d.level = 1
            }
            return d
        }
    }

    /**
     * Unlike GameNoticeViewHolder2's remote getter, the loaded bitmap is neither scaled nor
     * padded. addLevel re-checks the current level, so the new child is selected and fitted to the
     * 24dp bounds.
     */
    class GiftImageGetter(
        val context: Context,
        private val url: String?,
        val itemView: View
    ) : Html.ImageGetter {
        /**
         * The source attribute is ignored; the image always comes from url.
         */
        override fun getDrawable(source: String): Drawable {
            val d = LevelListDrawable()
            val px =
                ScreenUtils.dpToPx(itemView.context, 24f).toInt()
            d.setBounds(0, 0, px, px)
            d.level = 1
            url?.let {
                val callback: ImageCallback<Bitmap> = object : ImageCallback<Bitmap> {
                    override fun onResourceReady(resource: Bitmap, target: ImageTarget?) {
                        // 加载完图片后回调，更新文本
                        val ld = BitmapDrawable(context.resources, resource)
                        d.addLevel(1, 1, ld)
                        // Only a layout pass is requested here; the TextView is not invalidated
                        // directly.
                        itemView.requestLayout()
                    }
                }
                ImageLoader.loadFallbackView(itemView.context, it, callback)
            }
            return d
        }
    }

    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, clickPosition: Int, vararg payload: String) {
        bindLuckyBox(adapter, item, position, clickPosition, *payload)
    }

    fun bindLuckyBox(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, clickPosition: Int, vararg payload: String) {
        // A null result skips binding entirely, leaving the row's previous content.
        val chat: RmLuckyBoxChat? = RoomNavigator.parseLuckyBox(item)
        if (chat != null) {

            var builder = SpannableStringBuilder()
            builder.append(chat.meName, 0, chat.meName.length)

            builder.setSpan(object : NoUnderlineLinkSpan() {
                override fun onClick(widget: View) {
                    suppressClick = true
                    RoomNavigator.requestUserInfo(chat.meUid, "chat_item")
                }
            }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.setSpan(ForegroundColorSpan(-0x174a7),
                0,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // An empty or null giftId selects the empty-box wording.
            if(!TextUtils.isEmpty(chat.giftId)) {
                val giftStr = itemView?.context?.resources?.getString(res.R.string.giftFormat)?.let {
                    String.format(
                        Locale.US,
                        it, chat.giftName
                    )
                }
                builder.append(" $giftStr ")
                builder.append(Html.fromHtml("<img src='a'/>", GiftImageGetter(itemView.context, chat.giftUrl, itemView), null))

                builder.append("(")
                // The diamond count is formatted with Locale.US into needDiamondFormat, between
                // the parentheses and before the diamond icon.
                builder.append(" " +
                        (itemView?.context?.resources?.getString(res.R.string.needDiamondFormat)?.let {
                            String.format(
                                Locale.US,
                                it, chat.needDiamond.toString()
                            )
                        }) + " ")
                builder.append(Html.fromHtml("<img src='a'/>", BitmapImageGetter(itemView.context, boxBitmap), null))
                builder.append(")")

            } else {
                val giftStr = itemView?.context?.resources?.getString(res.R.string.giftFormat)?.let {
                    String.format(
                        Locale.US,
                        it, "empty box"
                    )
                }
                builder.append(" $giftStr")
            }

            val nickName = SpannableStringBuilder()
            nickName.append(chat.name, 0, chat.name.length)
            try {
                // If setting the spans fails, the error is printed and the second name is still
                // appended, only without styling or click handling.
                nickName.setSpan(object : NoUnderlineLinkSpan() {
                    override fun onClick(widget: View) {
                        suppressClick = true
                        RoomNavigator.requestUserInfo(chat.uid, "chat_item")
                    }
                }, 0, nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                nickName.setSpan(ForegroundColorSpan(-0x174a7),
                    0,
                    nickName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Order of the final text: first name and gift part, luckyBox string, second name,
            // tail icon.
            builder.append(" ")
            builder.append(itemView.context?.getString(res.R.string.luckyBox))
            builder.append(" ")
            builder.append(nickName)
            builder.append(" ")
            builder.append(Html.fromHtml("<img src='a'/>", BitmapImageGetter(itemView.context, iconBitmap), null))
            val textView: TextView? = itemView.findViewById(res.R.id.textview)

            textView?.text = builder
            // Required so the two ClickSpans receive taps.
            textView?.movementMethod = LinkMovementMethod.getInstance()
            // Replaced on every bind so the listener always captures the chat currently shown.
            textView?.setOnClickListener{
                onBoxClick(chat, it)
            }

            itemView?.requestLayout()
        }
    }

    private fun onBoxClick(chat: RmLuckyBoxChat, v: View) {
        // A name span was just clicked; skip the row click it also triggers
        if (suppressClick) {
            suppressClick = false
            return
        }
        // The event carries the fixed value 6L and this chat's giftTabId.
        EventBus.getEventBus().sendEvent(EventMessage.ofPositionIndex(
            6L,
            null, chat.giftTabId))
    }
}
