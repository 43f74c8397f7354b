/*
 * Converts each newly received SDK message into a ChatInfo and passes it to the receive listener.
 * This happens only when the sender id equals the user id given to the constructor.
 * onRecvNewMessage filters first, then convertChat copies the common fields and sets the type and
 * payload by element type. Sound and custom payloads follow the same ext substring rule. The
 * fields are filled in init from the constructor arguments.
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
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

class TIMChatListener(
    userId: String,
    ext: String,
    listener: EngineIM.ReceiveMessageListener?
) : V2TIMAdvancedMsgListener() {
    private var mListener: EngineIM.ReceiveMessageListener? = null
    private var mUserId = ""
    private var mExt = ""

    /**
     * Never returns null; a null message would give a ChatInfo with null fields and timeStamp 0.
     * In practice, onRecvNewMessage already returns early for a null message, because mUserId is a
     * non-null String and cannot equal null.
     */
    private fun convertChat(message: V2TIMMessage?): ChatInfo {
        val chatInfo = TimChatInfo(message)
        chatInfo.msgId = message?.msgID
        chatInfo.uid = message?.userID
        chatInfo.userName = message?.nickName
        chatInfo.userIcon = message?.faceUrl
        chatInfo.timeStamp = message?.timestamp ?: 0L
        chatInfo.isSelf = message?.isSelf
        chatInfo.extra = message
        chatInfo.msgStatus = message?.status
        chatInfo.msgLocalStatus = message?.localCustomInt

        when (message?.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                val imData = CustomIMData()
                val customData = CustomData()
                val customSound = CustomSound()
                customSound.url = message?.soundElem?.path
                customSound.second = (message?.soundElem?.duration ?: 0).toLong()
                customSound.uuid = message?.soundElem?.uuid
                customSound.size = (message?.soundElem?.dataSize ?: 0).toLong()
                customData.type = IMUtils.TYPE_VOICE
                customData.data = Gson().toJson(customSound)
                imData.customData = customData
                imData.ext = mExt
                // ext is assigned mExt just above, so this reduces to checking that mExt is
                // non-empty.
                if (!TextUtils.isEmpty(mExt) && imData.ext != null && imData.ext!!.contains(mExt)) {
                    chatInfo.messageType = imData.customData?.type
                    chatInfo.messageData = imData
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                chatInfo.messageType = IMUtils.TYPE_TEXT
                chatInfo.messageText = message?.textElem?.text
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val gson = Gson()
                val imData = try {
                    // A missing custom payload makes the !! throw inside the try. It then ends as
                    // null, just like malformed JSON, and no type or data is set.
                    gson.fromJson(String(message?.customElem?.data!!), CustomIMData::class.java)
                } catch (e: Exception) {
                    null
                }
                // This is a substring rule: mExt "abc" accepts a payload ext of "xabcx" but
                // rejects "ab".
                if (!TextUtils.isEmpty(mExt) && imData?.ext != null && imData?.ext!!.contains(mExt)) {
                    chatInfo.messageType = imData?.customData?.type
                    chatInfo.messageData = imData
                }
            }
        }
        return chatInfo
    }

    override fun onRecvNewMessage(message: V2TIMMessage?) {
        // 只处理当前会话对方或自己发送的消息
        if (mUserId != message?.userID) {
            return
        }
        val chatInfo = convertChat(message)
        // Each accepted message is delivered on its own, through the single-ChatInfo overload.
        mListener?.receiveMessage(chatInfo)
    }

    /**
     * Runs after the field initializers, so the constructor arguments replace the empty defaults.
     */
    init {
        mUserId = userId
        mExt = ext
        mListener = listener
    }
}
