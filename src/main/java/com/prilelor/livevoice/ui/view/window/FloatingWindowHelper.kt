/*
 * Adds a view as a floating window with a given size and position, attaching a DragTouchListener
 * that shares the same params. It also removes that view again on request.
 */
package com.prilelor.livevoice.ui.view.window

import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager

open class FloatingWindowHelper(private val windowManager : WindowManager) {

    fun removeView(view : View) {
        windowManager.removeViewImmediate(view)
    }

    fun addView(view : View, width : Int, height : Int, x : Int, y : Int) {
        val params = WindowManager.LayoutParams()
        params.width = width
        params.height = height
        // The window takes no input focus and lets touches outside its bounds reach the windows
        // behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.format = PixelFormat.TRANSLUCENT
        params.x = x
        params.y = y

        // The listener changes this same params object, so dragging moves the layout that addView
        // registers.
        view.setOnTouchListener(DragTouchListener(params, windowManager));
        windowManager.addView(view, params)
    }
}
