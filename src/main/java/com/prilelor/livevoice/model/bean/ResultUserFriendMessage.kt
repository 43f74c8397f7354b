package com.prilelor.livevoice.model.bean

/** A page of friend requests and friend notices: the rows and whether more follow. */
class ResultUserFriendMessage {
    var result: List<ItemFriendMessage>? = null
    var more: Boolean = false
}
