/*
 * Small view jobs that the search screen and its user rows call: hiding the keyboard from a field
 * (through LiveRoomActionHelper.hideKeyboard) and setting up a row's badge view, which a row
 * without badge data leaves hidden.
 */
package com.prilelor.livevoice.utils

import android.view.View

object ViewHelper {
    /** The callers' name for the object itself (ViewHelper.instance from Java). */
    @JvmField val instance: ViewHelper = this

    fun hideSoftInput(view: View) {
        LiveRoomActionHelper.hideKeyboard(view)
    }

    fun setupView(badgeView: View?) {
        badgeView?.visibility = View.GONE
    }
}
