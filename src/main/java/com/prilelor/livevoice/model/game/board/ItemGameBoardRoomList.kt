package com.prilelor.livevoice.model.game.board

/** A room type that a game room can be created with; checked marks the one picked in the dialog. */
class ItemGameBoardRoomList {
    var gameId: Int? = null
    var gameName: String? = null
    var url: String? = null
    var checked: Boolean? = null
}
