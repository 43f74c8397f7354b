package com.prilelor.livevoice.model.bean

/** A past friend (ended friendship) in the friend history: name, avatar, days together and when it ended. */
class ItemFriendHistory {
    var username: String? = null
    var avatar: String? = null
    var days: String? = null
    var desc: String? = null
}
