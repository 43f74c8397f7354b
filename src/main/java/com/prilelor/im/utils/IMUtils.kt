/*
 * Keeps one shared ClientConfig for the process, turns Base64 text into an IMMessage, and defines
 * integer codes for message types. The config is null until setClientInfo stores one, and
 * getClientInfo returns whatever was stored last.
 */
package com.prilelor.im.utils

import com.prilelor.mamu.lite.util.base64.Base64Util
import app.messages.ClientConfig
import app.messages.IMMessage
import java.nio.charset.Charset

object IMUtils {

    private var mConfig: ClientConfig? = null

    fun getClientInfo(): ClientConfig? {
        return mConfig
    }

    fun setClientInfo(config: ClientConfig) {
        this.mConfig = config
    }

    /**
     * Calls are serialized on the IMUtils object lock. Any exception from decoding or parsing is
     * swallowed, so callers get null for bad input instead of an error.
     */
    @Synchronized
    fun getIMMessage(message: String?): IMMessage? {
        var imMessage: IMMessage? = null
        try {
            val container: ByteArray = Base64Util.decode(message?.toByteArray(Charset.forName("ASCII")))
            imMessage = IMMessage.parseFrom(container)
        } catch (e: Exception) {
        }
        return imMessage
    }

    /**
     * Message types
     */
    val TYPE_SYSTEM = 0  //系统
    val TYPE_GIFT = 1    //礼物
    val TYPE_SNAP_IMAGE = 2      //阅后即焚图片
    val TYPE_VIDEO_CALL = 3      //视频通话通知
    val TYPE_VOICE = 4           //语音消息
    val TYPE_IMAGE = 5           //图片消息
    val TYPE_TEXT = 6            //文本消息
    val TYPE_SHARE = -1          //分享
    val TYPE_PARTY = 7           //转发派对消息
    var TYPE_IMAGE_TEXT = 8      //图文消息
    val TYPE_CP = 9              //cp
    val TYPE_SHARE_AGENCY = 10   //公会分享
    val TYPE_FAMILY = 11
    val TYPE_FRIEND = 12
    val TYPE_EMOJI = 13

}
