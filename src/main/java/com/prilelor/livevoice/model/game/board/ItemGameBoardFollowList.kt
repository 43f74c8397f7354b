package com.prilelor.livevoice.model.game.board

/** An entry of the game board's follow list (no screen reads its fields). */
class ItemGameBoardFollowList
