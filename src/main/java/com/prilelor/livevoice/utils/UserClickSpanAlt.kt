/*
 * Clickable span for a chat entry: a click opens the user card for this span's user with the
 * chat_item source.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.ui.base.view.BoldToggleLinkSpan

class UserClickSpanAlt(
    private val user: NtVoiceRoomUser
) : BoldToggleLinkSpan (true) {
    override fun onClick(widget: View) {
        RoomNavigator.requestUserInfo(user.user.uid, "chat_item")
    }
}
