/*
 * An error's code and description as long-link callbacks receive them.
 */
package com.prilelor.rtm.model

class FunErrorInfo {
    var errorCode: Int = 0
    var errorDesc: String = ""

    override fun toString(): String = "FunErrorInfo{errorCode=$errorCode, errorDesc='$errorDesc'}"
}
