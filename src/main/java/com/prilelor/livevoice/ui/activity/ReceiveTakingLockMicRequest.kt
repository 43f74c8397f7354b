package com.prilelor.livevoice.ui.activity

import android.view.View
import com.prilelor.livevoice.net.message.NtApplyTakeLockPositionRequest
import kotlinx.coroutines.delay

// Hides the lock-mic request bar once the request has expired.
internal suspend fun receiveTakingLockMicRequest(
    activity: LiveVoiceRoomActivity,
    request: NtApplyTakeLockPositionRequest?
) {
    // A null request or missing expire gives 0, and delay() returns at once for zero or negative.
    val expire = request?.expire ?: 0L
    delay(expire)
    activity.binding.actionBarLayout.visibility = View.GONE
}
