package com.prilelor.livevoice.model.liveroom.common.active

/** One activity banner: its image and the action it opens (with the fallback action). */
class ItemActive {
    var imgUrl: String? = null
    var action: String? = null
    var defaultAction: String? = null
}
