package com.prilelor.im.model.base

import com.prilelor.im.model.customElem.CustomIMData

/**
 * Open, so subclasses may override setLocalMsgStatus.
 */
open class ChatInfo : Comparable<ChatInfo> {
    var uid //userId
            : String? = null
    var isSelf //是自己的消息
            : Boolean? = null
    var userIcon: String? = null
    var userName: String? = null
    var userBubble: String? = null // 用户等级气泡
    var messageText: String? = null
    var timeStamp //消息时间戳
            : Long = 0
    var msgId: String? = null//消息id
    var messageType: Int? = -100 // messageType 消息类型
    var messageData: CustomIMData? = null
    var isDisplayTime //是否显示时间
            : Boolean? = null
    var extra //其他扩展字典
            : Any? = null
    var sendSuccess: Boolean? = null //消息发送成功
    var msgStatus: Int? = -1 //消息是否撤回已读
    var msgLocalStatus: Int? = -1 //消息本地状态

    /**
     * 设置本地消息状态
     */
    open fun setLocalMsgStatus(status: Int) {
        msgLocalStatus = status
    }

    /**
     * Sorts ascending by timeStamp: 1000 against 2500 gives a negative value, so the earlier message comes
     * first; equal stamps give 0.
     */
    override operator fun compareTo(other: ChatInfo): Int { // 按消息时间戳排序
        return timeStamp.compareTo(other.timeStamp)
    }
}
