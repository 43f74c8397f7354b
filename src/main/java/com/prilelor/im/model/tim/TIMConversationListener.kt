/*
 * Converts Tencent IM SDK conversation callbacks into the app's ConversationInfo objects and
 * passes them to a ReceiveMessageListener. Both SDK callbacks send their list through
 * convertConversations, which maps each conversation with getConversationByType, and the listener
 * receives the result as one list. The ext string given at construction decides which custom last
 * messages have their custom fields copied.
 */
package com.prilelor.im.model.tim

import android.text.TextUtils
import com.google.gson.Gson
import com.prilelor.im.base.EngineIM
import com.prilelor.im.model.base.ConversationInfo
import com.prilelor.im.model.customElem.CustomIMData
import com.prilelor.im.utils.IMUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 描述： TIMSDK
 */
class TIMConversationListener : V2TIMConversationListener {

    /**
     * Receives each converted list. When it is null, conversion still runs but nothing is
     * delivered.
     */
    private var mListener: EngineIM.ReceiveMessageListener? = null

    /**
     * Compared against a custom message's ext. When it is empty, no custom message fills in the
     * custom fields.
     */
    private var mExt : String = ""

    constructor(ext : String , timConversationLis: EngineIM.ReceiveMessageListener?) : super() {
        mListener = timConversationLis
        mExt = ext
    }


    /**
     * Keeps the input order. getConversationByType always returns an object, so the output has
     * exactly one entry per input conversation. Callers pass only non-empty lists.
     */
    private fun convertConversations(convByServer: List<V2TIMConversation>?): ArrayList<ConversationInfo> {
        val conversations = ArrayList<ConversationInfo>()
        for (timConversation in convByServer!!) {
            val conversationInfo = getConversationByType(timConversation)
            if (conversationInfo != null) {
                conversations.add(conversationInfo)
            }
        }
        return conversations
    }

    private fun getConversationByType(timConversation: V2TIMConversation): ConversationInfo? {
        val conversationInfo = ConversationInfo()
        conversationInfo.conversationId = timConversation.conversationID
        // A conversation with no last message gets a lastModifyTime of 0.
        conversationInfo.lastModifyTime = timConversation?.lastMessage?.timestamp ?: 0
        conversationInfo.unReadCount = timConversation.unreadCount
        conversationInfo.userName = timConversation.showName
        conversationInfo.userIcon = timConversation.faceUrl
        conversationInfo.uid = timConversation.userID

        // -100 is the status used when there is no last message.
        conversationInfo.msgStatus = timConversation?.lastMessage?.status ?: -100

        // A missing last message, or any element type other than text, custom and sound, leaves
        // messageType and messageText at ConversationInfo's defaults.
        when (timConversation?.lastMessage?.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                conversationInfo.messageType = IMUtils.TYPE_TEXT
                conversationInfo.messageText = timConversation?.lastMessage?.textElem?.text
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // The custom payload bytes are decoded as UTF-8 and parsed as CustomIMData; a last
                // message with missing or unparsable custom data leaves the custom fields unset.
                val customMessage = try {
                    Gson().fromJson(String(timConversation?.lastMessage?.customElem?.data!!), CustomIMData::class.java)
                } catch (e: Exception) {
                    null
                }
                // Only custom messages whose ext contains this listener's ext fill in the custom fields
                if(!TextUtils.isEmpty(mExt) && customMessage?.ext != null && customMessage?.ext!!.contains(mExt)){
                    // A matching payload that has no customData gets messageType 0.
                    conversationInfo.messageType = customMessage?.customData?.type ?: 0
                    conversationInfo.messageData = customMessage
                    conversationInfo.fromUid = customMessage?.customData?.fromUid
                    conversationInfo.toUid = customMessage?.customData?.toUid
                }
            }
            // Voice messages set only the type. No text or data is copied.
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> conversationInfo.messageType = IMUtils.TYPE_VOICE
        }
        return conversationInfo
    }

    override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
        // Empty lists are skipped, so the listener is never called with an empty result.
        if (conversationList?.size!! > 0) {
            val conversationInfos = convertConversations(conversationList)
            mListener?.receiveMessage(conversationInfos)
        }
    }

    /**
     * Handled the same way as onConversationChanged, so the receiver cannot tell new conversations
     * from changed ones.
     */
    override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
        if (conversationList?.size!! > 0) {
            val conversationInfos = convertConversations(conversationList)
            mListener?.receiveMessage(conversationInfos)
        }
    }
}
