package com.prilelor.livevoice.model.chat

/**
 * The room a chat partner is in now (ImProfileData.currentRoom): the chat shows its icon and
 * words above the messages and enters it on a tap.
 */
class ImProfileRoom {
    var roomId: String? = null
    var roomIcon: String? = null
    var content: String? = null
}
