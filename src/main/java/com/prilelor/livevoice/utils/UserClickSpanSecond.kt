/*
 * Clickable chat span: clicking opens the card of the held user, tagged with the chat_item source.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.ui.base.view.BoldToggleLinkSpan

class UserClickSpanSecond(
    private val user: NtVoiceRoomUser
) : BoldToggleLinkSpan (true) {
    override fun onClick(widget: View) {
        RoomNavigator.requestUserInfo(user.user.uid, "chat_item")
    }
}
