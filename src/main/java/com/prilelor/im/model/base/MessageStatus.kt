package com.prilelor.im.model.base

/**
 * Exposes send and local status codes 1 to 6 as publicly readable properties that only this object
 * can reassign.
 */
object MessageStatus {
    // 消息发送状态
    var MSG_STATUS_SENDING = 1
        private set
    var MSG_STATUS_SEND_SUCC = 2
        private set
    var MSG_STATUS_SEND_FAIL = 3
        private set
    var MSG_STATUS_HAS_DELETED = 4
        private set
    var MSG_STATUS_LOCAL_IMPORTED = 5
        private set
    var MSG_STATUS_LOCAL_REVOKED = 6
        private set
}
