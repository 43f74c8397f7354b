/*
 * Mutable room entry listed in PersonalRoom; every field starts with a default of null, zero or an
 * empty string.
 */
package com.prilelor.livevoice.model.personalroom

class RoomInfo{
    var badgeUrlList: List<String>? = null
    var charmId = 0
    var tags: List<String>? = null
    var id: String? = ""
    var name: String? = ""
    var onlineUserCount: Int? = 0
    var posterUrl: String? = ""
    var roomType: Int? = 0
    var vipMedalUrl: String? = ""

    var itemType: Int? = 0

    var announcementContent: String? = ""
}
