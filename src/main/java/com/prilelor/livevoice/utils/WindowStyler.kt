/*
 * Makes a window draw its content behind a transparent status bar.
 */
package com.prilelor.livevoice.utils

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Lays a full-screen preview out under a transparent status bar.
 */
object WindowStyler {
    @JvmStatic
    fun setup(window: Window) {
        // Translucent status must be cleared and system-bar drawing enabled, or the window ignores
        // the statusBarColor set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
