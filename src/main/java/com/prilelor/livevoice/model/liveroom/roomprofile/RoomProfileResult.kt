package com.prilelor.livevoice.model.liveroom.roomprofile

/**
 * The data of /roomCard/profile.
 */
data class RoomProfileResult(val result: RoomProfile?)
