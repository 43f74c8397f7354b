/*
 * Wraps an Agora RtmChannel as a FunRtmChannel, passing join, leave and release straight through
 * with each result callback wrapped for the Agora SDK. Either handle may be null, and then the
 * matching calls do nothing.
 */
package com.prilelor.rtm.agora

import com.prilelor.rtm.base.FunRtmChannel
import com.prilelor.rtm.base.FunRtmResultCallBack
import com.prilelor.rtm.model.FunMessage
import com.prilelor.livevoice.utils.codec.Base64Util as Base64

import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient

class AgoraRtmChannel(private var mRtmClient: RtmClient?, private var mRtmChannel: RtmChannel?) :
    FunRtmChannel() {

    override fun join(back: FunRtmResultCallBack?) {
        mRtmChannel?.join(JoinCallback(back))
    }

    override fun sendMessage(message: FunMessage, back: FunRtmResultCallBack?) {
        // Binary payload bytes are Base64-encoded into UTF-8 text because the message content is
        // set through its text field.
        val encoded = String(Base64.encode(message.message), Charsets.UTF_8)
        val msg = mRtmClient?.createMessage()
        msg?.text = encoded
        mRtmChannel?.sendMessage(msg, SendMessageCallback(back))
    }

    override fun leave(back: FunRtmResultCallBack?) {
        mRtmChannel?.leave(LeaveCallback(back))
    }

    override fun release() {
        mRtmChannel?.release()
    }

}
