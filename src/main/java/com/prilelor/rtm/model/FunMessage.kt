package com.prilelor.rtm.model

/** One long-link message: the bytes of an NtCommand, RmMessage, BcMessage or GmMessage. */
class FunMessage {
    var message: ByteArray? = null
}
