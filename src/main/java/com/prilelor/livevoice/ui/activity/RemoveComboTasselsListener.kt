/*
 * Runs when a combo tassels animation ends. It removes the finished view from the rank layout,
 * then takes the oldest queued gift from the activity's mTotalGift list and shows it as the next
 * combo tassels. Any exception is silently dropped.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RemoveComboTasselsListener(
    private val removeGiftView: View?,
    private val activity: LiveVoiceRoomActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        try {
            removeGiftView?.setLayerType(View.LAYER_TYPE_NONE, null)
            activity.binding.rankLayout.removeView(removeGiftView)
            // The queue works first-in, first-out: the entry at index 0 is always the next one
            // shown.
            if (activity.mTotalGift.size > 0) {
                val giftInfo = activity.mTotalGift[0]
                val gift = giftInfo.gift
                val fromUser = giftInfo.fromUser
                val toUser = giftInfo.toUser
                val bgType = giftInfo.bgType
                // The entry's fields are read into locals before launching, so removing the entry
                // below does not affect the delayed show.
                activity.lifecycleScope.launch {
                    delay(500)
                    activity.showGiftComboTassels(gift, fromUser, toUser, bgType)
                }
                // The entry is removed at once, not after the delay. With two queued gifts, the
                // list holds one entry while the first waits its 500 ms.
                activity.mTotalGift.removeAt(0)
            }
        } catch (e: Exception) {
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
