/*
 * Builds the floating broadcast banners, called tassels here, from a TasselsItem. show picks one
 * of three layouts by message type. Each variant inflates its layout off the main thread with
 * AsyncLayoutInflater and does all binding inside the inflation callback: it fills the text, loads
 * the background and icons through GlideImageLoader, reports a display event, wires a click that
 * reports and runs the optional room callback, and finally hands the view to TasselBindCallback.
 * Because of this, the bound view arrives only after show has returned, never during the call.
 */
package com.prilelor.livevoice.utils.tassel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.prilelor.livevoice.model.bean.TasselsItem
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.BcMessageType
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.uikit.util.KeyWordUtil
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

object TasselViewHelper {

    private var inflater: LayoutInflater? = null

    interface TasselBindCallback {
        fun onBound(view: View)
    }

    /**
     * Resets the only shared state, the inflater field, to null; views already delivered through
     * onBound keep working.
     */
    fun clear() {
        inflater = null
    }

    /**
     * Relationship broadcasts and treasure openings have their own layouts. Every other type,
     * including gift, game win and level-up, falls through to the gift layout, whose title logic
     * then branches by type again.
     */
    fun show(
        context: Context,
        item: TasselsItem,
        type: BcMessageType,
        toRoomCallback: Runnable?,
        bindListener: TasselBindCallback
    ) {
        when (type) {
            BcMessageType.BC_RELATIONSHIP_BROADCAST ->
                showRelationshipTassel(context, item, type, toRoomCallback, bindListener)
            BcMessageType.BC_OPEN_TREASURE ->
                showOpenTreasureTassel(context, item, type, toRoomCallback, bindListener)
            else ->
                showGiftTassel(context, item, type, toRoomCallback, bindListener)
        }
    }

    private fun showGiftTassel(
        context: Context,
        item: TasselsItem,
        type: BcMessageType,
        toRoomCallback: Runnable?,
        bindListener: TasselBindCallback
    ) {
        // Inflation uses no parent, so rootView is detached until the bind callback's receiver
        // adds it somewhere; everything below runs later, when inflation completes.
        AsyncLayoutInflater(context).inflate(LayoutIds.layout_tassel_gift, null, { rootView, dialogId, dialog ->
            val tvGiftCount     = rootView.findViewById<TextView>(IdRes.tassel_gift_count)
            val ivStartIcon     = rootView.findViewById<ImageView>(IdRes.tassel_start_icon)
            val ivRewardIcon    = rootView.findViewById<ImageView>(IdRes.tassel_reward_icon)
            val tvName          = rootView.findViewById<TextView>(IdRes.tassel_name)
            val tvMessage       = rootView.findViewById<TextView>(IdRes.tassel_message)
            val ivEndIcon       = rootView.findViewById<ImageView>(IdRes.tassel_end_icon)
            val vTassel         = rootView.findViewById<View>(IdRes.tassel_background)
            val tvTitle         = rootView.findViewById<TextView>(IdRes.tassel_title)

            // Defaults are title shown and count hidden; the when below overrides them per type,
            // and any type it does not list hides the title.
            tvTitle.visibility = View.VISIBLE
            tvGiftCount.visibility = View.GONE

            when (type) {
                BcMessageType.BC_GIFT -> {
                    tvGiftCount.visibility = View.VISIBLE
                    val gift = item.getGift()
                    // The multiplier sign sits after the count in right-to-left locales, so a
                    // count of 5 reads "5x" there and "x5" otherwise.
                    if (AppPreferences.isRightToLeftLocale()) {
                        tvGiftCount.text = "${gift?.count}x"
                    } else {
                        tvGiftCount.text = "x${gift?.count}"
                    }
                    tvTitle.text = context.getString(ResourceIds.tassel_gift_title)
                }
                BcMessageType.BC_GAME_USER_WIN_MONEY -> {
                    tvTitle.text = context.getString(ResourceIds.tassel_game_win_title)
                }
                BcMessageType.BC_LEVEL_UP -> {
                    // The level label, e.g. "Lv.12", is formatted into the localized template, and
                    // then that same substring is recolored inside the result.
                    val levelStr = "Lv.${item.getFromUser()?.level}"
                    val template = context.getString(ResourceIds.tassel_level_up_self)
                    val text = String.format(template, levelStr)
                    tvTitle.text = KeyWordUtil.matchTextToNewColor(Color.parseColor("#ffeb00"), text, levelStr)
                }
                else -> tvTitle.visibility = View.GONE
            }

            // TextView only scrolls a marquee ellipsize when selected, so this lets a long title
            // scroll if the layout asks for marquee.
            tvTitle.isSelected = true

            // The background loads asynchronously; auto-mirroring makes the drawable flip in
            // right-to-left layouts to match the text direction.
            GlideImageLoader.loadDrawableIntoTarget(context, item.getBackgroundUrl(), object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.isAutoMirrored = true
                    vTassel.background = resource
                }
            })

            GlideImageLoader.loadFallbackView(context, item.getStartIcon(), ivStartIcon)
            GlideImageLoader.loadFallbackView(context, item.getEndIcon(), ivEndIcon)
            GlideImageLoader.loadFallbackView(context, item.getRewardIcon(), ivRewardIcon)
            // Passing the whole name as both text and keyword colors and bolds the entire string;
            // a null name becomes an empty string.
            tvName.text = KeyWordUtil.matchTextToNewColorAndBold(
                Color.WHITE,
                item.getName() ?: "",
                item.getName() ?: ""
            )

            // For level-up the level text already lives in the title, so the message line is
            // blanked instead of repeating it.
            if (type == BcMessageType.BC_LEVEL_UP) {
                tvMessage.text = ""
            } else {
                tvMessage.text = KeyWordUtil.matchTextToNewColor(
                    Color.parseColor("#ffeb00"),
                    item.getMessage() ?: "",
                    item.getMessage() ?: ""
                )
            }
            tvMessage.isSelected = true

            // The display event payload holds the type's string form and the item's uid, or an
            // empty string when uid is null, sent as JSON.
            val params = HashMap<String, String>().apply {
                put("tasselsType", "$type")
                put("from", item.getUid() ?: "")
            }
            UsageApiImpl.get().report(context, "event_global_tassels_display", Gson().toJson(params), true)

            // A tap reports the click first and then opens the room only when a callback was
            // supplied.
            rootView.setOnClickListener { v ->
                reportClick(type)
                toRoomCallback?.run()
            }
            // onBound comes after listeners and the display report are set, but Glide image loads
            // may still be in flight.
            bindListener.onBound(rootView)
        })
    }

    private fun showRelationshipTassel(
        context: Context,
        item: TasselsItem,
        type: BcMessageType,
        toRoomCallback: Runnable?,
        bindListener: TasselBindCallback
    ) {
        AsyncLayoutInflater(context).inflate(LayoutIds.layout_tassel_relationship, null, { rootView, dialogId, dialog ->
            val ivAvatarFrom = rootView.findViewById<ImageView>(IdRes.tassel_from_avatar)
            val ivAvatarTo   = rootView.findViewById<ImageView>(IdRes.tassel_to_avatar)
            val ivLove       = rootView.findViewById<View>(IdRes.tassel_background)

            // Avatars for sender and receiver load independently; the background follows the same
            // mirrored pattern as the gift banner.
            GlideImageLoader.loadFallbackView(context, item.getFromUser()?.avatar, ivAvatarFrom)
            GlideImageLoader.loadFallbackView(context, item.getToUser()?.avatar, ivAvatarTo)
            GlideImageLoader.loadDrawableIntoTarget(context, item.getBackgroundUrl(), object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.isAutoMirrored = true
                    ivLove.background = resource
                }
            })

            val tvMessage = rootView.findViewById<TextView>(IdRes.tassel_relationship_message)
            // The message holds "%s" placeholders for the sender's and receiver's names
            val parts = item.getMessage()?.split("%s")?.toTypedArray()
            // Splitting on the placeholder gives one more part than there are placeholders, so
            // only one or two placeholders are rebuilt; a null message, zero placeholders or three
            // or more fall back to the raw message text.
            if (parts == null || (parts.size != 2 && parts.size != 3)) {
                tvMessage.text = item.getMessage()
            } else {
                val builder = SpannableStringBuilder()
                // A space is added on each side of the sender name. For "%s loves %s!" the parts
                // are "", " loves ", "!", giving " A  loves B!" with names A and B.
                builder.append(parts[0]).append(" ")

                // Names longer than 13 characters are cut and ellipsized
                val fromSpan = SpannableStringBuilder().apply {
                    val name = item.getFromUser()?.name ?: ""
                    // A 20-character name keeps characters 0 to 12 and gains "...", 16 characters
                    // in all.
                    if (name.length > 13) {
                        append(item.getFromUser()?.name, 0, 13).append("...")
                    } else {
                        append(name, 0, name.length)
                    }
                    // The highlight span covers the whole piece, including any appended dots.
                    setSpan(ForegroundColorSpan(Color.parseColor("#ffeb00")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // With exactly two parts the receiver name is still appended, after the text of
                // the second part, even though the message had only one placeholder.
                builder.append(fromSpan).append(" ").append(parts[1])

                val toSpan = SpannableStringBuilder().apply {
                    val name = item.getToUser()?.name ?: ""
                    if (name.length > 13) {
                        append(item.getToUser()?.name, 0, 13).append("...")
                    } else {
                        append(name, 0, name.length)
                    }
                    setSpan(ForegroundColorSpan(Color.parseColor("#ffeb00")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.append(toSpan)

                // A third part is the text after the second placeholder; it is empty when the
                // message ends with a placeholder.
                if (parts.size == 3) builder.append(parts[2])
                tvMessage.text = builder
            }

            val params = HashMap<String, String>().apply {
                put("tasselsType", "$type")
                put("from", item.getUid() ?: "")
            }
            UsageApiImpl.get().report(context, "event_global_tassels_display", Gson().toJson(params), true)

            rootView.setOnClickListener { v ->
                reportClick(type)
                toRoomCallback?.run()
            }
            bindListener.onBound(rootView)
        })
    }

    private fun showOpenTreasureTassel(
        context: Context,
        item: TasselsItem,
        type: BcMessageType,
        toRoomCallback: Runnable?,
        bindListener: TasselBindCallback
    ) {
        AsyncLayoutInflater(context).inflate(LayoutIds.layout_tassel_open_treasure, null, { rootView, dialogId, dialog ->
            val tvName       = rootView.findViewById<TextView>(IdRes.tassel_name)
            val ivStartIcon  = rootView.findViewById<ImageView>(IdRes.tassel_start_icon)
            val ivRewardIcon = rootView.findViewById<ImageView>(IdRes.tassel_reward_icon)
            val tvMessage    = rootView.findViewById<TextView>(IdRes.tassel_title)
            val ivEndIcon    = rootView.findViewById<ImageView>(IdRes.tassel_end_icon)
            val vTassel      = rootView.findViewById<View>(IdRes.tassel_background)
            val tvGrabCount  = rootView.findViewById<TextView>(IdRes.tassel_countdown)

            // The value is treated as seconds: the label starts at it and the timer runs for that
            // many times 1000 ms. Zero or below hides the label but keeps its space.
            if (item.getLuckyRewardTimes() > 0) {
                tvGrabCount.visibility = View.VISIBLE
                tvGrabCount.text = item.getLuckyRewardTimes().toString()
                // Each call starts its own timer, which keeps a reference to the TextView until it
                // finishes.
                LuckyRewardCountdownTimer(tvGrabCount, (item.getLuckyRewardTimes() * 1000).toLong()).start()
            } else {
                tvGrabCount.visibility = View.INVISIBLE
            }

            tvName.text = item.getName()
            // The treasure message is colored by the item's range list rather than by matching a
            // keyword as the other banners do.
            tvMessage.text = LiveRoomActionHelper.instance.buildColoredText(item.getMessage(), item.getRangeList())
            tvMessage.isSelected = true

            GlideImageLoader.loadDrawableIntoTarget(context, item.getBackgroundUrl(), object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.isAutoMirrored = true
                    vTassel.background = resource
                }
            })

            GlideImageLoader.loadFallbackView(context, item.getStartIcon(), ivStartIcon)
            GlideImageLoader.loadFallbackView(context, item.getEndIcon(), ivEndIcon)
            GlideImageLoader.loadFallbackView(context, item.getRewardIcon(), ivRewardIcon)

            val params = HashMap<String, String>().apply {
                put("tasselsType", "$type")
                put("from", item.getUid() ?: "")
            }
            UsageApiImpl.get().report(context, "event_global_tassels_display", Gson().toJson(params), true)

            rootView.setOnClickListener { v ->
                reportClick(type)
                toRoomCallback?.run()
            }
            bindListener.onBound(rootView)
        })
    }

    /**
     * The click payload joins the enum name and its number with no separator, so a name X with
     * number 7 becomes "X7"; it goes through reportVn, not report.
     */
    private fun reportClick(type: BcMessageType) {
        val params = HashMap<String, String>().apply {
            put("from", "${type.name}${type.number}")
        }
        UsageApiImpl.get().reportVn("click_tassel_room", params, true)
    }

    /**
     * Ticks once per second and writes the remaining whole seconds into tv, so starting at 5000 ms
     * it counts down and ends on 0 from onFinish.
     */
    class LuckyRewardCountdownTimer(
        private val tv: TextView,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Remaining time rounds up to whole seconds, so 4999 ms remaining shows 5.
            tv.text = ((millisUntilFinished + 999) / 1000).toString()
        }
        /**
         * On finish the countdown shows 0.
         */
        override fun onFinish() {
            tv.text = "0"
        }
    }
}
