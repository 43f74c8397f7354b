package com.prilelor.rtm.base

/** Told by NetWorkStateReceiver when the network comes back or goes away. */
interface NetWorkCallBack {
    fun connect()

    fun disConnect()
}
