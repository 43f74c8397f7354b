/*
 * Binds a guide chat row: the message is parsed into a guide notice, and its type picks one of two
 * looks and one of two click actions for the whole row. An invite guide gets the invite background
 * and icon, and a tap posts event code 10 carrying RoomCommandSender.selectedIndex as read at tap
 * time. A click guide gets the click background and icon, and a tap calls
 * RoomCommandSender.autoTakePosition().
 */
package com.prilelor.livevoice.ui.view.chatcard

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.net.message.GuideType
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.DrawableRes
import app.res.IdRes

/**
 * 초대 안내 및 클릭 안내 메시지
 */
class GuideViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {
    private val container: View = itemView.findViewById(IdRes.container) as View
    private val iconView: ImageView = itemView.findViewById(IdRes.icon_img) as ImageView
    private val chatText: TextView = itemView.findViewById(IdRes.chat_text) as TextView

    override fun bindItem(adapter: BaseCardAdapter?, item: RmMessage?, position: Int, viewType: Int, vararg extra: String?) {
        // When parsing yields null, or the type matches neither branch, nothing is set, so a
        // recycled row keeps the background, text and click listener of its previous bind.
        val message = RoomCommandSender.parseGuideTakenPositionNoticeRm(item)
        message?.let {
            if (message.type === GuideType.INVITE_GUIDE) {
                container.setBackgroundResource(DrawableRes.bg_invite_guide)
                iconView.setImageResource(DrawableRes.ic_invite_guide)
                chatText.text = message.message
                itemView?.apply {
                    this.setOnClickListener {
                        EventBus.getEventBus().sendEvent(EventMessage.ofValue(10, RoomCommandSender.selectedIndex))
                    }
                }

            } else if (message.type === GuideType.CLICK_GUIDE) {
                container.setBackgroundResource(DrawableRes.bg_click_guide)
                iconView.setImageResource(DrawableRes.ic_click_guide)
                chatText.text = message.message
                itemView?.apply {
                    this.setOnClickListener { RoomCommandSender.autoTakePosition() }
                }
            }
        }
    }
}
