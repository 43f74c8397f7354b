package com.prilelor.rtm.agora

import com.prilelor.rtm.base.FunRtmChannelListener
import com.prilelor.rtm.base.FunRtmChannelMember
import com.prilelor.rtm.model.FunMessage
import com.prilelor.rtm.util.ToolUtils

import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

/**
 * Hands an Agora channel's messages on to a FunRtmChannelListener: the text carries the message
 * bytes Base64-encoded (AgoraRtmChannel.sendMessage), the sender becomes a FunRtmChannelMember.
 */
class RtmChannelListener(private val listener: FunRtmChannelListener?) : io.agora.rtm.RtmChannelListener {

    override fun onMemberCountUpdated(memberCount: Int) {
    }

    override fun onMessageReceived(message: RtmMessage?, member: RtmChannelMember?) {
        val funMessage = FunMessage()
        funMessage.message = ToolUtils.strToByteArray(message?.text)
        listener?.onMessageReceived(funMessage, FunRtmChannelMember(member?.userId, member?.channelId))
    }

    override fun onMemberJoined(member: RtmChannelMember?) {
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
    }
}
