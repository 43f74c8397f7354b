/*
 * Plain holder of nullable fields for one follow entry; every field starts null, so readers must
 * handle null.
 */
package com.prilelor.mamu.lite.model.retrofit.follow

class FollowItem {
    var uid: String? = null
    var state: String? = null
    var userName: String? = null
    var avatar: String? = null
    var gameId: Int? = null
    var mutualFollowed: String? = null
    var invite: Int? = null
    var inviteText: String? = null
}
