/*
 * Turns a page of conversations returned by the SDK into ConversationInfo objects and passes them
 * to the receive listener, together with the result's nextSeq as a string. onSuccess calls
 * convertConversations, which maps each conversation through getConversationByType and keeps only
 * the non-null results. Each conversation is summarised from its last message. Text sets the text,
 * sound sets only the voice type, and a custom payload fills the type, data and from/to ids when
 * its ext contains the constructor's ext. Errors go to the same listener.
 */
package com.prilelor.im.model.tim

import android.text.TextUtils
import com.google.gson.Gson
import com.prilelor.im.base.EngineIM
import com.prilelor.im.model.base.ConversationInfo
import com.prilelor.im.model.customElem.CustomIMData
import com.prilelor.im.utils.IMUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class TIMConversationHistoryListener(
    ext: String,
    listener: EngineIM.ReceiveMessageListener?
) : V2TIMValueCallback<V2TIMConversationResult> {
    private var mListener: EngineIM.ReceiveMessageListener? = null
    private var mExt = ""
    private fun convertConversations(v2TIMConversationList: List<V2TIMConversation>?): ArrayList<ConversationInfo> {
        val infoList = ArrayList<ConversationInfo>()
        for (conversation in v2TIMConversationList!!) {
            //消息过滤出会话
            val info = getConversationByType(conversation)
            if (info != null) {
                infoList.add(info)
            }
        }
        return infoList
    }

    /**
     * Returns null for a null conversation or one with no last message, so such conversations are
     * left out of the delivered page.
     */
    private fun getConversationByType(conversation: V2TIMConversation?): ConversationInfo? {
        if (conversation == null) {
            return null
        }
        if (conversation.lastMessage == null || conversation.lastMessage.elemType == null) {
            return null
        }
        val info = ConversationInfo()
        info.conversationId = conversation.conversationID
        info.uid = conversation.userID
        // The modify time comes from the last message's timestamp.
        info.lastModifyTime = conversation.lastMessage?.timestamp ?: 0L
        info.unReadCount = conversation.unreadCount
        info.userName = conversation.showName
        info.userIcon = conversation.faceUrl
        info.msgStatus = if (conversation.lastMessage == null) -100 else conversation.lastMessage.status
        when (conversation.lastMessage?.elemType) {
            // Sound sets only the type; no text or payload is attached.
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> info.messageType = IMUtils.TYPE_VOICE
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                info.messageType = IMUtils.TYPE_TEXT
                info.messageText = conversation.lastMessage?.textElem?.text
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val gson = Gson()
                // Absent or non-JSON custom data yields null, which leaves messageType and
                // messageData at their defaults.
                val imData = try {
                    gson.fromJson(
                        conversation.lastMessage?.customElem?.data?.let { String(it) },
                        CustomIMData::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                if (!TextUtils.isEmpty(mExt) && imData?.ext != null && imData?.ext!!.contains(mExt)) {
                    // A payload that passes the ext test but has no customData gets type 0, and
                    // null from and to ids.
                    info.messageType = imData?.customData?.type ?: 0
                    info.messageData = imData
                    info.fromUid = imData?.customData?.fromUid
                    info.toUid = imData?.customData?.toUid
                }
            }
        }
        return info
    }

    override fun onError(code: Int, desc: String?) {
        mListener?.onError(code, desc!!)
    }

    /**
     * The listener is not called at all for an empty conversation list. A non-empty page whose
     * conversations are all dropped still delivers an empty list along with nextSeq.
     */
    override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
        if (v2TIMConversationResult?.conversationList?.size!! > 0) {
            val resultList =
                convertConversations(v2TIMConversationResult?.conversationList)
            mListener?.receiveMessage(
                resultList,
                v2TIMConversationResult.nextSeq.toString()
            )
        }
    }

    /**
     * Runs after the field initializers, so the constructor arguments replace the defaults.
     */
    init {
        mExt = ext
        mListener = listener
    }
}
