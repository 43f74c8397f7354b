package com.prilelor.livevoice.model.game.pk

/** A page of the PK room list: the rooms, the invitations under way and whether more pages follow. */
class FloatPkBean {
    var result: List<FloatPkResult>? = null
    var inviteList: List<FloatInviteState?>? = null
    var more: Boolean = false
}
