/*
 * Stand-in for HighlightPro's dp helpers: dp to pixels on the system display metrics.
 */
package com.prilelor.uikit.view.highlightpro.util

import android.content.res.Resources

val Int.dp: Int
    @JvmName("intDp") get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Float
    @JvmName("floatDp") get() = this * Resources.getSystem().displayMetrics.density

fun getDp(value: Int): Int = value.dp

fun getDp(value: Float): Float = value.dp
