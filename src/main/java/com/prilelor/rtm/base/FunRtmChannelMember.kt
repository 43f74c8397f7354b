package com.prilelor.rtm.base

/** The sender of a channel message. */
class FunRtmChannelMember(var userId: String?, var channelId: String?)
