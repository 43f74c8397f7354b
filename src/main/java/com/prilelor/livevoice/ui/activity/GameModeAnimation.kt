/*
 * Plays the game-mode animation only when the room's current game type matches type. The overlay
 * fades out over 500 ms while the icon and tip view run a 1-second animation set.
 */
package com.prilelor.livevoice.ui.activity

import animation.AnimationHelper
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType
import com.prilelor.livevoice.utils.RoomManager
import kotlinx.coroutines.delay

private suspend fun LiveVoiceRoomActivity.playGameModeAnimation(type: NtVoiceRoomGameType){
    if (RoomManager.getInstance().isGameType(type)) {
        // 播放动画
        val animationSet = AnimationHelper.createAnimationSet(null, 1000)
        val alphaAni = AnimationHelper.createAlphaAnimation(null, 1f, 0f, 500)
        binding.includedOverlay.overlayView.startAnimation(alphaAni)
        binding.includedOverlay.iconImage.startAnimation(animationSet)
        binding.includedTip.root.startAnimation(animationSet)
        // The 3-second suspension holds the caller well past both animations; it does not happen
        // when the type does not match.
        delay(3000)
    }
}
