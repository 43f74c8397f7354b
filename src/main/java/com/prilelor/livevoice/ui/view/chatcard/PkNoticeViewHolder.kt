/*
 * Renders a PK notice message into the chat_text TextView. For every type except 8, it adds a
 * fixed gift icon and a colored title prefix, then a message chosen by type. Type 8 formats the
 * reward user name and count and highlights the name. After the text is set, Glide loads the
 * reward image, and the target adds it to that same builder and sets the text again. It does this
 * only if the builder is still the one held in boundText, which each bind resets. A tap on the
 * item either opens user info or reports a usage event and posts a bus event, depending on type.
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmPkScreenNewNotice
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.util.KeyWordUtil
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.uikit.view.highlightpro.util.getDp

import app.res.DrawableRes
import app.res.IdRes
import app.res.ResourceIds

class PkNoticeViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Loaded once per holder and sized to 20 dp in init. This same Drawable instance backs every
     * ImageSpan the holder creates.
     */
    private val giftIcon: Drawable? = itemView.context.resources.getDrawable(DrawableRes.pk_notice_icon)

    init {
        giftIcon!!.setBounds(0, 0, getDp(20), getDp(20))
    }

    /**
     * The text bound last; a reward image that arrives for an earlier bind is dropped.
     */
    private var boundText: SpannableStringBuilder? = null

    override fun bindItem(
        adapter: BaseCardAdapter?,
        item: RmMessage?,
        position: Int,
        total: Int,
        vararg payloads: String?
    ) {
        if (item==null) {
            return
        }
        try {
            // Reset before parsing, so a bind that fails or parses to null also makes any pending
            // image load from an earlier bind drop its result.
            boundText = null
            // The extra view is hidden on every bind and never shown here.
            val op = itemView.findViewById<View>(IdRes.pk_notice_extra)
            op?.visibility = View.GONE

            val context = itemView?.context
            val data = item.getData()
            val notice = RmPkScreenNewNotice.parseFrom(data)
            if (notice != null) {

                val totalSpannable = SpannableStringBuilder()
                boundText = totalSpannable
                // Type 8 skips the icon and title prefix, so its text starts directly with the
                // formatted message.
                if (notice.type != 8) {
                    totalSpannable.append(" ")
                    val imageSpan = ImageSpan(giftIcon!!)
                    KeyWordUtil.addImgToSpan(totalSpannable, " ", imageSpan)
                    totalSpannable.append(" ")
                    val ss = SpannableStringBuilder(context?.getString(ResourceIds.pk_notice_title))

                    ss.setSpan(ForegroundColorSpan(-844242), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    totalSpannable.append(ss)
                    totalSpannable.append(" ")
                }


                val builder = SpannableStringBuilder()
                // Types 1 to 7 each map to a fixed string. Any other value, except 8, leaves the
                // message empty, so only the prefix is shown.
                when (notice.type) {
                    1 -> builder.append(context?.getString(ResourceIds.pk_info_win))
                    2 -> builder.append(context?.getString(ResourceIds.pk_info_lost))
                    3 -> builder.append(context?.getString(ResourceIds.pk_info_draw))
                    4 -> builder.append(context?.getString(ResourceIds.pk_info_invite))
                    5 -> builder.append(context?.getString(ResourceIds.pk_info_new_start))
                    6 -> builder.append(context?.getString(ResourceIds.pk_info_nobody_win))
                    7 -> builder.append(context?.getString(ResourceIds.pk_info_refuse))
                    8 -> {
                        val msgPrefix = context?.getString(ResourceIds.pk_receive_gift_chat)
                        // The format takes the reward user name and then the reward count. If
                        // context is null, the whole type 8 message is skipped.
                        val msgStr = msgPrefix?.let { String.format(it, notice.rewardUserName, notice.rewardNum) }
                        val highStr = msgStr?.let {
                            KeyWordUtil.matchTextToNewColor(
                                -19140,
                                it,
                                notice.rewardUserName
                            )
                        }
                        builder.append(highStr)

                    }
                    else -> {}
                }
                totalSpannable.append(builder)

                val giftImageTv = itemView.findViewById<TextView>(IdRes.chat_text)
                if (giftImageTv != null) {
                    giftImageTv.text = totalSpannable
                }
                // The text is shown first without the reward image. The target keeps the same
                // builder and changes it in place when the image arrives.
                GlideImageLoader.loadDrawableIntoTarget(
                    context,
                    notice.rewardUrl,
                    PkNoticeImageTarget(totalSpannable, giftImageTv)
                )

                // The listener is set on the whole item, not just the text, and is set again on
                // each bind with that bind's notice.
                itemView?.setOnClickListener {
                    onNoticeClick(notice, context, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            itemView.findViewById<TextView>(IdRes.chat_text)?.text = ""
            itemView.setOnClickListener(null)
        }

    }

    private fun onNoticeClick(notice: RmPkScreenNewNotice, context:Context?, v: View?) {
        if (notice.type == 8) {
            RoomCommandSender.requestUserInfo(notice.uid, "chat_item")
        } else {
            UsageApiImpl.get().report(context, "event_pk_send_gift_click", "")
            // Non-type-8 taps send a usage report and then an event posted through the shared bus.
            EventBus.getEventBus().sendEvent(EventMessage.ofPositionsForced(6L, null, false))
        }
    }
    /**
     * Declared inner so it can compare against the holder's current boundText.
     */
    inner class PkNoticeImageTarget(
        private val mSpannableString: SpannableStringBuilder,
        private val mTextView: TextView?
    ) : SimpleTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // This identity check drops images from earlier binds. For example, if the holder is
            // bound to A and then to B before A's image arrives, A's callback sees B's builder, or
            // null, and returns.
            if (boundText !== mSpannableString) return
            //加载icon
            resource.setBounds(0, 0, getDp(24), getDp(24))
            val imageSpan = ImageSpan(resource)
            // The 24 dp image is inserted by KeyWordUtil at the "GIFT" keyword, and the changed
            // builder is set on the view again so it shows.
            KeyWordUtil.addImgToSpan(mSpannableString, "GIFT", imageSpan)
            mTextView?.setText(mSpannableString)
        }
    }
}
