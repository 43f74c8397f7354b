/*
 * Holds one sign-in day entry with its state and crystal reward.
 */
package com.prilelor.livevoice.model.game.task

class ItemGameSign {
    var day: Int? = 0
    var state: Int? = 0
    var crystal: Int? = 0
}
