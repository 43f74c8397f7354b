package com.prilelor.rtm.model

/** A heartbeat's three clock readings (client send time, server receive and send times). */
class FunTimeSync {
    var clientTimestamp: Long = 0
    var serverTimestamp0: Long = 0
    var serverTimestamp1: Long = 0
}
