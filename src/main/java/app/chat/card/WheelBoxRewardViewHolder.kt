/*
 * Renders a wheel-box reward chat row as one styled line: the sender's nickname (clickable and
 * coloured), a localized prefix, the reward icon and a localized suffix. bindItem parses the
 * message payload and builds the text. The icon goes in through Html.fromHtml with
 * RewardIconGetter, which returns an empty 24dp LevelListDrawable at once and fills it when
 * ImageLoader delivers the bitmap. ScaledBitmapDrawable draws that bitmap shifted down by a dp
 * offset, and the later requestLayout makes the row show it.
 */
package app.chat.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmWheelBoxRewardMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.ResourceIds2
import app.res.StringRes
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class WheelBoxRewardViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * If parsing or any later step throws, the exception is caught and the row's text is cleared.
     */
    override fun bindItem(adapter: BaseCardAdapter<*, *>?, data: RmMessage?, position: Int, type: Int, vararg extras: String) {
        try {
            val message = RmWheelBoxRewardMessage.parseFrom(data?.data)
            if (message != null) {
                val nickName = message.user.name
                val stringBuilder = SpannableStringBuilder(nickName)
                // The click span covers the whole nickname, so tapping any character opens that
                // user's info with the source tag chat_item; the LinkMovementMethod set below is
                // what lets the span receive taps.
                stringBuilder.setSpan(object : NoUnderlineLinkSpan() {
                    override fun onClick(widget: View) {
                        RoomNavigator.requestUserInfo(message.user.uid, "chat_item")
                    }

                }, 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.setSpan(ForegroundColorSpan(-19140), 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span = SpannableStringBuilder()
                // Long nick names are cut to 13 characters
                if (stringBuilder.length > 13) {
                    // Appending a range copies the click and colour spans over that range, so a
                    // 16-character name becomes 13 styled characters plus an unstyled ..., 16 in
                    // all.
                    span.append(stringBuilder, 0, 13)
                    span.append("...")
                } else {
                    span.append(stringBuilder, 0, stringBuilder.length)
                }
                span.append(" ${itemView.resources.getString(StringRes.wheel_box_reward_prefix)} ")
                val imageGetter = RewardIconGetter(itemView, itemView.context, message.rewardIcon)
                // The src value is never read, because the getter always loads iconUrl; this
                // markup only yields a single image placeholder span.
                val spanned = Html.fromHtml("<img src='a'/>", imageGetter, null)
                span.append(spanned)
                span.append(" ${itemView.resources.getString(StringRes.wheel_box_reward_suffix)}")
                itemView.findViewById<TextView>(ResourceIds2.notice_content)?.text = span
                itemView.findViewById<TextView>(ResourceIds2.notice_content)?.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e: Exception) {
            itemView.findViewById<TextView>(ResourceIds2.notice_content)?.text = null
        }
    }

    class RewardIconGetter(val itemView: View, private val context: Context, private val iconUrl: String?) : Html.ImageGetter {

        /**
         * Each axis is scaled on its own, so the aspect ratio follows the target: a 48x96 bitmap
         * scaled to 72x72 gets factors 1.5 and 0.75 and comes out 72x72, with filtering on.
         */
        fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            val scaleWidth = newWidth.toFloat() / width.toFloat()
            val scaleHeight = newHeight.toFloat() / height.toFloat()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }

        override fun getDrawable(source: String): Drawable {

            val levelListDrawable = LevelListDrawable()
            // Bounds are set before returning because the image span sizes itself from them; 24dp
            // is 72px on a 3x-density screen.
            val size = ScreenUtils.dpToPx(context, 24f)
            levelListDrawable.setBounds(0, 0, size, size)
            // Level 1 is chosen before any child exists, so nothing is drawn until the loaded icon
            // is added at that same level.
            levelListDrawable.level = 1

            // The icon is added as a new level once it has been loaded
            iconUrl?.apply {
                ImageLoader.loadBitmapIntoTarget(context, this, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, target: Transition<Bitmap>?) {
                        // The 3 is the dp offset that ScaledBitmapDrawable applies when drawing
                        // the icon.
                        val scaledBitmapDrawable = ScaledBitmapDrawable(3)
                        scaledBitmapDrawable.setBitmap(scaleBitmap(resource, size, size))
                        levelListDrawable.addLevel(1, 1, scaledBitmapDrawable)
                        // Without a new layout pass, the TextView keeps showing the empty
                        // placeholder drawn before the load finished.
                        itemView.requestLayout()
                    }
                })
            }

            return levelListDrawable
        }
    }

    /**
     * Keeps its own bitmap field; draw runs the base drawing, then paints this bitmap at the left
     * edge, offsetDp converted to pixels from the top.
     */
    class ScaledBitmapDrawable(private val offsetDp: Int) : BitmapDrawable() {
        private var bitmap: Bitmap? = null

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            bitmap?.apply {
                canvas.drawBitmap(this, 0F,
                        ScreenUtils.dpToPx(LiveVoiceApplication.getAppContext(), offsetDp.toFloat()).toFloat(), paint)
            }
        }

        override fun setBitmap(bitmap: Bitmap?) {
            this.bitmap = bitmap
        }
    }
}
