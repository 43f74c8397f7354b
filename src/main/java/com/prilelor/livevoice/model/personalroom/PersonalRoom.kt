/*
 * Holds one page of the personal room list response.
 */
package com.prilelor.livevoice.model.personalroom

data class PersonalRoom(
    val god: Boolean,
    val list: List<RoomInfo>,
    val more: Boolean,
    val my: RoomInfo,
    val roomListTitle: String,
    val roomTitle: String
)
