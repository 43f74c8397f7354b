package com.prilelor.livevoice.model.game.multiWheel

/** A page of the rooms playing the multi-player wheel (GameApi /room-game/list); nextStart is null on the last page. */
class MultiWheelChooseRoom {
    var list: List<MultiWheelChooseRoomItem>? = null
    var nextStart: Int? = null
}
