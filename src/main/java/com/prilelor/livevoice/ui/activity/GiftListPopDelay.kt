/*
 * Waits 500 ms, then shows the new-user gift indicator, but only when the indicator step is 1 and
 * index is the first gift tab whose id is 3.
 */
package com.prilelor.livevoice.ui.activity

import kotlinx.coroutines.delay

private suspend fun LiveVoiceRoomActivity.giftListPopDelay(index: Int) {
    delay(500)
    if (mIndicatorStep == 0x1) {
        // Position of the first tab with id 3, or -1 if there is none
        var position = -1
        for (i in 0 until mGiftTabList.size) {
            val tab = mGiftTabList[i]
            if (tab.id == 0x3) {
                position = i
                break
            }
        }
        // With no tab of id 3, position stays -1, which no tab index matches.
        if (index == position) {
            showNewUserGiftIndicator(mIndicatorStep)
        }
    }
}
