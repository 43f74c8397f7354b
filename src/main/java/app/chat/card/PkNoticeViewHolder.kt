/*
 * Renders a PK screen notice chat card. It parses the message payload, builds one spannable line
 * from an inline icon, a red title and a type-specific sentence, and sets that line on the notice
 * TextView. The icon bitmap is decoded once per holder and passed to ScaledBitmapImageGetter on
 * every bind. The getter wraps it in an OffsetBitmapDrawable, so Html.fromHtml can place it as an
 * image span shifted up or down. Tapping the card reports a usage event and posts an event on the
 * EventBus.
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
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmPkScreenNotice
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import com.prilelor.livevoice.utils.events.EventMessage

/**
 * bindItem rebuilds the whole text on every call, so the decoded icon is the only thing that
 * carries over from an earlier bind.
 */
class PkNoticeViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Decoded once in init and reused by every bind. It stays null if decoding fails; the image
     * getter then yields an empty drawable and no icon shows.
     */
    private var giftIcon: Bitmap? = null

    init {
        giftIcon = BitmapFactory.decodeResource(itemView.context.resources, ResourceIds.pkNoticeIcon)
    }

    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, acks: Int, vararg extras: String?) {
        bindNotice(adapter, item, position, acks, *extras)
    }

    /**
     * Everything runs inside one try block. A parse failure or any other exception is printed and
     * the method returns, leaving whatever text the view already had.
     */
    fun bindNotice(baseCardAdapter: BaseCardAdapter?, rmMessage: RmMessage?, position: Int, acks: Int, vararg extras: String?) {
        try {
            rmMessage ?: return
            val context: Context? = itemView?.context

            // Decodes rmMessage.data into the notice. Its type field drives both the icon offset
            // and the sentence chosen below.
            val rmPkScreenNotice = RmPkScreenNotice.parseFrom(rmMessage.data) ?: return
            val spannableStringBuilder = SpannableStringBuilder()

            // icon
            val isLianSong = rmPkScreenNotice.type <= 5
            val iconAlignMiddle = giftIcon
            val viewContext = this.itemView.context
            // Notices of type 5 or lower draw the icon 2 dp up, and higher types draw it 2 dp
            // down. For example, type 3 gives -2 and type 7 gives 2. The value is in dp and is
            // converted at draw time by OffsetBitmapDrawable.
            val drawVerticalOffset = if (isLianSong) -2 else 2
            // Html.fromHtml calls the image getter once for the single img tag and turns the
            // result into an image span. ScaledBitmapImageGetter never reads the src value, so any
            // placeholder works.
            spannableStringBuilder.append(Html.fromHtml("<img src='a'/>", ScaledBitmapImageGetter(viewContext, iconAlignMiddle, drawVerticalOffset), null))
            spannableStringBuilder.append(" ")

            // title
            val actionRes: String? = context?.getString(StringRes.pkNoticeTitle)
            // The whole title, from 0 to its length, is coloured opaque red. The exclusive flags
            // keep the space and sentence appended after it out of the colour span.
            val actionSpanned = SpannableStringBuilder(actionRes).apply {
                setSpan(ForegroundColorSpan(0xFFF31E2E.toInt()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableStringBuilder.append(actionSpanned)
            spannableStringBuilder.append(" ")

            // the other text
            val type = rmPkScreenNotice.type
            val otherTextSpanned = SpannableStringBuilder()
            // Types 1 to 7 each pick their own string. Any other type appends nothing, so the card
            // shows only the icon and the title.
            when (type) {
                1 -> { otherTextSpanned.append(context?.getString(StringRes.pkNoticeType1))
                }
                2 -> { otherTextSpanned.append(context?.getString(StringRes.pkNoticeType2))
                }
                3 -> { otherTextSpanned.append(context?.getString(StringRes.pkNoticeType3))
                }
                4 -> { otherTextSpanned.append(context?.getString(StringRes.pkNoticeType4))
                }
                5 -> { otherTextSpanned.append(context?.getString(StringRes.pkNoticeType5))
                }
                6 -> { otherTextSpanned.append(context?.getString(StringRes.pkNoticeType6))
                }
                7 -> { otherTextSpanned.append(context?.getString(StringRes.pkNoticeType7))
                }
                else -> {}
            }
            spannableStringBuilder.append(otherTextSpanned)

            // The view is looked up on every bind rather than cached. If the layout has no such
            // id, the built text is simply dropped.
            itemView?.findViewById<TextView>(ViewIds.noticeText)?.apply{
                text = spannableStringBuilder
            }

            // This replaces any listener from a previous bind, and the click behaves the same for
            // every notice type.
            itemView?.setOnClickListener {
                UsageApiImpl.get().report(context, "event_pk_send_gift_click", "");
                // Reports the click under a fixed usage key, then posts the event built by
                // EventMessage.create with 6L; listeners on the EventBus decide what follows.
                EventBus.getEventBus().sendEvent(EventMessage.ofPositionsForced(6L,
                    null, false))

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Html.ImageGetter that ignores the source string and always serves the one bitmap it was
     * built with. The bitmap is wrapped so it can be drawn with a vertical offset.
     */
    class ScaledBitmapImageGetter(private var context: Context, private var bitmap: Bitmap?, private val verticalOffset: Int) : Html.ImageGetter {
        /**
         * Scales by newW/oldW and newH/oldH through a Matrix. For example, a 60x40 bitmap scaled
         * to 30x40 gets factors 0.5 and 1.0. A null bitmap takes 1 for the old sizes but fails at
         * the !! below, so getDrawable checks for null before calling.
         */
        fun scaleBitmap(bitmap: Bitmap?, newW: Int, newH: Int): Bitmap? {
            val oldW: Int = bitmap?.width ?: 1
            val oldH: Int = bitmap?.height ?: 1;
            val scaleW = newW.toFloat() / oldW
            val scaleH = newH.toFloat() / oldH;
            val matrix = Matrix()
            matrix.postScale(scaleW, scaleH)
            return Bitmap.createBitmap(bitmap!!, 0, 0, oldW, oldH, matrix, true)
        }

        override fun getDrawable(source: String): Drawable {
            // The level is set to 1 and the only child is registered for levels 1..1, so that
            // child is the one the LevelListDrawable shows.
            val drawable = LevelListDrawable()
            drawable.level = 1
            if (bitmap != null) {
                val bitmapDrawable: OffsetBitmapDrawable = OffsetBitmapDrawable(verticalOffset)
                // Passes the bitmap's own width and height, so both factors are 1.0 (48/48 for a
                // 48 px icon) and the scaled copy keeps the original size.
                bitmapDrawable.setBitmap(scaleBitmap(bitmap, bitmap?.width ?: 0, bitmap?.height ?: 0))
                drawable.addLevel(1, 1, bitmapDrawable)
                // Bounds come from the bitmap's pixel size and decide how much room the image span
                // takes in the line. With a null bitmap the drawable keeps empty bounds and takes
                // no room.
                drawable.setBounds(0, 0, bitmap!!.width, bitmap!!.height)
            }
            return drawable
        }
    }

    /**
     * BitmapDrawable that keeps its own bitmap reference and paints that bitmap shifted vertically
     * by offset dp.
     */
    class OffsetBitmapDrawable(private val offset: Int) : BitmapDrawable() {

        private var bitmap: Bitmap? = null

        /**
         * super.draw runs first. The stored bitmap is then painted at x 0, with y set to offset
         * converted to pixels by ScreenUtils.dpToPx, using the base drawable's paint. A negative
         * offset moves the icon up and a positive one moves it down.
         */
        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            bitmap?.let {
                canvas.drawBitmap(bitmap!!, 0f, ScreenUtils.dpToPx(LiveVoiceApplication.getAppContext(), offset), paint)
            }
        }

        /**
         * Only stores the reference, which draw reads on every frame. A null value means draw
         * paints nothing extra.
         */
        override fun setBitmap(bitmap: Bitmap?) {
            this.bitmap = bitmap
        }
    }
}
