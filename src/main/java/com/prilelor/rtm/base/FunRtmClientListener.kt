package com.prilelor.rtm.base

import com.prilelor.rtm.model.FunErrorInfo
import com.prilelor.rtm.model.FunMessage
import com.prilelor.rtm.model.FunTimeSync

/** What a long-link client reports: state, errors, time syncs and peer messages. */
interface FunRtmClientListener {
    fun onConnectionStateChanged(state: Int, reason: Int)

    fun onErrorReceived(info: FunErrorInfo)

    fun onTokenExpired()

    fun onUnauthorized()

    fun onTimeSync(sync: FunTimeSync)

    fun onMessageReceived(message: FunMessage, peerId: String?)

    fun onRtmErrorReceived(info: FunErrorInfo)
}
