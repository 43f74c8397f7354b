/*
 * Suspending wrapper that pops the chat bar by calling popChatBar on the activity.
 */
package com.prilelor.livevoice.ui.activity

private suspend fun LiveVoiceRoomActivity.popChatBarOnEvent() {
    popChatBar()
}
