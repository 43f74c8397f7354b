/*
 * Runs one bidirectional gRPC stream over a TLS channel that carries control envelopes (login,
 * logout, heartbeat, link messages) and business peer messages, and sends every incoming envelope
 * to the client listener by its type. init must come first: it builds the channel and opens the
 * stream, and the request side is captured in beforeStart; login then writes the login envelope,
 * and a successful LOGIN reply sets canSendMessage and starts the heartbeat timer. Stream errors
 * and GO_AWAY call reConnect, which blocks sending, stops the heartbeat and posts connectRunnable
 * after a growing delay. Two counters number outgoing envelopes: one for control traffic, one for
 * peer messages. The synchronized methods and the heartbeat task share the client's monitor.
 */
package com.prilelor.rtm.`fun`

import android.content.Context
import android.os.Handler
import app.proto.message.CommandType
import app.proto.message.Envelope2
import app.proto.message.RtmResultCode
import app.proto.message.SendMessageMethods
import com.google.protobuf.ByteString
import com.prilelor.rtm.base.FunRtmChannel
import com.prilelor.rtm.base.FunRtmChannelListener
import com.prilelor.rtm.base.FunRtmClientImpl
import com.prilelor.rtm.base.FunRtmClientListener
import com.prilelor.rtm.base.FunRtmResultCallBack
import com.prilelor.rtm.base.NetWorkCallBack
import com.prilelor.rtm.base.RtmInitData
import com.prilelor.rtm.model.FunConnectionChangeReason
import com.prilelor.rtm.model.FunConnectionState
import com.prilelor.rtm.model.FunErrorConstants
import com.prilelor.rtm.model.FunErrorInfo
import com.prilelor.rtm.model.FunMessage
import com.prilelor.rtm.model.FunRtmConstants
import com.prilelor.rtm.model.FunTimeSync
import com.prilelor.rtm.util.LogUtils
import com.prilelor.rtm.util.NetWorkUtils
import com.prilelor.rtm.util.RmUtils
import io.grpc.Grpc
import io.grpc.ManagedChannel
import io.grpc.TlsChannelCredentials
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

@Suppress("unused")
class FunRtmGrpcClient : FunRtmClientImpl(), NetWorkCallBack {

    /**
     * Written from the gRPC callback thread when LOGIN succeeds and from reConnect, and read by
     * the send methods, so volatile keeps the flag visible across threads.
     */
    @Volatile
    private var canSendMessage = false
    private var mLoginCallBack: FunRtmResultCallBack? = null
    private var mLogoutCallBack: FunRtmResultCallBack? = null
    /**
     * Numbers every control envelope (login, logout, heartbeat, link messages), while the next
     * counter numbers only peer business messages, so the two sequences run independently.
     */
    private var linkMessageId = 0L
    private var bussinessMessageId = 0L
    private var mChannel: ManagedChannel? = null
    private var mSessionId: String? = null
    /**
     * Request side of the current stream, set in beforeStart; while it is null, every send through
     * the ?. calls is dropped without error.
     */
    private var mRequestStream: ClientCallStreamObserver<Envelope2>? = null
    private var mFunRtmListener: FunRtmClientListener? = null

    /**
     * Made once with the client; release cancels it and nulls it, and init does not recreate it,
     * so keepHeart does nothing after release.
     */
    private var mTimer: Timer? = Timer()
    private var RTM_VERSION = 2

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the client has to
     * be created on a thread that has one.
     */
    private var mHandler = Handler()
    private var STATIC_DELAY_TIME = 2000L

    // The delay grows with the retry count, which stops increasing at 5
    private fun getDelayTime() = STATIC_DELAY_TIME * NetWorkUtils.delayCount.apply {
        // apply returns the value read before the increment, so successive delays are 0, 2000,
        // 4000, 6000, 8000 and then 10000 ms for every later call; a successful LOGIN resets the
        // count to 0.
        if (NetWorkUtils.delayCount < 5)
            NetWorkUtils.delayCount = NetWorkUtils.delayCount + 1
    }

    /**
     * Half-closes the request side after stopping the heartbeat; exceptions are swallowed, for
     * example when the call is already closed.
     */
    fun completeOtherStream() {
        LogUtils.D("Complete Other Stream")
        try {
            stopHeart()
            mRequestStream?.onCompleted()
        } catch (e: Exception) {
        }
    }

    /**
     * Does not rebuild the connection itself; after the backoff delay it only reports
     * FUN_RTM_CHANGE_SERVER, leaving the listener to run init and login again.
     */
    private var connectRunnable: Runnable = object : Runnable {
        override fun run() {
            val info = FunErrorInfo().apply {
                errorCode = FunErrorConstants.FUN_RTM_CHANGE_SERVER
                errorDesc = "Server changed"
            }
            mFunRtmListener?.onErrorReceived(info)
        }
    }

    override fun connect() {
        reConnect()
    }

    /**
     * Only reports a reconnecting state to the listener; the stream and channel stay open.
     */
    override fun disConnect() {
        mFunRtmListener?.onConnectionStateChanged(
            FunConnectionState.CONNECTION_STATE_RECONNECTING,
            FunConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT
        )
    }

    /**
     * 初始化 Rtm Client
     */
    @Throws(IOException::class)
    override fun init(context: Context, data: RtmInitData?, listener: FunRtmClientListener?) {
        LogUtils.D("Real Init FunnyGRPC")
        // Both counters restart at 0 so that the new stream numbers its envelopes from the start.
        bussinessMessageId = 0L
        linkMessageId = 0L
        mSessionId = data?.sessionId
        this.mFunRtmListener = listener
        // 创建 SSL 证书
        val credentials = context.applicationContext?.assets?.open("server.crt").use {
            TlsChannelCredentials.newBuilder().trustManager(it).build()
        }
        // 创建 Channel
        mChannel?.shutdown()
        // A null data gives port 0; overrideAuthority makes TLS check the certificate against that
        // fixed name instead of the dialed address.
        mChannel = Grpc.newChannelBuilderForAddress(data?.address, data?.port ?: 0, credentials)
            .overrideAuthority("rtm.service.example")
            .build()

        // Create RequestStream and Listener
        mChannel?.let {
            val stub = SendMessageMethods.newStub(it)
            // 创建请求 Stream
            stub.sendMessage(object : ClientResponseObserver<Envelope2, Envelope2> {
                // gRPC calls this before the call starts; saving the observer here lets login,
                // logout and the send methods write to the stream.
                override fun beforeStart(requestStream: ClientCallStreamObserver<Envelope2>?) {
                    LogUtils.D("before start")
                    mRequestStream = requestStream
                }

                // 当请求结束时，置空 Stream
                override fun onCompleted() {
                    // The server closed the stream normally; later sends turn into silent no-ops.
                    mRequestStream = null
                }

                // 接收到错误消息
                override fun onError(e: Throwable?) {
                    LogUtils.D("Error : ${e?.message}")
                    val info = FunErrorInfo().apply {
                        errorCode =
                            FunErrorConstants.FUN_RTM_POST_ERROR
                        errorDesc = e?.message ?: ""
                    }
                    listener?.onRtmErrorReceived(info)
                    // Reports the failure first, then schedules the delayed server-change notice
                    // through reConnect.
                    reConnect()
                }

                // 接收到数据
                override fun onNext(envelope: Envelope2?) {
                    LogUtils.D("onNext")
                    LogUtils.D("MessageId : ${envelope?.messageId}")
                    // Envelopes of any type other than the two handled below are ignored.
                    when (envelope?.type) {
                        FunRtmConstants.LINK_TYPE -> {
                            val rtmCommand = RmUtils.getRtmCommand(envelope)
                            LogUtils.D("CommandType : ${rtmCommand?.type?.name}")
                            // 未知的消息类型，结束
                            if (rtmCommand?.type?.name.equals("UNRECOGNIZED")) return
                            when (rtmCommand?.status) {
                                RtmResultCode.OK -> {
                                    // A command with a null type ends onNext without further
                                    // handling.
                                    when (rtmCommand?.type ?: return) {
                                        CommandType.LOGIN -> {
                                            canSendMessage = true
                                            // Resets the backoff so the next reConnect posts with
                                            // a 0 ms delay.
                                            NetWorkUtils.delayCount = 0
                                            mLoginCallBack?.onSuccess()
                                            // Starts the heartbeat, which sends its first envelope
                                            // at once.
                                            keepHeart()
                                            listener?.onConnectionStateChanged(
                                                FunConnectionState.CONNECTION_STATE_CONNECTED,
                                                FunConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS
                                            )
                                        }
                                        CommandType.LOGOUT -> {
                                            mLogoutCallBack?.onSuccess()
                                            // release closes the stream, channel and timer, so
                                            // after logout the client needs a new init, and
                                            // heartbeats stay off.
                                            release()
                                        }
                                        // Reports a server change but leaves the stream and
                                        // heartbeat running.
                                        CommandType.BYE_BYE -> {
                                            val info = FunErrorInfo().apply {
                                                errorCode =
                                                    FunErrorConstants.FUN_RTM_CHANGE_SERVER
                                                errorDesc = "Rtm Bye Bye"
                                            }
                                            listener?.onErrorReceived(info)
                                        }
                                        CommandType.HEARTBEAT -> {
                                            // 心跳返回，传递时间
                                            val heartMessage =
                                                RmUtils.getHeartMessage(rtmCommand)
                                            if (heartMessage != null) {
                                                val sync = FunTimeSync().apply {
                                                    clientTimestamp =
                                                        heartMessage.clientTimestamp
                                                    serverTimestamp0 =
                                                        heartMessage.serverTimestamp0
                                                    serverTimestamp1 =
                                                        heartMessage.serverTimestamp1
                                                }
                                                listener?.onTimeSync(sync)
                                            }
                                        }
                                        // The stream reference is cleared only if onCompleted
                                        // throws; otherwise it still points at the half-closed
                                        // call.
                                        CommandType.GO_AWAY -> {
                                            LogUtils.D("Go Away")
                                            try {
                                                mRequestStream?.onCompleted()
                                            } catch (e: Throwable) {
                                                mRequestStream = null
                                            }
                                            val sessionInfo = RmUtils.getGoAwayMessage(rtmCommand)
                                            // If the new session id equals the current one, the
                                            // client schedules a reconnect; otherwise it only
                                            // stops the heartbeat.
                                            if (sessionInfo?.sessionId == mSessionId) {
                                                LogUtils.D("Old session == New session")
                                                reConnect()
                                            } else {
                                                LogUtils.D("Only stop heart")
                                                stopHeart()
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                // The numeric status becomes the error code; the result goes to
                                // the callback given to login.
                                RtmResultCode.LOGIN_FAIL -> {
                                    val info = FunErrorInfo().apply {
                                        errorCode = rtmCommand?.status?.number ?: -1
                                        errorDesc = rtmCommand?.message ?: ""
                                    }
                                    mLoginCallBack?.onFailure(info)
                                }
                                RtmResultCode.UNAUTHORIZED -> {
                                    listener?.onUnauthorized()
                                }
                                // Stops the heartbeat and closes the stream without scheduling a
                                // reconnect; recovery is left to the listener's onTokenExpired.
                                RtmResultCode.TOKEN_EXPIRED -> {
                                    LogUtils.D("Token Expired")
                                    stopHeart()
                                    try {
                                        mRequestStream?.onCompleted()
                                    } catch (e: Throwable) {
                                        mRequestStream = null
                                    }
                                    listener?.onTokenExpired()
                                }
                                RtmResultCode.LOGIN_KICKED -> {
                                    LogUtils.D("Kicked")
                                    try {
                                        // release already half-closes the stream through
                                        // completeOtherStream, so the second onCompleted may
                                        // throw, which is caught and the reference dropped.
                                        release()
                                        mRequestStream?.onCompleted()
                                    } catch (e: Throwable) {
                                        mRequestStream = null
                                    }
                                    listener?.onConnectionStateChanged(
                                        FunConnectionState.CONNECTION_STATE_ABORTED,
                                        FunConnectionChangeReason.CONNECTION_CHANGE_REASON_INTERRUPTED
                                    )
                                }
                                else -> {
                                    // Any other status code is passed to the listener as a generic
                                    // error with its number and message.
                                    val info = FunErrorInfo().apply {
                                        errorCode = rtmCommand?.status?.number ?: -1
                                        errorDesc = rtmCommand?.message ?: ""
                                    }
                                    listener?.onErrorReceived(info)
                                }
                            }
                        }
                        FunRtmConstants.BUSINESS_TYPE -> {
                            val message = FunMessage().apply {
                                message = envelope?.data?.toByteArray()
                            }
                            // Business payloads go to the listener as raw bytes together with the
                            // sender's peer id.
                            listener?.onMessageReceived(message, envelope?.peerId)
                        }
                    }

                }
            })
        }
    }

    /**
     * keep heart in 30s.
     */
    fun keepHeart() {
        try {
            // A cancelled TimerTask cannot be scheduled again, so a fresh task replaces the old
            // one on each call.
            mTimerTask?.cancel()
            mTimerTask = newHeartTask()
            // Delay 0 and period 30000 ms: one heartbeat right away, then one every 30 seconds
            // until stopHeart or release.
            mTimer?.schedule(mTimerTask, 0, 30000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mTimerTask: TimerTask? = null

    /**
     * Send keep heart message.
     */
    private fun newHeartTask(): TimerTask = object : TimerTask() {
        // The lock is the client, the same one that the other @Synchronized methods lock on.
        override fun run() {
            synchronized(this@FunRtmGrpcClient) {
                try {
                    // Uses the control counter, so heartbeats share one sequence with login and
                    // logout; a null session id is sent as an empty string.
                    val req = RmUtils.buildHeartMessage(mSessionId ?: "", linkMessageId++)
                    mRequestStream?.onNext(req)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 登录
     */
    @Synchronized
    override fun login(token: String, userId: String, back: FunRtmResultCallBack?) {
        // Login type 1 is the default used when the caller gives none.
        login(token, userId, 1, back)
    }

    /**
     * 登出
     */
    @Synchronized
    override fun logout(back: FunRtmResultCallBack?) {
        // The success callback is not called here; it runs when the server's LOGOUT reply arrives
        // in onNext.
        NetWorkUtils.removeNetWorkCallback(this)
        this.mLogoutCallBack = back
        val envelope = RmUtils.buildLogoutMessage(linkMessageId++)
        try {
            // An IllegalStateException from a stream that is already closed is caught and only
            // printed.
            mRequestStream?.onNext(envelope)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * 重连
     */
    @Synchronized
    fun reConnect() {
        // Sending is blocked right away and stays blocked until a later LOGIN succeeds.
        canSendMessage = false
        stopHeart()
        mHandler.postDelayed(connectRunnable, getDelayTime())
    }

    /**
     * Not synchronized; the order stops heartbeats before half-closing the stream, then shuts down
     * the channel and the timer thread.
     */
    override fun release() {
        LogUtils.D("FunRtm Release")
        NetWorkUtils.removeNetWorkCallback(this)
        stopHeart()
        completeOtherStream()
        mChannel?.shutdown()
        mTimer?.cancel()
        mTimer = null
        mTimerTask = null
    }

    /**
     * 发送 Peer to Peer 信息
     */
    @Synchronized
    override fun sendMessageToPeer(
        targetId: String,
        message: FunMessage,
        back: FunRtmResultCallBack?
    ) {
        // The failure is posted 500 ms later on the handler's thread, not delivered inside this
        // call.
        if (!canSendMessage) {
            mHandler.postDelayed({
                back?.onFailure(FunErrorInfo().apply {
                    errorDesc = "Rtm is not logged in"
                })
            }, 500)
            return
        }
        // Peer messages use their own counter and carry the target id and protocol version 2.
        val messageStruct = Envelope2.newBuilder()
            .setMessageId(bussinessMessageId++)
            .setPeerId(targetId)
            .setVersion(RTM_VERSION)
            .setData(ByteString.copyFrom(message.message))
            .setType(FunRtmConstants.BUSINESS_TYPE)
            .build()
        mRequestStream?.onNext(messageStruct)
    }

    /**
     * 发送 RTM 消息
     */
    @Synchronized
    override fun sendRtmMessage(
        targetId: String,
        message: FunMessage,
        back: FunRtmResultCallBack?
    ) {
        // Link messages are dropped without a callback until login has succeeded.
        if (!canSendMessage) return
        val messageStruct = Envelope2.newBuilder()
            .setMessageId(linkMessageId++)
            .setVersion(RTM_VERSION)
            .setData(ByteString.copyFrom(message.message))
            .setType(FunRtmConstants.LINK_TYPE)
            .build()
        mRequestStream?.onNext(messageStruct)
    }

    override fun createRtmChannel(
        channelId: String,
        listener: FunRtmChannelListener?
    ): FunRtmChannel? {
        // Channel creation returns null for every channel id.
        return null
    }

    @Synchronized
    override fun login(
        token: String,
        userId: String,
        loginType: Int,
        mLoginCallBack: FunRtmResultCallBack?
    ) {
        LogUtils.D("Real Fun Rtm Login")
        // The network callback is registered at login and removed again by logout and release.
        NetWorkUtils.addNetWorkCallback(this)
        this.mLoginCallBack = mLoginCallBack
        // The login reply arrives later through onNext as LOGIN or LOGIN_FAIL; if the stream is
        // null, the envelope is dropped and no callback is called.
        val envelope = RmUtils.buildLoginMessage(token, linkMessageId++, loginType)
        mRequestStream?.onNext(envelope)

    }

    fun stopHeart() {
        try {
            mTimerTask?.cancel()
            // purge clears the cancelled tasks from the timer queue while the timer thread stays
            // alive for the next keepHeart.
            mTimer?.purge()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
