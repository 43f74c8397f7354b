package com.prilelor.livevoice.model.game.board

/** The new player's task banner of the games page: where it leads and the seconds left. */
class ItemGameNoviceTaskInfo {
    var action: String? = null
    var countDown: Int? = null
}
