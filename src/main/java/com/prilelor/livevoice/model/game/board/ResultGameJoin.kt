package com.prilelor.livevoice.model.game.board

/** The join/create answer: code 0 gives the room to enter, code 1 asks for a room to be created. */
class ResultGameJoin {
    var code: Int = 0
    var roomId: String? = null
}
