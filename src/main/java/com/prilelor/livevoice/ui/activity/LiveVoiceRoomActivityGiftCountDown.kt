/*
 * Suspends for the guide's countdown, then starts the free-gift animation with the guide's icon
 * and updates A/B flag 32768, but only if no gift was sent and the A/B checks allow it.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.net.message.NtGiftGuide
import com.prilelor.livevoice.utils.AppPreferences
import kotlinx.coroutines.delay

suspend fun LiveVoiceRoomActivity.startGiftAnimCountDown(giftGuide: NtGiftGuide) {
    val countdownSeconds = giftGuide.countdownSeconds
    if (countdownSeconds >= 0) {
        // The range is inclusive, so countdownSeconds = 3 waits four seconds, and a negative value
        // skips the wait.
        for (i in 0..countdownSeconds) {
            delay(1000)
        }
    }
    // after the countdown, show the free-gift guide unless a gift was already sent
    if (!mAlreadySendGift && !AppPreferences.isAbTestEnabled(32768)) {
        if (AppPreferences.isMideastAbTestEnabled(this)) {
            startFreeGiftAnimator(giftGuide.iconUrl)
            AppPreferences.updateAbTestSwitchFlags(32768, true, true)
        }
    }
}
