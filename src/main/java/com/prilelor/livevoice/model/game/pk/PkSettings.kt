package com.prilelor.livevoice.model.game.pk

/**
 * The room's PK settings (GameApi /room-battle/get-pk-setting): whether other rooms may invite it,
 * the PK length in minutes and the lengths to choose from.
 */
class PkSettings {
    var inviteSwitch: Boolean? = null
    var time: Int? = null
    var timeList: List<Int>? = null
}
