/*
 * MultiWheelResultListener posts this with a 500 ms delay. When it runs, it finds the activity's
 * MultiWheelView and has that view show its result for the given area.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.net.message.NtGameCosWheelArea
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelView
import live.voice.app.R

internal class MultiWheelAreaRunnable(private val listener: MultiWheelResultListener, private val area: NtGameCosWheelArea) :
        Runnable {
    override fun run() {
        val multiWheelView = listener.activity.findViewById<MultiWheelView>(R.id.multiView)
        multiWheelView.showResult(area)
    }
}
