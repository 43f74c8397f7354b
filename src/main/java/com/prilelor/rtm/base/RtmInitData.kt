/*
 * Mutable settings for init; numbers default to 0, strings to null.
 */
package com.prilelor.rtm.base

class RtmInitData {
    var type = 0
    var syncId: String? = null
    var sessionId: String? = null
    var address: String? = null
    var port = 0
    var key: String? = null
    var serverPrefix: String? = null
}
