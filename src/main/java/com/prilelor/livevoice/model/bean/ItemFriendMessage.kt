package com.prilelor.livevoice.model.bean

/**
 * A friend request or friend notice: who sent it (name, avatar, uid), its words and time, the
 * notice's id and its state (1 waiting, 2 accepted, 3 rejected).
 */
class ItemFriendMessage {
    var username: String? = null
    var avatar: String? = null
    var content: String? = null
    var createTime: String? = null
    var fromUid: String? = null
    var businessNoticeId: Long = 0
    var buttonStatus: Int = 0
}
