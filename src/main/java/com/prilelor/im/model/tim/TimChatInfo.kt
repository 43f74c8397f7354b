/*
 * Pairs a ChatInfo with its SDK message so that setting the local status also stores it in the
 * message's localCustomInt.
 */
package com.prilelor.im.model.tim

import com.prilelor.im.model.base.ChatInfo
import com.tencent.imsdk.v2.V2TIMMessage

class TimChatInfo(mMessage : V2TIMMessage? = null) : ChatInfo() {

    private var mMessage: V2TIMMessage? =  mMessage

    override fun setLocalMsgStatus(localStatus: Int) {
        super.setLocalMsgStatus(localStatus)
        // This does nothing when the object was created without a message.
        mMessage?.localCustomInt = localStatus
    }
}
