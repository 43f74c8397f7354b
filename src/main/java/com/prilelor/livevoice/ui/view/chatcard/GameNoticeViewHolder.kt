/*
 * Renders a game notice chat message as one span string in a single TextView. The message has a
 * tappable, colored user name cut to 13 characters, then one of two endings. If there is a reward,
 * it shows the reward icon, the count, the game icon and an arrow. If not, it shows a default
 * phrase and the game icon. Remote icons go in through Html.fromHtml with an image getter that
 * returns an empty LevelListDrawable at once and adds a Glide-loaded, scaled, offset bitmap later.
 * The arrow comes from a bitmap decoded once per holder. Any exception during binding clears the
 * text and the click listener.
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
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.livevoice.net.message.RmGameNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import java.util.Locale

import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds

class GameNoticeViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    private val chatText: TextView = itemView.findViewById(IdRes.chat_text)
    /**
     * Decoded once when the holder is built and reused by every bind for the arrow icon. If
     * decoding gives null, BitmapImageGetter returns an empty drawable with no bounds.
     */
    private val placeholderBitmap:Bitmap?

    init {
        placeholderBitmap = BitmapFactory.decodeResource(itemView.context.resources, DrawableRes.game_notice_arrow)
    }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        item: RmMessage?,
        position: Int,
        total: Int,
        vararg payloads: String?
    ) {
        try {
            // Direction is set only for right-to-left locales. Otherwise the view keeps whatever
            // direction it already has.
            if (AppUtils.isRightToLeftLocale()) {
                chatText.setTextDirection(View.TEXT_DIRECTION_RTL)
            }

            val data = item?.getData()
            val notice = RmGameNotice.parseFrom(data)

            if (notice!=null) {

                val userName = notice.userName
                val userNameSpannable = SpannableStringBuilder(userName)

                //设置点击跳转个人信息
                userNameSpannable.setSpan(UserNameClickSpan(notice), 0, userNameSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The color span and the click span both cover the whole name, so both survive the
                // truncation below.
                userNameSpannable.setSpan(ForegroundColorSpan(-19140), 0, userNameSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val spannableStringBuilder = SpannableStringBuilder()

                // append with a range copies the spans inside that range, so a shortened name
                // stays colored and clickable. For example, a 20-character name shows its first 13
                // characters followed by "...".
                if (userNameSpannable.length > 13) {
                    spannableStringBuilder.append(userNameSpannable, 0, 13)
                    spannableStringBuilder.append("...")
                } else {
                    spannableStringBuilder.append(userNameSpannable, 0, userNameSpannable.length)
                }

                // The reward branch is taken only when rewardIcon is non-empty. Only this branch
                // adds the count and the arrow, and only this branch makes the whole text
                // clickable.
                if (!TextUtils.isEmpty(notice.rewardIcon)) {

                    val receiveTxt = itemView.resources.getText(ResourceIds.game_notice_receive).toString().lowercase(Locale.getDefault())
                    spannableStringBuilder.append(" $receiveTxt ")

                    // Each fromHtml call with one img tag yields a single image span whose
                    // drawable comes from the getter. The src value is never read, because each
                    // getter already holds its own URL or bitmap.
                    var rewardIcon = Html.fromHtml("<img src='a'/>", RemoteImageGetter(itemView, itemView.context, notice.rewardIcon), null)
                    spannableStringBuilder.append(rewardIcon)

                    val num = notice.rewardNum

                    spannableStringBuilder.append(" x$num")

                    spannableStringBuilder.append(" ")
                    var gameIcon = Html.fromHtml("<img src='a'/>", RemoteImageGetter(itemView, itemView.context, notice.gameIcon), null)
                    spannableStringBuilder.append(gameIcon)
                    spannableStringBuilder.append(" ")
                    var arrowIcon = Html.fromHtml("<img src='a'/>", BitmapImageGetter(itemView?.context, placeholderBitmap), null)
                    spannableStringBuilder.append(arrowIcon)


                    chatText!!.setOnClickListener {
                        onChatTextClick(it)
                    }
                } else {
                    spannableStringBuilder.append(" ")
                    spannableStringBuilder.append(itemView.resources.getString(ResourceIds.game_notice_default_text))
                    spannableStringBuilder.append(" ")
                    var gameIcon = Html.fromHtml("<img src='a'/>", RemoteImageGetter(itemView, itemView.context, notice.gameIcon), null)
                    spannableStringBuilder.append(gameIcon)

                    // The listener is cleared so a recycled holder does not keep the click it got
                    // from a reward-branch bind.
                    chatText!!.setOnClickListener(null)
                }

                // The LinkMovementMethod set below is what lets UserNameClickSpan receive taps on
                // the name.
                chatText!!.text = spannableStringBuilder
                //设置可点击
                chatText!!.movementMethod = LinkMovementMethod.getInstance()
            }

        } catch (e: Exception) {
            chatText.text = ""
            chatText.setOnClickListener(null)
        }
    }

    private fun onChatTextClick(v: View?) {
        RoomCommandSender.initRoomGame()
    }

    /**
     * Supplies a placeholder drawable synchronously, as Html.ImageGetter requires, and fills it in
     * later from the network.
     */
    class RemoteImageGetter(val itemView: View, private val context: Context, private val iconUrl: String?) : Html.ImageGetter {

        override fun getDrawable(source: String): Drawable {
            // The LevelListDrawable is given square bounds and level 1 but no children yet. It
            // reserves space and draws nothing until Glide adds a child for level 1, after which
            // requestLayout asks the view to lay out again.
            val drawable = LevelListDrawable()
            val width = ScreenUtils2.dpToPx(context, ICON_WIDTH_DP)
            val height = width
            drawable.setBounds(0, 0, width, height)
            drawable.level = 1
            //加载icon
            if (iconUrl != null) {
                GlideImageLoader.loadBitmapIntoTarget(context, iconUrl, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                        // The offset drawable draws the scaled bitmap 3 dp below the top of its
                        // bounds.
                        val offsetDrawable = OffsetBitmapDrawable(3).also {
                            it.setBitmap(scaleBitmap(resource, width, height))
                        }

                        drawable.addLevel(1, 1, offsetDrawable)
                        itemView.requestLayout()
                    }
                })
            }
            return drawable
        }

        /**
         * Each axis has its own scale factor, so the result is always exactly width by height
         * whatever the source aspect ratio. For example, a 48×96 source scaled to 72×72 gets
         * factors 1.5 and 0.75. Filtering is turned on.
         */
        fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap? {
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height
            val matrix = Matrix()
            val scaleWidth = width.toFloat() / originalWidth
            val scaleHeight = height.toFloat() / originalHeight
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true)
        }
    }

    /**
     * Wraps an already decoded bitmap. The bounds use the bitmap's own pixel size and are not
     * scaled to ICON_WIDTH_DP.
     */
    class BitmapImageGetter(private val context: Context?, private val bitmap: Bitmap?) : Html.ImageGetter {

        override fun getDrawable(s: String?): Drawable? {
            val drawable = LevelListDrawable()
            if (bitmap != null) {
                // context is dereferenced only when a bitmap exists. If context is null, the
                // exception reaches bindItem's catch, because fromHtml calls this getter inside
                // that try block.
                drawable.addLevel(1, 1, BitmapDrawable(context!!.resources, bitmap))
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable.level = 1
            }
            return drawable
        }

    }

    // Draws the given bitmap shifted down by yOffset dp
    class OffsetBitmapDrawable(private val yOffset: Int) : BitmapDrawable() {

        /**
         * setBitmap below stores into this field and never passes the bitmap to the base class, so
         * the image is drawn only by the draw override.
         */
        private var bitmap:Bitmap?=null

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            if (bitmap != null) {
                // Draws at x 0, with y converted from yOffset dp using the application context on
                // every draw, and uses the base drawable's paint.
                canvas.drawBitmap(
                    bitmap!!,
                    0f,
                    ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), yOffset.toFloat()).toFloat(),
                    paint
                )
            }
        }

        override fun setBitmap(bitmap1: Bitmap?) {
            bitmap = bitmap1
        }
    }

    /**
     * Opens the notice user's info with the source tag "chat_item" when the name is tapped.
     */
    class UserNameClickSpan(private val notice: RmGameNotice) : NoUnderlineLinkSpan() {
        override fun onClick(widget: View) {
            RoomCommandSender.requestUserInfo(notice.userId, "chat_item")
        }
    }

    companion object {
        /**
         * Used as both the width and the height of the remote icons.
         */
        private const val ICON_WIDTH_DP = 24f
    }
}
