/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.prilelor.livevoice.utils.game

object LuckyNumberErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
