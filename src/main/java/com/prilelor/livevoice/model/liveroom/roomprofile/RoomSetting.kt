/*
 * Immutable holder for one room's settings: announcement text, counts, poster, owner flag, action
 * strings, and the current room mode alongside a list of mode values.
 */
package com.prilelor.livevoice.model.liveroom.roomprofile

import com.prilelor.livevoice.model.common.ItemIconAction

data class RoomSetting(
    val announcementContent: String,
    val announcementTitle: String,
    val diamonds: Int,
    val members: Int,
    val posterUrl: String,
    val roomId: String,
    val roomOwner: Boolean,
    val roomName: String,
    val blockSize: String,
    val faqAction: String,
    val bonusName: String,
    val liveRecordAction: String,
    val roomMode: Int,
    val roomModeList: List<Int>,
    val roomTitleList: List<ItemIconAction>
)
