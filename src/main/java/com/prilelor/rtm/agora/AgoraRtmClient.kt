/*
 * Implements the FunRtmClient contract on the Agora RTM SDK. init creates the SDK client, sets its
 * log file, starts a periodic time sync to the peer in syncId and registers for network callbacks.
 * Login, channels and peer messages all go through that one client, so init must come first;
 * without it those calls do nothing. connect only schedules a delayed error report, and release
 * stops the timer, drops pending reports, frees the client and unregisters the network callback.
 */
package com.prilelor.rtm.agora

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils

import com.google.gson.Gson
import com.prilelor.rtm.base.FunRtmChannel
import com.prilelor.rtm.base.FunRtmChannelListener
import com.prilelor.rtm.base.FunRtmClientImpl
import com.prilelor.rtm.base.FunRtmClientListener
import com.prilelor.rtm.base.FunRtmResultCallBack
import com.prilelor.rtm.base.NetWorkCallBack
import com.prilelor.rtm.base.RtmInitData
import com.prilelor.rtm.model.FunErrorConstants
import com.prilelor.rtm.model.FunErrorInfo
import com.prilelor.rtm.model.FunMessage
import com.prilelor.rtm.model.FunTimeSync
import com.prilelor.rtm.util.LogUtils
import com.prilelor.rtm.util.NetWorkUtils
import com.prilelor.livevoice.utils.codec.Base64Util as Base64

import io.agora.rtm.RtmClient

import java.io.File
import java.util.Timer
import java.util.TimerTask

class AgoraRtmClient : FunRtmClientImpl(), NetWorkCallBack {

    private var mRtmClient: RtmClient? = null

    /**
     * Peer id that receives the periodic time sync packets; time sync starts only when it is
     * non-empty.
     */
    private var mSyncId: String? = null

    private var mTimer = Timer()

    private var mFunRtmListener: FunRtmClientListener? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this client, so
     * connectRunnable runs on that thread.
     */
    private val mHandler: Handler = android.os.Handler()

    override fun init(context: Context, rtmInitData: RtmInitData?, listener: FunRtmClientListener?) {
        LogUtils.D("Real Init Agora")
        mSyncId = rtmInitData?.syncId
        this.mFunRtmListener = listener
        // The Agora client is created only once, so a later init keeps the first key and the first
        // listener inside AgoraRtmClientListener, while mFunRtmListener and mSyncId are updated.
        if (mRtmClient == null) mRtmClient = RtmClient.createInstance(context, rtmInitData?.key, AgoraRtmClientListener(listener, rtmInitData))
        // The SDK log goes to <external storage>/Android/data/<package>/agoralog/agora-rtm.log.
        mRtmClient?.setLogFile(Environment.getExternalStorageDirectory().absolutePath+ File.separator+"Android/data/"+ context.packageName + "/agoralog/agora-rtm.log")
        if (mRtmClient != null && !TextUtils.isEmpty(mSyncId)) keepTimeSync()
        // release removes this registration again.
        NetWorkUtils.addNetWorkCallback(this)
    }

    override fun logout(back: FunRtmResultCallBack?) {
        // The timer is stopped before logging out, so no sync packet is sent after logout.
        stopTimeSync()
        mRtmClient?.logout(LogoutCallback(back))
    }

    override fun release() {
        LogUtils.D("Agora Release")
        stopTimeSync()
        // Drops any delayed error report still pending before the client is released.
        mHandler.removeCallbacks(connectRunnable)
        mRtmClient?.release()
        mRtmClient = null
        NetWorkUtils.removeNetWorkCallback(this)
    }

    override fun createRtmChannel(channelId: String, listener: FunRtmChannelListener?): FunRtmChannel {
        val rtmChannel = mRtmClient?.createChannel(channelId, RtmChannelListener(listener))
        // With no client yet, rtmChannel is null and the returned wrapper's calls do nothing.
        return AgoraRtmChannel(mRtmClient, rtmChannel)
    }

    override fun login(token: String, userId: String, back: FunRtmResultCallBack?) {
        // Fills loginStatus with 1; the Agora login below does not use loginStatus.
        login(token, userId, 1, back)
    }

    override fun login(token: String, userId: String, loginStatus: Int, back: FunRtmResultCallBack?) {
        LogUtils.D("Real Agora Rtm Login")
        mRtmClient?.login(token, userId, AgoraLoginCallback(back))
    }

    private var STATIC_DELAY_TIME = 2 * 1000L

    // Delay grows with each attempt, up to five steps
    private fun getDelayTime(): Long {
        // The delay uses the count before it is incremented: counts 0, 1, 2, 3, 4 and 5 give 0,
        // 2000, 4000, 6000, 8000 and 10000 ms. This method stops raising the count at 5, so later
        // calls here stay at 10000 ms.
        val delay = STATIC_DELAY_TIME * NetWorkUtils.delayCount
        if (NetWorkUtils.delayCount < 5) NetWorkUtils.delayCount++
        return delay
    }

    override fun connect() {
        reConnect()
    }

    override fun disConnect() {

    }

    @Synchronized
    fun reConnect() {
        // Each call posts another copy, so several calls in a row each produce a report; release
        // cancels any that have not yet run.
        mHandler.postDelayed(connectRunnable, getDelayTime())
    }

    /**
     * Makes no connection itself; after the delay it only reports FUN_RTM_CHANGE_SERVER through
     * onErrorReceived.
     */
    private var connectRunnable: Runnable = Runnable {
        val info = FunErrorInfo()
        info.errorCode = FunErrorConstants.FUN_RTM_CHANGE_SERVER
        info.errorDesc = "Server changed"
        mFunRtmListener?.onErrorReceived(info)
    }

    fun sendMessageToPeer(targetId: String, message: String, back: FunRtmResultCallBack?) {
        val msg = mRtmClient?.createMessage()
        // Text is sent as-is, without the Base64 step of the FunMessage overload, so time sync
        // JSON arrives starting with "{" as AgoraRtmClientListener expects.
        msg?.text = message
        mRtmClient?.sendMessageToPeer(targetId, msg, SendPeerCallback(back))
    }

    fun stopTimeSync() {
        // A cancelled Timer cannot schedule again, so keepTimeSync creates a new one.
        mTimer.cancel()
        mTimer.purge()
    }

    fun keepTimeSync() {
        // The first sync fires at once, then every 30 s. Each call replaces any earlier schedule
        // with a fresh Timer.
        mTimer.cancel()
        mTimer = Timer()
        // A TimerTask can be scheduled only once, so each schedule gets a fresh wrapper that
        // delegates to the shared mTimerTask.
        mTimer.schedule(object : TimerTask() {
            override fun run() = mTimerTask.run()
        }, 0, 30 * 1000)
    }

    private var mTimerTask: TimerTask = object : TimerTask() {
        @Synchronized
        override fun run() {
            val pkg = com.prilelor.rtm.agora.RtmPackageHeader()
            pkg.type = 1
            pkg.messageId++
            val sync = FunTimeSync()
            // elapsedRealtimeNanos is a monotonic clock counted from boot, so wall-clock changes
            // do not affect it.
            sync.clientTimestamp = SystemClock.elapsedRealtimeNanos()
            // Header and body are sent as two JSON lines
            sendMessageToPeer(mSyncId ?: "", Gson().toJson(pkg) + "\n" + Gson().toJson(sync), null)
        }
    }

    override fun sendMessageToPeer(targetId: String, message: FunMessage, back: FunRtmResultCallBack?) {
        val msg = mRtmClient?.createMessage()
        // The payload is Base64-encoded here, the same way as in AgoraRtmChannel.sendMessage.
        val encoded = String(Base64.encode(message.message), Charsets.UTF_8)
        msg?.text = encoded
        mRtmClient?.sendMessageToPeer(targetId, msg, SendPeerWithMessageCallback(back))
    }
}
