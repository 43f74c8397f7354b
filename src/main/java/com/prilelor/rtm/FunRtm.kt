/*
 * Holds one process-wide RTM facade that picks a client backend from RtmInitData.type, opens
 * channels through it and manages a connectivity broadcast receiver. init must run before
 * joinChannel; until then, or after init with an unknown type, funRtmClient is null and
 * joinChannel returns null.
 */
package com.prilelor.rtm

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.prilelor.rtm.agora.AgoraRtmClient
import com.prilelor.rtm.base.FunRtmChannel
import com.prilelor.rtm.base.FunRtmChannelListener
import com.prilelor.rtm.base.FunRtmClient
import com.prilelor.rtm.base.FunRtmClientListener
import com.prilelor.rtm.base.NetWorkStateReceiver
import com.prilelor.rtm.base.RtmInitData
import com.prilelor.rtm.`fun`.FunRtmGrpcClient
import com.prilelor.rtm.util.LogUtils

import java.io.IOException

class FunRtm {

    companion object {
        private var instance: FunRtm? = null

        /**
         * Creates the instance lazily on the first call and returns the same object on every later
         * call.
         */
        fun getRtmInstance(): FunRtm {
            if (instance == null) instance = FunRtm()
            return instance!!
        }
    }

    private var AGORA_TYPE = 0
    private val FUN_TYPE = 1

    private val mNetWorkStateReceiver = NetWorkStateReceiver()

    private var mFunRtmClient: FunRtmClient? = null
    val funRtmClient get() = mFunRtmClient

    private var mFunRtmRoomChannel: FunRtmChannel? = null

    @Throws(IOException::class)
    fun init(context: Context, rtmInitData: RtmInitData?, listener: FunRtmClientListener?) {
        // Any earlier client is logged out and released before a replacement is made, so calling
        // init again switches backend; the old client is dropped even when rtmInitData is null or
        // its type matches neither constant.
        if (mFunRtmClient != null) {
            mFunRtmClient?.logout(null)
            mFunRtmClient?.release()
            mFunRtmClient = null
        }
        if (rtmInitData != null) {
            // Type 0 selects AgoraRtmClient and type 1 selects FunRtmGrpcClient; any other value,
            // such as 2, leaves mFunRtmClient null, so the init call below does nothing.
            if (rtmInitData.type == AGORA_TYPE) {
                LogUtils.D("New Agora")
                mFunRtmClient = AgoraRtmClient()
            } else if (rtmInitData.type == FUN_TYPE) {
                LogUtils.D("New FunRtm")
                mFunRtmClient = FunRtmGrpcClient()
            }
            LogUtils.D("Init type : ${rtmInitData.type}")
            mFunRtmClient?.init(context, rtmInitData, listener)
        } else {
            LogUtils.D("rtmInitData = null")
        }
    }

    fun joinChannel(room: String, listener: FunRtmChannelListener?): FunRtmChannel? {
        val channel = mFunRtmClient?.createRtmChannel(room, listener)
        // join is asynchronous, so the channel is returned at once, before the join result reaches
        // JoinChannelCallback.
        channel?.join(JoinChannelCallback())
        return channel
    }

    fun openLog(enabled: Boolean) {
        LogUtils.debug = enabled
    }

    fun registListener(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on the application context so it is not tied to the caller's lifetime;
        // unregistListener must run only after this, since Android throws IllegalArgumentException
        // when unregistering a receiver that is not registered.
        context.applicationContext.registerReceiver(mNetWorkStateReceiver, intentFilter)
    }

    fun unregistListener(context: Context) {
        context.applicationContext.unregisterReceiver(mNetWorkStateReceiver)
    }

}
