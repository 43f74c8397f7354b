/*
 * Outcome of one long-link call: success, or failure with its error.
 */
package com.prilelor.rtm.base

import com.prilelor.rtm.model.FunErrorInfo

interface FunRtmResultCallBack {
    fun onSuccess()

    fun onFailure(info: FunErrorInfo)
}
