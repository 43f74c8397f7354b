package com.prilelor.livevoice.model.game.pk

/** A room that can be invited to a PK; itemType is the list (card) it is shown in. */
class FloatPkResult {
    var roomId: String? = null
    var roomName: String? = null
    var roomCover: String? = null
    var tag: String? = null
    var itemType: Int? = null
}
