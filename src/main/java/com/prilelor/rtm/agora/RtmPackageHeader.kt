package com.prilelor.rtm.agora

/** The header line of a time-sync text message: type 1 is a time sync. */
class RtmPackageHeader {
    var type = 0
    var messageId = 0L
}
