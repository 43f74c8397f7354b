package com.prilelor.livevoice.model.liveroom.roomprofile

/**
 * The data of /voice_room/get_setting.
 */
data class RoomSettingResult(val result: RoomSetting?)
