/*
 * An error callback that prints the throwable's stack trace and does nothing else.
 */
package com.prilelor.livevoice.ui.activity

internal object ReceiveNoticeErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
