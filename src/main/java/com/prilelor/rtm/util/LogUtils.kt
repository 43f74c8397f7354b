package com.prilelor.rtm.util

import android.util.Log

/** The long link's log, off unless FunRtm.openLog(true). */
object LogUtils {
    var debug = false

    fun D(msg: String) {
        if (debug) Log.d("FunRtm", msg)
    }
}
