/*
 * Renders the newer PK notice chat card. It parses the message payload, builds a spannable line,
 * sets it on the notice TextView, then requests a reward image and adds it to the same text when
 * the image arrives. Types 1 to 7 get a 20 dp icon and a red title prefix before their sentence.
 * Type 8 is a reward line that names a user and a count instead. The click handler also branches
 * on type 8, opening that user's profile rather than reporting a gift click.
 */
package app.chat.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmPkScreenNewNotice
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.uikit.util.KeyWordUtil
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.uikit.view.highlightpro.util.getDp

import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import com.prilelor.livevoice.utils.events.EventMessage
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class PkNewNoticeViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Built once per holder in init with fixed 20x20 dp bounds. The same drawable backs the
     * ImageSpan of every bind.
     */
    private var icon: Drawable? = null

    private var boundText: SpannableStringBuilder? = null

    init {
        icon = itemView.context.resources.getDrawable(ResourceIds.pkNoticeIcon)
        icon!!.setBounds(0, 0, 20.getDp(), 20.getDp())
    }
    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, acks: Int, vararg extras: String?) {
        bindNewNotice(adapter, item, position, acks, *extras)
    }

    /**
     * One try block covers parsing, text building and listener setup. Any exception is printed and
     * the rest of the bind is skipped.
     */
    fun bindNewNotice(baseCardAdapter: BaseCardAdapter?, rmMessage: RmMessage?, position: Int, acks: Int, vararg extras: String?) {
        try {
            boundText = null
            rmMessage ?: return
            // The hidden view is forced GONE on each bind, whatever the notice type.
            itemView.findViewById<View>(ViewIds.noticeHiddenView)?.let {
                it.visibility = View.GONE
            }
            val context: Context? = itemView?.context

            val rmPkScreenNotice = RmPkScreenNewNotice.parseFrom(rmMessage.data) ?: return
            val spannableStringBuilder = SpannableStringBuilder()
            boundText = spannableStringBuilder

            // Type 8 reward notices get no icon or red title. Every other type, including types
            // with no sentence below, gets the prefix: space, icon span, space, title, space.
            if (rmPkScreenNotice.type != 8) {
                spannableStringBuilder.append(" ")
                val iconImg = ImageSpan(icon!!)
                KeyWordUtil.addImgToSpan(spannableStringBuilder, " ", iconImg)
                // title
                spannableStringBuilder.append(" ")
                val actionRes: String? = context?.getString(StringRes.pkNoticeTitle)
                // The title is coloured opaque red over its full length. The exclusive flags keep
                // the following space and sentence out of the span.
                val actionSpanned = SpannableStringBuilder(actionRes).apply {
                    setSpan(ForegroundColorSpan(0xFFF31E2E.toInt()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannableStringBuilder.append(actionSpanned)
                spannableStringBuilder.append(" ")

            }

            // the other text
            val otherTextSpanned = SpannableStringBuilder()
            // Types 1 to 7 map to fixed strings, and unknown types append nothing.
            when (rmPkScreenNotice.type) {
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
                8 ->{
                    // The reward template is filled with the user name and reward count through
                    // String.format. If context is null, data is null and nothing is appended.
                    val data = context?.getString(StringRes.pkNoticeReward)?.let { String.format(it, rmPkScreenNotice.rewardUserName, rmPkScreenNotice.rewardNum) }
                    // KeyWordUtil.matchTextToNewColor recolours the reward user's name within the
                    // sentence with 0xFFFFB53C.
                    otherTextSpanned.append(data?.let { KeyWordUtil.matchTextToNewColor(0xFFFFB53C.toInt(), it, rmPkScreenNotice.rewardUserName) })
                }
                else -> {}
            }
            spannableStringBuilder.append(otherTextSpanned)
            // Keeps a reference to the TextView so the image callback below can reassign the text
            // after changing the builder.
            val textView = itemView?.findViewById<TextView>(ViewIds.noticeText)?.apply{
                text = spannableStringBuilder
            }
            // The image is requested for every type, not only type 8. The text stays as set above
            // unless onResourceReady is called.
            ImageLoader.loadDrawableIntoTarget(context, rmPkScreenNotice.rewardUrl, object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (boundText !== spannableStringBuilder) return
                    // An ImageSpan sizes itself from the drawable's bounds, so the image is set to
                    // 24 dp square here, against 20 dp for the title icon.
                    resource.setBounds(0,0, 24.getDp(), 24.getDp())
                    // TextView.setText keeps its own copy of the spans by default. That is why the
                    // text is reassigned after the span is added to the builder.
                    KeyWordUtil.addImgToSpan(spannableStringBuilder, "GIFT", ImageSpan(resource))
                    textView?.text = spannableStringBuilder
                }
            })


            // Replaces any listener from a previous bind and branches on the type captured for
            // this notice.
            itemView?.setOnClickListener {
                if(rmPkScreenNotice.type ==8){
                    // Reward notices open the profile of the notice's uid, passing "chat_item" as
                    // the source label.
                    RoomNavigator.requestUserInfo(rmPkScreenNotice.uid, "chat_item")
                } else{
                    // All other types report the gift-click usage event and post the 6L event on
                    // the EventBus.
                    UsageApiImpl.get().report(context, "event_pk_send_gift_click", "");
                    EventBus.getEventBus().sendEvent(EventMessage.ofPositionsForced(6L,
                        null, false))
                }


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
