package com.prilelor.rtm.base

import com.prilelor.rtm.model.FunMessage

/** A channel of the long link (room, game or broadcast channel). */
abstract class FunRtmChannel {
    abstract fun join(back: FunRtmResultCallBack?)

    abstract fun sendMessage(message: FunMessage, back: FunRtmResultCallBack?)

    abstract fun leave(back: FunRtmResultCallBack?)

    abstract fun release()
}
