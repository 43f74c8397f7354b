package com.prilelor.livevoice.model.game.board

/** One games tab: the game it starts and the entry fees the player pages through. */
class ResultGameTabInfo {
    var gameId: Long? = null
    var fees: List<String>? = null
}
