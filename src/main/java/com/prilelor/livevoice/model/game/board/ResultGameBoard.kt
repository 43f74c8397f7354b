package com.prilelor.livevoice.model.game.board

/** The game board page: the quick-match games and the room types a game room can be created with. */
class ResultGameBoard {
    var quickGameList: List<ItemGameBoardGameList>? = null
    var createRoomList: List<ItemGameBoardRoomList>? = null
}
