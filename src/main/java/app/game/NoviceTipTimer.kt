/*
 * Counts down a novice-task deadline in one-second ticks, writes the remaining whole seconds
 * through TimeFormatter into the given view and hides it when time runs out.
 */
package app.game

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.prilelor.livevoice.utils.TimeFormatter

class NoviceTipTimer(millisInFuture: Long, private val tv: TextView?) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        tv?.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        tv?.text = TimeFormatter.formatSeconds((millisUntilFinished / 1000).toInt())
    }
}
