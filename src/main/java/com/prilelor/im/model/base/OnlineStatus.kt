package com.prilelor.im.model.base

/**
 * Whether an IM user is online, as the IM service reports it.
 */
class OnlineStatus {
    var userId: String? = null
    var isOnline: Boolean? = null
}
