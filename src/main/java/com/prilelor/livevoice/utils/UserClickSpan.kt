/*
 * Clickable span on a chat item: a click opens the span user's card with the chat_item source.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.ui.base.view.BoldToggleLinkSpan

class UserClickSpan(
    private val user: NtVoiceRoomUser
) : BoldToggleLinkSpan (true) {
    override fun onClick(widget: View) {
        RoomNavigator.requestUserInfo(user.user.uid, "chat_item")
    }
}
