package com.prilelor.livevoice.model.game.pk

/** The owner's PK invite settings: whether invites are taken, the chosen PK length and the lengths offered. */
class PkSettings {
    var inviteSwitch: Boolean? = null
    var time: Int? = null
    var timeList: List<Int>? = null
}
