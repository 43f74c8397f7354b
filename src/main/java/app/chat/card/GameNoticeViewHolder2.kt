/*
 * Builds one line of styled chat text for a game-notice row and puts it in the item's TextView.
 * bindItem passes the message to bindGameNotice, which parses the notice from the
 * message data. It then adds the user's name, which is clickable, colored and cut to 13
 * characters. After the name comes either a reward label with the reward icon, count, game icon
 * and a local tail icon, or a no-reward string with the game icon. Inline images go through
 * Html.fromHtml with a placeholder img tag whose source is ignored. The ImageGetter classes return
 * a LevelListDrawable at once, and the remote ones fill in its visible level only after
 * ImageLoader calls back.
 */
package app.chat.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import com.prilelor.livevoice.net.message.RmGameNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import imagerequest.ImageCallback
import imagetransition.ImageTarget

import java.util.Locale

class GameNoticeViewHolder2 constructor(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {
    /**
     * RemoteImageGetter does not hold this reference, so it looks up the same id again when its
     * image arrives.
     */
    private val textView = itemView.findViewById<TextView>(res.R.id.textview)

    /**
     * Decoded once when the holder is created and reused on every bind as the trailing icon of
     * reward rows.
     */
    private val iconBitmap = BitmapFactory.decodeResource(
        itemView.context.resources,
        res.R.drawable.ic_notice_tail
    )

    /**
     * Opens the profile of the notice's user with source "chat_item"; the click only arrives
     * because bindGameNotice sets LinkMovementMethod on the TextView.
     */
    class UserClickSpan(private val gameNotice: RmGameNotice) : NoUnderlineLinkSpan() {
        override fun onClick(widget: View) {
            RoomNavigator.requestUserInfo(gameNotice.userId, "chat_item")
        }
    }

    /**
     * Draws whatever the base BitmapDrawable draws, then its own bitmap at x 0 and y equal to
     * padding converted from dp to px, so PaddedBitmapDrawable(3) shifts the image down by 3dp
     * using the inherited paint.
     */
    class PaddedBitmapDrawable(private val padding: Int) : BitmapDrawable() {
        private var bitmap: Bitmap? = null

        override fun draw(canvas: Canvas) {
            super.draw(canvas)

            // Stays null until setBitmap is called, and then only the base drawing happens.
            bitmap?.let {
                canvas.drawBitmap(
                    it,
                    0f,
                    ScreenUtils.dpToPx(LiveVoiceApplication.getInstance(), padding.toFloat()).toFloat(),
                    paint
                )
            }
        }

        fun setBitmap(bitmap: Bitmap?) {
            this.bitmap = bitmap
        }
    }

    class RemoteImageGetter(
        val itemView: View,
        private val context: Context,
        private val url: String?
    ) : Html.ImageGetter {
        /**
         * Scales each axis on its own, so the aspect ratio is not kept: 48x96 to 72x72 gives
         * factors 1.5 and 0.75.
         */
        fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }

        /**
         * Gives the span a 24dp square at once so the text leaves room before the image loads.
         * Level 1 is set while no level exists, so nothing is drawn until the callback adds a
         * child for the range 1..1.
         */
        override fun getDrawable(source: String): Drawable {
            val d = LevelListDrawable()
            val px =
                ScreenUtils.dpToPx(context, 24f).toInt()
            d.setBounds(0, 0, px, px)
            d.level = 1
            // With a null url the empty 24dp space stays in the text.
            url?.let {
                val callback: ImageCallback<Bitmap> = object : ImageCallback<Bitmap> {
                    override fun onResourceReady(resource: Bitmap, target: ImageTarget?) {
                        // 加载完图片后回调，更新文本
                        val bitmapDrawable = PaddedBitmapDrawable(3)
                        // Scaled to exactly px by px so the image matches the bounds reserved
                        // above.
                        bitmapDrawable.setBitmap(scaleBitmap(resource, px, px))
                        d.addLevel(1, 1, bitmapDrawable)
                        // Invalidating redraws the text now that the current level has a drawable.
                        val textView: TextView? = itemView.findViewById(res.R.id.textview)
                        textView?.invalidate()
                        itemView.requestLayout()
                    }
                }
                ImageLoader.loadFallbackView(context, it, callback)
            }
            return d
        }
    }

    /**
     * Wraps an already decoded bitmap right away, with bounds equal to its pixel size and no dp
     * scaling; a null bitmap yields an empty drawable with zero bounds.
     */
    class BitmapImageGetter(
        private val context: Context?,
        private val bitmap: Bitmap?
    ) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable {
            val d = LevelListDrawable()
            bitmap?.let {
                val drawable = BitmapDrawable(context!!.resources, it)
                //设置大小
                d.addLevel(1, 1, drawable)
                d.setBounds(0, 0, it.width, it.height);
                //图片需要在addLevel之后设置level值
                d.level = 1
            }
            return d
        }
    }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        item: RmMessage?,
        position: Int,
        clickPosition: Int,
        vararg payload: String
    ) {
        bindGameNotice(adapter, item, position, clickPosition, *payload)
    }

    fun bindGameNotice(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, clickPosition: Int, vararg payload: String) {
        try {

            // This only ever sets RTL; nothing here sets any other direction.
            if (GeneralPreference.isRightToLeft(itemView.context)) {
                textView.textDirection = View.TEXT_DIRECTION_RTL
            }

            val gameNotice: RmGameNotice? = RmGameNotice.parseFrom(item?.data)

            // If parsing gives null, the method returns before touching the TextView.
            if(gameNotice == null) {
                return
            }

            val offlineSpan =
                SpannableStringBuilder(gameNotice.userName)
            offlineSpan.setSpan(
                UserClickSpan(gameNotice),
                0,
                offlineSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            offlineSpan.setSpan(
                ForegroundColorSpan(-0x4ac4),
                0,
                offlineSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            var spanable = SpannableStringBuilder()

            // A 20-character name becomes its first 13 characters plus "...", 16 in all. Only the
            // copied characters keep the click and color spans.
            if (offlineSpan.length > 13) {
                spanable.append(offlineSpan, 0, 13)
                spanable.append("...")
            } else {
                spanable.append(offlineSpan, 0, offlineSpan.length)
            }

            // A null or empty reward icon selects the no-reward layout.
            if(!TextUtils.isEmpty(gameNotice.rewardIcon)) {

                // Locale.ROOT keeps the uppercasing the same whatever the device locale.
                val label = itemView.resources.getText(res.R.string.rewardLabel).toString().uppercase(
                    Locale.ROOT)

                spanable.append(" $label ")
                // Each image gets its own getter, so the reward and game icons load on their own.
                spanable.append(Html.fromHtml("<img src='a'/>", RemoteImageGetter(itemView, itemView.context, gameNotice.rewardIcon), null))
                spanable.append(" x" + gameNotice.rewardNum)
                spanable.append(" ")
                spanable.append(Html.fromHtml("<img src='a'/>", RemoteImageGetter(itemView, itemView.context, gameNotice.gameIcon), null))
                spanable.append(" ")
                spanable.append(Html.fromHtml("<img src='a'/>", BitmapImageGetter(itemView?.context, iconBitmap), null))

                // Only reward rows open reward detail on a row tap. The else branch clears the
                // listener so a reused view does not keep it.
                textView?.setOnClickListener{
                    onRewardClick(it)
                }

            } else {
                spanable.append(" ")
                spanable.append(itemView.resources.getString(res.R.string.noReward))
                spanable.append(" ")
                spanable.append(Html.fromHtml("<img src='a'/>", RemoteImageGetter(itemView, itemView.context, gameNotice.gameIcon), null))
                textView?.setOnClickListener(null)
            }

            textView?.text = spanable
            // Without this movement method the ClickSpan on the name would not receive taps.
            textView?.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Log.w("GameNoticeViewHolder2", "bindGameNotice failed", e)
            textView?.text = ""
            textView?.setOnClickListener(null)
        }
    }

    companion object {
        /**
         * The view argument is ignored; every tap opens the same reward detail screen.
         */
        private fun onRewardClick(v: View) {
            RoomNavigator.openRewardDetail()
        }
    }
}
