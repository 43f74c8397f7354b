/*
 * Adapts the IM SDK's send callback to the app's SendMessageListener and forwards the outcome. On
 * success, the message the SDK returns is converted into a TimChatInfo whose type and payload
 * depend on the element type. On error, the fields of the message given at construction are copied
 * into a plain ChatInfo and passed on with the error code and description. Progress updates are
 * ignored, and a null listener drops both outcomes.
 */
package com.prilelor.im.model.tim

import android.text.TextUtils
import com.google.gson.Gson
import com.prilelor.im.base.EngineIM
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.CustomSound
import com.prilelor.im.model.customElem.CustomData
import com.prilelor.im.model.customElem.CustomIMData
import com.prilelor.im.utils.IMUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class TIMSendMessageListener(v2TIMMessage: V2TIMMessage, listener: EngineIM.SendMessageListener?, ext: String) : V2TIMSendCallback<V2TIMMessage> {

    private val mListener: EngineIM.SendMessageListener?
    private var mV2TIMMessage: V2TIMMessage?

    init {
        mV2TIMMessage = v2TIMMessage
        mListener = listener
    }

    private lateinit var mExt: String

    init {
        mExt = ext
    }

    /**
     * Fields shared by every element type are copied first. Element types other than text, custom
     * and sound leave messageType and messageData unset.
     */
    private fun convertChat(message: V2TIMMessage?): ChatInfo {
        val timChatInfo = TimChatInfo(message)
        timChatInfo.msgId = message?.msgID
        timChatInfo.uid = message?.userID
        timChatInfo.userName = message?.nickName
        timChatInfo.userIcon = message?.faceUrl
        timChatInfo.timeStamp = message?.timestamp ?: 0
        timChatInfo.isSelf = message?.isSelf
        timChatInfo.extra = message
        timChatInfo.msgStatus = message?.status
        timChatInfo.msgLocalStatus = message?.localCustomInt

        val type = message?.elemType
        if (type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            timChatInfo.messageType = IMUtils.TYPE_TEXT
            timChatInfo.messageText = message?.textElem?.text
        } else if (type == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // The custom element's bytes are decoded as UTF-8 JSON, and the message type comes
            // from the parsed customData. A null message, custom element or data throws here
            // because of the !!.
            val customIMData = Gson().fromJson(
                message?.customElem?.data!!.toString(charset("utf-8")),
                CustomIMData::class.java
            )
            timChatInfo.messageType = customIMData?.customData?.type
            timChatInfo.messageData = customIMData
        } else if (type == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            val customIMData = CustomIMData()
            val customData = CustomData()
            val customSound = CustomSound()
            customSound.url = message?.soundElem?.path
            // Duration and size fall back to 0 when there is no sound element, so the voice
            // payload always has numeric values.
            customSound.second = (message?.soundElem?.duration ?: 0).toLong()
            customSound.uuid = message?.soundElem?.uuid
            customSound.size = (message?.soundElem?.dataSize ?: 0).toLong()
            customData.type = IMUtils.TYPE_VOICE
            customData.data = Gson().toJson(customSound)
            customIMData.customData = customData
            customIMData.ext = mExt
            // ext was just set to mExt, so this check passes whenever mExt is non-empty. With an
            // empty mExt, the voice payload is built but not attached.
            if (!TextUtils.isEmpty(mExt) && customIMData.ext != null && customIMData.ext!!.contains(mExt)) {
                timChatInfo.messageType = customIMData.customData?.type
                timChatInfo.messageData = customIMData
            }
        }
        return timChatInfo
    }

    override fun onProgress(progress: Int) {}

    override fun onError(code: Int, desc: String?) {
        // A plain ChatInfo is used here, so it lacks TimChatInfo's write-back of local status to
        // the SDK message.
        val message = ChatInfo()
        message.msgId = mV2TIMMessage?.msgID
        message.uid = mV2TIMMessage?.userID
        message.userName = mV2TIMMessage?.nickName
        message.userIcon = mV2TIMMessage?.faceUrl
        message.timeStamp = mV2TIMMessage?.timestamp ?: 0
        message.isSelf = mV2TIMMessage?.isSelf
        message.extra = mV2TIMMessage
        message.msgStatus = mV2TIMMessage?.status
        message.msgLocalStatus = mV2TIMMessage?.localCustomInt
        mListener?.let { it.onFailed(message, code, desc) }
    }

    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
        val info = convertChat(v2TIMMessage)
        mListener?.let { it.onSuccess(info) }
    }
}
