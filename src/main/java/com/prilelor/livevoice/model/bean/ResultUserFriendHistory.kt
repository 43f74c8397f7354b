package com.prilelor.livevoice.model.bean

/** A page of the friend history: the rows and whether more follow. */
class ResultUserFriendHistory {
    var result: List<ItemFriendHistory>? = null
    var more: Boolean = false
}
