/*
 * Runnable that starts a foreground service using an intent held in a shared reference, which is
 * read when the runnable runs, not when it is built.
 */
package com.prilelor.livevoice.utils

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref

class ServiceStarter(
    private val context: Context,
    private val intentRef: Ref.ObjectRef<Intent>
) :
    Runnable {
    override fun run() {
        // The result is discarded, so any exception thrown while starting the service is caught
        // and dropped.
        kotlin.runCatching {
            LogUtils.log("ServiceDebug", "StartService")
            // No start is attempted when this check says a foreground start is not allowed.
            if (CacheDirProvider.canStartForeground(context)) {
                context.startForegroundService(intentRef.element)
            }
        }
    }
}
