/*
 * Nullable image dimensions and type, named in the postSVIPBg KDoc as its bizParam payload.
 */
package com.prilelor.livevoice.model.voicerecord

class SVIPBgBizParam {
    var width: String? = null
    var height: String? = null
    var imageType: Int? = null
}
