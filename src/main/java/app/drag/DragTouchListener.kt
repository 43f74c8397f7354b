/*
 * Moves a window-attached view with the finger. Each move event adds the change in raw screen
 * coordinates since the previous event to the shared LayoutParams, then applies them through the
 * WindowManager.
 */
package app.drag

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.prilelor.livevoice.utils.LogUtils

class DragTouchListener(private val layoutParams: WindowManager.LayoutParams, private val windowManager: WindowManager) :
    View.OnTouchListener {
    private var lastRawX = 0
    private var lastRawY = 0

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        LogUtils.log("DragDebug", "OnTouch : " + motionEvent.action)
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = motionEvent.rawX.toInt()
                lastRawY = motionEvent.rawY.toInt()
                // Returning false leaves the event to the view's own handlers as well.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = motionEvent.rawX.toInt()
                val rawY = motionEvent.rawY.toInt()
                // Example: last point (100, 200) and new point (130, 190) shift x by 30 and y by
                // -10.
                val distanceX = rawX - lastRawX
                val distanceY = rawY - lastRawY
                lastRawX = rawX
                lastRawY = rawY

                layoutParams.x += distanceX
                layoutParams.y += distanceY

                windowManager.updateViewLayout(view, layoutParams)
            }
        }
        return false
    }
}
