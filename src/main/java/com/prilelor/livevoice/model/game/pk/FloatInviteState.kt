package com.prilelor.livevoice.model.game.pk

/**
 * A PK invitation under way: the room invited and the milliseconds since it was sent, as the
 * server tells them; realStartTime is that moment on this device's clock.
 */
class FloatInviteState {
    var invitingRoomId: String? = null
    var elapsedMillis: Long = 0
    var realStartTime: Long = 0

    override fun toString(): String =
        "FloatInviteState(invitingRoomId=$invitingRoomId, elapsedMillis=$elapsedMillis, realStartTime=$realStartTime)"
}
