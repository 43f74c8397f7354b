package com.prilelor.livevoice.model.game.pk

/** Whether random PK is open now (GameApi /room-battle/get-random-pk), with its rules and rank links. */
class PkStatus {
    var open: Boolean? = null
    var ruleAction: String? = null
    var rankAction: String? = null
}
