/*
 * Turns a fetched batch of SDK messages into ChatInfo objects and hands them to the receive
 * listener. onSuccess runs each message through convertChat, which copies the common fields and
 * then sets the type and payload by element type. Sound and custom payloads are attached only when
 * the constructor's ext string is non-empty and occurs inside the payload's ext. The constructor
 * values are stored in init, and errors are passed on unchanged to the same listener.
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
import com.tencent.imsdk.v2.V2TIMValueCallback

class TIMChatHistoryListener(
    userId: String,
    ext: String,
    listener: EngineIM.ReceiveMessageListener?
) : V2TIMValueCallback<List<V2TIMMessage>> {
    private var mListener: EngineIM.ReceiveMessageListener? = null
    private var mUserId = ""
    private var mExt = ""

    /**
     * Returns null only for a null message. Any other message yields a ChatInfo. An element type
     * other than sound, text or custom, or a payload that fails the ext check, leaves messageType
     * and messageData unset.
     */
    private fun convertChat(message: V2TIMMessage?): ChatInfo? {
        if (message == null) {
            return null
        }
        val chatInfo = TimChatInfo(message)
        chatInfo.msgId = message.msgID
        chatInfo.uid = message.userID
        chatInfo.userName = message.nickName
        chatInfo.userIcon = message.faceUrl
        chatInfo.timeStamp = message.timestamp
        chatInfo.isSelf = message.isSelf
        // The raw SDK message is kept on the result, so callers can reach fields that are not
        // copied here.
        chatInfo.extra = message
        chatInfo.msgStatus = message.status
        chatInfo.msgLocalStatus = message.localCustomInt

        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                // Builds a voice payload from the sound element. A missing element gives a null
                // url and uuid and zero duration and size; for example, a null duration becomes
                // 0L.
                val imData = CustomIMData()
                val customData = CustomData()
                val customSound = CustomSound()
                customSound.url = message.soundElem?.path
                customSound.second = (message.soundElem?.duration ?: 0).toLong()
                customSound.uuid = message.soundElem?.uuid
                customSound.size = (message.soundElem?.dataSize ?: 0).toLong()
                customData.type = IMUtils.TYPE_VOICE
                customData.data = Gson().toJson(customSound)
                imData.customData = customData
                imData.ext = mExt
                // Because ext was set to mExt just above, this test passes exactly when mExt is
                // non-empty.
                if (!TextUtils.isEmpty(mExt) && imData.ext != null && imData.ext!!.contains(
                        mExt
                    )
                ) {
                    chatInfo.messageType = imData.customData?.type
                    chatInfo.messageData = imData
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                chatInfo.messageType = IMUtils.TYPE_TEXT
                chatInfo.messageText = if (message.textElem == null) null else message.textElem.text
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val gson = Gson()
                // A message without custom data, or with data that is not JSON, yields null here,
                // and then no type or data is set.
                val imData = try {
                    gson.fromJson<CustomIMData>(
                        message.customElem?.data?.let { String(it) },
                        CustomIMData::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                // contains is a substring test. With mExt "abc", a payload ext of "xabcx" matches,
                // while "ab" does not.
                if (!TextUtils.isEmpty(mExt) && imData?.ext != null && imData?.ext!!.contains(mExt)) {
                    chatInfo.messageType = imData?.customData?.type
                    chatInfo.messageData = imData
                }
            }
        }
        return chatInfo
    }

    override fun onError(errorCode: Int, desc: String?) {
        mListener?.onError(errorCode, desc!!)
    }

    /**
     * convertChat drops null entries, so the list passed on can be shorter than messages.
     */
    override fun onSuccess(messages: List<V2TIMMessage>?) {
        val chatInfoList = ArrayList<ChatInfo>()
        for (message in messages!!) {
            val chatInfo: ChatInfo? = convertChat(message)
            if (chatInfo != null) {
                chatInfoList.add(chatInfo)
            }
        }
        // Batches of fewer than 20 use the one-argument overload. With 25 messages, the second
        // overload also receives messages.last(), which is the raw final SDK message of the batch
        // rather than its converted ChatInfo.
        if (messages.isEmpty() || messages.size < 20) {
            mListener?.receiveMessage(chatInfoList)
        } else {
            mListener?.receiveMessage(chatInfoList, messages.last())
        }
    }

    /**
     * Runs after the field initializers, so these values replace the empty defaults.
     */
    init {
        mUserId = userId
        mExt = ext
        mListener = listener
    }
}
