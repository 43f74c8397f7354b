/*
 * Receives a channel's messages together with their sender, which may be null.
 */
package com.prilelor.rtm.base

import com.prilelor.rtm.model.FunMessage

fun interface FunRtmChannelListener {
    fun onMessageReceived(message: FunMessage, member: FunRtmChannelMember?)
}
