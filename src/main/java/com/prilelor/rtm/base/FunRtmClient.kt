/*
 * Declares what each long-link client offers: setup through init with a FunRtmClientListener,
 * login and logout, sending to a peer, and creating channels, with outcomes reported to an
 * optional FunRtmResultCallBack.
 */
package com.prilelor.rtm.base

import android.content.Context
import com.prilelor.rtm.model.FunMessage
import java.io.IOException

/**
 * One long-link client (Agora RTM or the gRPC stream), as FunRtm picks it by RtmInitData.type.
 */
abstract class FunRtmClient {
    /**
     * Setup may fail with an IOException.
     */
    @Throws(IOException::class)
    abstract fun init(context: Context, data: RtmInitData?, listener: FunRtmClientListener?)

    abstract fun release()

    abstract fun login(token: String, userId: String, loginCache: Int, back: FunRtmResultCallBack?)

    abstract fun login(token: String, userId: String, back: FunRtmResultCallBack?)

    abstract fun logout(back: FunRtmResultCallBack?)

    abstract fun sendMessageToPeer(targetId: String, message: FunMessage, back: FunRtmResultCallBack?)

    abstract fun sendRtmMessage(targetId: String, message: FunMessage, back: FunRtmResultCallBack?)

    abstract fun createRtmChannel(channelId: String, listener: FunRtmChannelListener?): FunRtmChannel?
}
