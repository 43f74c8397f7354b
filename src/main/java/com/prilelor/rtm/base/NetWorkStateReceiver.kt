package com.prilelor.rtm.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prilelor.rtm.util.NetWorkUtils

/**
 * Registered by FunRtm.registListener for connectivity changes; tells the long-link clients that
 * NetWorkUtils holds whether the network is up.
 */
class NetWorkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val connected = NetWorkUtils.isNetworkConnected(context)
        for (callBack in ArrayList(NetWorkUtils.getNetWorkCallBackList())) {
            if (connected) callBack.connect() else callBack.disConnect()
        }
    }
}
