/*
 * Allows tassels to play only after a 3-second suspension.
 */
package com.prilelor.livevoice.ui.activity

import kotlinx.coroutines.delay

private suspend fun LiveVoiceRoomActivity.enableTasselsAfterDelay() {
    delay(3000)
    mCanPlayTassels = true
}
