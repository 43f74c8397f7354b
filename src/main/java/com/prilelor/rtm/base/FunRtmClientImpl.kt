/*
 * Supplies an open, do-nothing FunRtmClient: every override has an empty body, so no callback or
 * listener passed in is ever called, and createRtmChannel returns null.
 */
package com.prilelor.rtm.base

import android.content.Context
import com.prilelor.rtm.model.FunMessage
import java.io.IOException

/**
 * Subclasses can override just the calls they need and inherit empty behavior for the rest.
 */
open class FunRtmClientImpl: FunRtmClient() {
    @Throws(IOException::class)
    override fun init(
        context: Context,
        data: RtmInitData?,
        listener: FunRtmClientListener?
    ) {
    }

    override fun release() {
    }

    override fun login(
        token: String,
        userId: String,
        loginCache: Int,
        back: FunRtmResultCallBack?
    ) {
    }

    override fun login(
        token: String,
        userId: String,
        back: FunRtmResultCallBack?
    ) {
    }

    override fun logout(back: FunRtmResultCallBack?) {
    }

    override fun sendMessageToPeer(
        targetId: String,
        message: FunMessage,
        back: FunRtmResultCallBack?
    ) {
    }

    override fun sendRtmMessage(targetId: String, message: FunMessage, back: FunRtmResultCallBack?) {
    }

    override fun createRtmChannel(
        channelId: String,
        listener: FunRtmChannelListener?
    ): FunRtmChannel? {
        // Callers must handle null here.
        return null
    }
}
