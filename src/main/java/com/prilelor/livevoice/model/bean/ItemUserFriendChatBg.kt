package com.prilelor.livevoice.model.bean

/** The chat theme in use between two users (ResultUserFriendChatBg.currentTheme): its background image. */
class ItemUserFriendChatBg {
    var url: String? = null
}
