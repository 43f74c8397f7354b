/*
 * Lets a window-managed view be dragged. On press it records the raw screen position. On each move
 * it adds the change since the previous event to the shared layout params x and y, then pushes
 * them to the WindowManager.
 */
package com.prilelor.livevoice.ui.view.window

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.prilelor.livevoice.utils.LogUtils2

class DragTouchListener(private val params: WindowManager.LayoutParams,
                        private val windowManager : WindowManager) : View.OnTouchListener {
    private var downX : Int = 0
    private var downY : Int = 0
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        LogUtils2.logDebug("DragDebug", "OnTouch : ${motionEvent.action}")
        when(motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX.toInt()
                downY = motionEvent.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = motionEvent.rawX.toInt()
                val y = motionEvent.rawY.toInt()
                val offX = x - downX
                val offY = y - downY
                // Moving the anchor on each event makes the offsets incremental. For example,
                // going from 100 to 130 shifts x by 30, and a next event at 140 shifts it by 10
                // more.
                downX = x
                downY = y

                params.x += offX
                params.y += offY
                windowManager.updateViewLayout(view, params)
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
