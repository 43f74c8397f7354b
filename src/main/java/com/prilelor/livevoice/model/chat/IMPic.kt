package com.prilelor.livevoice.model.chat

/** One picture of a chat partner's profile card (ImProfileData.picList): thumbnail and full size. */
class IMPic {
    var url: String? = null
    var bigUrl: String? = null
}
