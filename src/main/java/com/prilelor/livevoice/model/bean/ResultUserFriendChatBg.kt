/*
 * Holds the chat feedback settings, both chat bubble image addresses and the theme currently in
 * use.
 */
package com.prilelor.livevoice.model.bean

class ResultUserFriendChatBg {
    var feedbackAction: String? = null //反馈交互类型
    var feedbackShowType: Int = 1 //反馈展示类型
    var myChatBubble: String? = null //我自己的聊天气泡url
    var targetChatBubble: String? = null //对方聊天气泡url
    var currentTheme: ItemUserFriendChatBg? = null //正在使用的主题
}
