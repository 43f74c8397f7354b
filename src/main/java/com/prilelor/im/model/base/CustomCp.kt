/*
 * Plain mutable model for a CP relation message, filled by Gson in CustomIMBuilder.parseCpMessage.
 * It holds both parties' ids and avatars, relation details, invite data and a list of privileges.
 */
package com.prilelor.im.model.base

class CustomCp {

    var messageType: Int = 0
    var level: Int = 0
    var relationType: Int = 0
    var fromUid: String? = null
    var fromAvatar: String? = null
    var toUid: String? = null
    var toAvatar: String? = null
    var relationIcon: String? = null
    var relationTypeName: String? = null
    var inviteExpired: Long = 0
    var privileges: MutableList<CpPrivileges>? = null
    var inviteId:String? = null
    var inviteExpiredHours:Int = 0
    var status: Int = 0

    inner class CpPrivileges {
        var icon: String? = null
        var text: String? = null
        var type: Int = 0

    }
}
