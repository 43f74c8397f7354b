/*
 * Writes the result of joining a channel to the long link's debug log, including the error info on
 * failure.
 */
package com.prilelor.rtm

import com.prilelor.rtm.base.FunRtmResultCallBack
import com.prilelor.rtm.model.FunErrorInfo
import com.prilelor.rtm.util.LogUtils

/** Logs the outcome of FunRtm.joinChannel. */
class JoinChannelCallback : FunRtmResultCallBack {
    override fun onSuccess() {
        LogUtils.D("Join channel success")
    }

    override fun onFailure(info: FunErrorInfo) {
        LogUtils.D("Join channel failed : $info")
    }
}
