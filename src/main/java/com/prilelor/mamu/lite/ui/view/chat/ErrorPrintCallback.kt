/*
 * Error consumer for the post-detail subscription that only prints the stack trace.
 */
package com.prilelor.mamu.lite.ui.view.chat

internal object ErrorPrintCallback : (Throwable) -> Unit  {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
