/*
 * Shows the recharge countdown by writing the time left to the bar's countdown text once a second.
 */
package com.prilelor.livevoice.ui.activity

import android.os.CountDownTimer
import com.prilelor.livevoice.utils.TimeFormatter

class RechargeCountDownTimer internal constructor(
  private val activity: LiveVoiceRoomActivity,
  millisInFuture: Long?
) : CountDownTimer(millisInFuture!!, 1000) {
  override fun onTick(millisUntilFinished: Long) {
    // Integer division drops the fraction, so 65,900 ms left is formatted as 65 seconds.
    val time = TimeFormatter.format((millisUntilFinished / 1000).toInt())
    activity.binding.includedBar.countdownText.text = time
  }

  override fun onFinish() = Unit
}
