/*
 * Binds a guide notice chat row whose look and tap action depend on the guide type. The three
 * views are looked up once, when the holder is created. bindItem asks RoomNavigator to parse the
 * message. For an invite guide or a click guide it sets the background, image, text and a click
 * listener; that listener either posts a guide event on the EventBus or hands the click to
 * RoomNavigator.
 */
package app.chat.card

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.net.message.GuideType
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.ResourceIds
import app.res.ResourceIds2

import com.prilelor.livevoice.utils.events.EventMessage

class GuideCardViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    private val mGuideCardContainer = itemView.findViewById<View>(ResourceIds2.guide_card_container)
    private val mGuideCard = itemView.findViewById<ImageView>(ResourceIds2.iv_guide_card)
    private val mGuideMessage = itemView.findViewById<TextView>(ResourceIds2.notice_content)

    private fun onGuideInviteClick(view: View) {
        // The event is built with RoomNavigator.GUIDE_INVITE_REF_CHAT as its reference; the
        // clicked view is not used.
        EventBus.getEventBus().sendEvent(EventMessage.ofText(
            10L,
            RoomNavigator.GUIDE_INVITE_REF_CHAT
        ))
    }

    private fun onGuideClick(view: View) {
        RoomNavigator.handleClickGuide()
    }

    /**
     * A null parse result or any other guide type sets nothing, so a recycled row keeps the views
     * and click listener from its previous bind.
     */
    override fun bindItem(adapter: BaseCardAdapter<*, *>?, data: RmMessage?, position: Int, type: Int, vararg extras: String) {
        val noticeMessage = RoomNavigator.parseGuideNotice(data)
        if (noticeMessage != null) {
            if (noticeMessage.type == GuideType.INVITE_GUIDE) {
                mGuideCardContainer.setBackgroundResource(ResourceIds.vc_bg_invite_guide_card)
                mGuideCard.setImageResource(ResourceIds.vc_guide_taken_position)
                mGuideMessage.text = noticeMessage.message
                itemView?.setOnClickListener {
                    onGuideInviteClick(it)
                }
            } else if (noticeMessage.type == GuideType.CLICK_GUIDE) {
                mGuideCardContainer.setBackgroundResource(ResourceIds.game_notice_joined_bg)
                mGuideCard.setImageResource(ResourceIds.hint_finger)
                mGuideMessage.text = noticeMessage.message
                itemView?.setOnClickListener {
                    onGuideClick(it)
                }
            }
        }
    }

}
