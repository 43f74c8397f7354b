/*
 * Translates Agora client events into FunRtmClientListener calls and sorts incoming peer messages.
 * Text beginning with "{" is handled as the two-line JSON time sync packet sent by AgoraRtmClient
 * and never reaches onMessageReceived. Other text is forwarded as a FunMessage only from peers
 * whose id starts with serverPrefix.
 */
package com.prilelor.rtm.agora

import com.google.gson.Gson
import com.prilelor.rtm.base.FunRtmClientListener
import com.prilelor.rtm.base.RtmInitData
import com.prilelor.rtm.model.FunMessage
import com.prilelor.rtm.model.FunTimeSync
import com.prilelor.rtm.util.ToolUtils

import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage

class AgoraRtmClientListener(
    private val listener: FunRtmClientListener?,
    private val rtmInitData: RtmInitData?
) : RtmClientListener {

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        this.listener?.onConnectionStateChanged(state, reason)
    }

    override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
        // JSON text is a time sync packet: header line, then body line
        if (message != null && message.text?.startsWith("{") == true) {
            val pkg = message.text.split("\n")
            if (pkg.size > 1) {
                val head = Gson().fromJson(pkg[0], com.prilelor.rtm.agora.RtmPackageHeader::class.java)
                if (head.type == 1) {
                    val sync = Gson().fromJson(pkg[1], FunTimeSync::class.java)
                    this.listener?.onTimeSync(sync)
                    return
                }
            }
            // Single-line JSON, or a header whose type is not 1, is dropped here.
            return
        }
        // A null serverPrefix or null rtmInitData makes the prefix empty, so every non-null peerId
        // is accepted.
        if (peerId?.startsWith(this.rtmInitData?.serverPrefix ?: "") == true) {
            val funMessage = FunMessage()
            funMessage.message = ToolUtils.strToByteArray(message?.text)
            this.listener?.onMessageReceived(funMessage, peerId)
        }
    }

    override fun onTokenExpired() {
        this.listener?.onTokenExpired()
    }

    override fun onTokenPrivilegeWillExpire() {

    }

    override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>?) {

    }
}
