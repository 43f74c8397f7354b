/*
 * Renders a wheel-box reward chat row as one spannable line: the winner's name, tappable and
 * coloured, then a localized prefix, the reward icon inline, and a localized suffix. The icon goes
 * in through Html.fromHtml with RewardImageGetter, which returns an empty 24 dp placeholder at
 * once. It fills that placeholder when Glide delivers the bitmap, then asks the row to lay out
 * again. ScaledBitmapDrawable is the drawable placed into that placeholder, and it paints its
 * bitmap a few dp below its top edge.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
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

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmWheelBoxRewardMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.IdRes
import app.res.ResourceIds

/**
 * 룰렛 보상 메시지
 */
class RewardMessageViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Builds "name prefix [icon] suffix". Any exception while parsing or binding is caught and
     * clears the row's text.
     */
    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, viewType: Int, vararg extra: String?) {
        try {
            val rewardMessage = RmWheelBoxRewardMessage.parseFrom(item?.data)

            rewardMessage?.let {
                val userName = rewardMessage.user.name
                val textName = SpannableStringBuilder(userName)
                val spanText: NoUnderlineLinkSpan = object : NoUnderlineLinkSpan() {
                    override fun onClick(widget: View) {
                        RoomCommandSender.requestUserInfo(rewardMessage.user.uid, "chat_item")
                    }
                }

                textName.setSpan(spanText, 0, textName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textName.setSpan(
                    ForegroundColorSpan(-19140),
                    0,
                    textName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val textView = SpannableStringBuilder()

                // Names longer than 13 chars are cut, so a 20-char name becomes its first 13 chars
                // plus "...", 16 in all. The link and colour spans come along because the appended
                // source is itself a SpannableStringBuilder.
                if (textName.length > 13) {
                    textView.append(textName, 0, 13)
                    textView.append("...")
                } else {
                    textView.append(textName, 0, textName.length)
                }

                textView.append(" " + itemView.resources.getString(ResourceIds.wheel_reward_prefix) + " ")

                // The img source is passed to getDrawable as its source argument, but the getter
                // ignores it and loads rewardIcon, so the source text does not matter.
                textView.append(
                    Html.fromHtml(
                        "<img src='a'/>",
                        RewardImageGetter(itemView, itemView.context, rewardMessage.getRewardIcon()),
                        null
                    )
                )

                textView.append(" ")

                textView.append(itemView.resources.getString(ResourceIds.wheel_reward_suffix))

                itemView.findViewById<TextView?>(IdRes.chat_text)?.apply {
                    this.text = textView
                }

                // Without a LinkMovementMethod the TextView does not deliver taps to the name
                // span's onClick.
                itemView.findViewById<TextView>(IdRes.chat_text)?.movementMethod = LinkMovementMethod.getInstance()
            }

        } catch (e: Exception) {
            itemView.findViewById<TextView>(IdRes.chat_text)?.text = null
        }
    }

    class RewardImageGetter(val itemView: View, private val context: Context, private val rewardIcon: String?) : Html.ImageGetter {

        /**
         * Stretches to exactly the wanted size with separate x and y factors, so the aspect ratio
         * is not kept: a 96 x 48 bitmap scaled to 72 x 72 uses factors 0.75 and 1.5.
         */
        fun scaleBitmap(bitmap: Bitmap, wantedWidth: Int, wantedHeight: Int): Bitmap? {
            val m = Matrix()
            m.setScale(wantedWidth / bitmap.width.toFloat(), wantedHeight / bitmap.height.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        }

        /**
         * Returns synchronously, before the image loads. The placeholder has 24 dp square bounds
         * and level 1 but no entry yet, so until the load completes it reserves space and draws
         * nothing. With a null rewardIcon it stays that way.
         */
        override fun getDrawable(source: String): Drawable {
            val d = LevelListDrawable()
            val drawSize = ScreenUtils2.dpToPx(context, 24f)
            d.bounds = Rect(0, 0, drawSize, drawSize)
            d.level = 1

            rewardIcon?.let {
                GlideImageLoader.loadBitmapIntoTarget(context, it, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val giftImg = ScaledBitmapDrawable(3)
                        val newBitmap = scaleBitmap(resource, drawSize, drawSize)

                        giftImg.setBitmap(newBitmap)
                        // Registered for level 1 only, which is the level set on the placeholder
                        // above.
                        d.addLevel(1, 1, giftImg)
                        itemView.requestLayout()
                    }
                })
            }

            return d
        }
    }

    class ScaledBitmapDrawable(private val dpOffset: Int) : BitmapDrawable() {
        private var bitmap: Bitmap? = null

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            bitmap?.let {
                canvas.drawBitmap(it, 0f, ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), dpOffset.toFloat()).toFloat(), paint)
            }
        }

        override fun setBitmap(bitmap: Bitmap?) {
            this.bitmap = bitmap
        }
    }
}
