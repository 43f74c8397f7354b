package com.prilelor.livevoice.model.common

/**
 * A request that a web project's page wants made ahead of time (DownloadObj.preRequestData):
 * method "0" is GET, "1" POST; requestOccasion 1 reuses a stored answer; lifeCycle 0 drops the
 * answer when the page's requests are cleared.
 */
class PreRequestList {
    var projectName: String? = null
    var name: String? = null
    var url: String? = null
    var method: String? = null
    var requestOccasion: Int = 0
    var lifeCycle: Int = 0
}
