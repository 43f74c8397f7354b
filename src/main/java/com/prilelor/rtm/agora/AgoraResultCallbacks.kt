/*
 * Adapts the Agora RTM SDK's result callback to FunRtmResultCallBack. The wrapped callback may be
 * null, and then results are dropped. The named subclasses below add nothing and only label each
 * kind of call.
 */
package com.prilelor.rtm.agora

import com.prilelor.rtm.base.FunRtmResultCallBack
import com.prilelor.rtm.model.FunErrorInfo

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

/**
 * Hands an Agora RTM result on to a FunRtmResultCallBack, the SDK's error code and description
 * unchanged (AgoraLoginCallback maps the login codes).
 */
open class AgoraResultCallback(private val back: FunRtmResultCallBack?) : ResultCallback<Void> {
    override fun onSuccess(result: Void?) {
        back?.onSuccess()
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        back?.onFailure(FunErrorInfo().apply {
            // A null error info reaches the callback as code 0 with an empty description.
            errorCode = errorInfo?.errorCode ?: 0
            errorDesc = errorInfo?.errorDescription ?: ""
        })
    }
}

class JoinCallback(back: FunRtmResultCallBack?) : AgoraResultCallback(back)

class LeaveCallback(back: FunRtmResultCallBack?) : AgoraResultCallback(back)

class SendMessageCallback(back: FunRtmResultCallBack?) : AgoraResultCallback(back)

class LogoutCallback(back: FunRtmResultCallBack?) : AgoraResultCallback(back)

class SendPeerCallback(back: FunRtmResultCallBack?) : AgoraResultCallback(back)

class SendPeerWithMessageCallback(back: FunRtmResultCallBack?) : AgoraResultCallback(back)
