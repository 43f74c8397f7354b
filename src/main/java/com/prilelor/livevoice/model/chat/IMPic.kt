package com.prilelor.livevoice.model.chat

/** One picture of a chat partner's profile card (ImProfileData.picList): thumbnail, full size and its post. */
class IMPic {
    var url: String? = null
    var bigUrl: String? = null
    var postId: String? = null
}
