package com.prilelor.livevoice.model.game.multiWheel

/** One room playing the multi-player wheel: its id, name and icon, and its players of the places. */
class MultiWheelChooseRoomItem {
    var roomId: String? = null
    var name: String? = null
    var icon: String? = null
    var joinNum: Int = 0
    var num: Int = 0
}
