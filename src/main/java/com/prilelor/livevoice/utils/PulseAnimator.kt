package com.prilelor.livevoice.utils

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Makes a view beat (the relation icon on a profile): it grows a little and back every second.
 * The returned handler runs the beats; removing its callbacks stops them.
 */
object PulseAnimator {
    private const val PERIOD_MS = 1000L

    fun start(view: View): Handler {
        val handler = Handler(Looper.getMainLooper())
        val beat = object : Runnable {
            override fun run() {
                view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(PERIOD_MS / 4).withEndAction {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(PERIOD_MS / 4).start()
                }.start()
                handler.postDelayed(this, PERIOD_MS)
            }
        }
        handler.post(beat)
        return handler
    }
}
