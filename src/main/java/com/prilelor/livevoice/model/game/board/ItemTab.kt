package com.prilelor.livevoice.model.game.board

/** A tab of the games page; tabIndex is what getGameTabInfo loads. */
class ItemTab {
    var tabIndex: String? = null
}
