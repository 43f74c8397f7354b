/*
 * Shows the remaining whole seconds in countDownText on each tick. When the timer ends, it hides
 * both countDownText and wheelInfo.
 */
package com.prilelor.livevoice.ui.activity

import android.os.CountDownTimer
import android.view.View
import com.prilelor.uikit.textview.RobotoBoldTextView
import com.prilelor.uikit.textview.RobotoRegularTextView
import live.voice.app.R

class StartCountDownTimer(private val activity: WheelLiveRoomActivity, private val second: Int, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

  override fun onFinish() {
    val countDownText = activity.findViewById<RobotoBoldTextView>(R.id.countDownText)
    countDownText.visibility = View.GONE

    val wheelInfo = activity.findViewById<RobotoRegularTextView>(R.id.wheelInfo)
    wheelInfo.visibility = View.GONE
  }

  /**
   * Each tick makes countDownText visible again, so it reappears even if it was hidden between
   * ticks.
   */
  override fun onTick(millisUntilFinished: Long) {
    val countDownText = activity.findViewById<RobotoBoldTextView>(R.id.countDownText)
    countDownText.visibility = View.VISIBLE
    // Integer division drops the fraction: 2999 ms shows 2 and 999 ms shows 0.
    countDownText.text = "" + (millisUntilFinished / 1000).toInt().toString()
  }
}
