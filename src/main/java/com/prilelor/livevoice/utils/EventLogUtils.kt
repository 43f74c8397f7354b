package com.prilelor.livevoice.utils

/** Logs the source of a web page's recharge request (BaseJsBridge). */
object EventLogUtils {
    /** The "from" of a request made by a web page through the JS bridge. */
    const val SOURCE_JS = "js"

    @JvmStatic
    fun logJson(json: String) {
        LogUtils.log("EventLog", json)
    }
}
