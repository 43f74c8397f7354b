/*
 * Error handler for the notice request that only prints the stack trace.
 */
package com.prilelor.livevoice.ui.activity

import io.reactivex.functions.Consumer

internal object ReceiveNoticeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
