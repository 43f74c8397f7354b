/*
 * Adds a view straight to a WindowManager as a translucent floating window at the given size and
 * offset. The DragTouchListener it attaches shares the same LayoutParams object, so drags move the
 * window. removeView takes the window out synchronously.
 */
package app.drag

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager

open class FloatingViewManager constructor(private val windowManager: WindowManager) {

    fun removeView(view: View) {
        windowManager.removeViewImmediate(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addDraggableView(view: View, width: Int, height: Int, x: Int, y: Int) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = width
        layoutParams.height = height
        // The window never takes key focus, and touches outside its bounds go to the windows
        // behind it.
        layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.x = x
        layoutParams.y = y
        view.setOnTouchListener(
            DragTouchListener(
                layoutParams,
                (windowManager)
            )
        )
        windowManager.addView(view, layoutParams)
    }
}
