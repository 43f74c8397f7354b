package com.prilelor.livevoice.model.voicerecord

/** The answer to an upload's result notice: whether the server took the file and its url. */
class NoticeResult {
    var isResult: Boolean = false
    var url: String = ""
}
