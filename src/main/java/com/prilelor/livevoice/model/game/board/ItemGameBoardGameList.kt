package com.prilelor.livevoice.model.game.board

/** A game card of the board: its picture, name, players online and how it is matched. */
class ItemGameBoardGameList {
    var gameId: Int? = null
    var gameName: String? = null
    var url: String? = null
    var users: Int? = null
    var matchType: Int? = null
}
