/*
 * Adapts the Agora login result to FunRtmResultCallBack, converting an Agora ErrorInfo into a
 * FunErrorInfo.
 */
package com.prilelor.rtm.agora

import com.prilelor.rtm.base.FunRtmResultCallBack
import com.prilelor.rtm.model.FunErrorInfo
import com.prilelor.rtm.model.FunLoginError

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class AgoraLoginCallback(private val callBack: FunRtmResultCallBack?) : ResultCallback<Void> {
    override fun onSuccess(result: Void?) {
        callBack?.onSuccess()
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        val info = FunErrorInfo()
        // Agora code 8 is reported as LOGIN_ERR_ALREADY_LOGIN; other codes pass through unchanged,
        // and a null errorInfo gives code 0 and an empty description.
        if (errorInfo?.errorCode == 8) {
            info.errorCode = FunLoginError.LOGIN_ERR_ALREADY_LOGIN
        } else {
            info.errorCode = errorInfo?.errorCode ?: 0
        }
        info.errorDesc = errorInfo?.errorDescription ?: ""
        callBack?.onFailure(info)
    }
}
