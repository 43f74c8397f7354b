/*
 * Adapts the Tencent IM SDK singleton, V2TIMManager, to the EngineIM operations: setup, login,
 * sending custom-data and sound messages, editing, revoking and deleting messages, paging history
 * and conversations, and online status. Each method calls the SDK and translates its callback into
 * the app's IMCallBack, SendMessageListener, ReceiveMessageListener or OnlineCallBack, passing SDK
 * error codes and descriptions through. Methods that act on an existing message take the SDK
 * message from ChatInfo.extra and report code -1 with "No Message" when it is null. The mExt
 * string is handed to each listener adapter when that adapter is built.
 */
package com.prilelor.im.model.tim

import android.content.Context
import com.google.gson.Gson
import com.prilelor.im.base.EngineIM
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.OnlineStatus
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Abstract, so it is used through a subclass; it owns the listener registrations that
 * receiveMessage, addRevokeMessageListener and onUserStatusChanged replace on repeat calls.
 */
abstract class TIMManagerImpl : EngineIM() {
    val ONLINE = "Online"
    val ICON = "Icon"


    /**
     * Extra string handed to each adapter at construction; empty until setExt. Reassigning it
     * later does not change an adapter already built, because the adapter holds the string it was
     * given.
     */
    private var mExt: String = ""

    /**
     * The one chat listener added by receiveMessage; kept so that the next receiveMessage or
     * removeReceiveListener can unregister it.
     */
    private var mChatListener: TIMChatListener? = null

    /**
     * Holds the single revoke listener added by addRevokeMessageListener; null when none is added.
     */
    private var mRevokeListener: V2TIMAdvancedMsgListener? = null

    /**
     * The callback of the latest onUserStatusChanged call, which its single SDK listener reports
     * to; null until the first call.
     */
    private var mStatusCallBack: OnlineCallBack? = null

    fun init(context: Context, sdkAppId: Int, callBack: InitSDKListener) {
        val config = V2TIMSDKConfig()
        // Only the log level is set; every other SDK option keeps its default.
        config.logLevel = 4
        // 初始化SDK
        V2TIMManager.getInstance().initSDK(context, sdkAppId, config, object : V2TIMSDKListener() {
            override fun onConnectSuccess() {
                callBack.onSuccess()
            }

            override fun onConnectFailed(code: Int, error: String?) {
                callBack.onFailed(code, error)
            }
        })
    }

    override fun login(userId: String, userSign: String, callBack: IMCallBack) {
        V2TIMManager.getInstance().login(userId, userSign, object : V2TIMCallback {
            override fun onSuccess() {
                callBack?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callBack?.onFailed(code, desc)
            }
        })
    }

    override fun logout(callBack: IMCallBack) {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                callBack?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callBack?.onFailed(code, desc)
            }
        })
    }

    /**
     * The bytes become the data of a custom element. The send is one-to-one: group ID null,
     * priority 0, not limited to online users, and no offline push info. The returned string is
     * the ID that the SDK gives the message.
     */
    override fun sendMessage(
        text: ByteArray,
        receiver: String,
        listener: SendMessageListener?,
    ): String {
        val v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(text)
        val back = TIMSendMessageListener(v2TIMMessage, listener, mExt)
        return V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage,
            receiver,
            null,
            0,
            false,
            null,
            back
        )
    }

    /**
     * Builds a sound message from the recorded file path and its duration, then sends it with the
     * same one-to-one settings as the custom-data overload.
     */
    override fun sendMessage(
        recordPath: String,
        duration: Int,
        receiver: String,
        callBack: SendMessageListener,
    ): String {
        val v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration)
        val back = TIMSendMessageListener(v2TIMMessage, callBack, mExt)
        return V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage,
            receiver,
            null,
            0,
            false,
            null,
            back
        )
    }

    override fun modifyMessage(chatInfo: ChatInfo, callBack: IMCallBack) {
        //消息实体
        if (chatInfo.extra == null) {
            callBack.onFailed(-1, "No Message")
            return
        }
        // extra must hold a V2TIMMessage; a non-null value of any other type makes this cast
        // throw.
        val message = chatInfo.extra as V2TIMMessage
        val imMessageData = chatInfo.messageData
        // When messageData is null, the message is submitted with its current custom data.
        // Otherwise that data is replaced by messageData serialized by Gson to JSON and encoded as
        // UTF-8 bytes.
        if (imMessageData != null) {
            message.customElem.data = Gson().toJson(imMessageData).toByteArray()
        }
        V2TIMManager.getMessageManager().modifyMessage(
            message,
            object : V2TIMCompleteCallback<V2TIMMessage> {
                // Reports success only when the result code is 0
                override fun onComplete(code: Int, desc: String?, v2TIMMessage: V2TIMMessage?) {
                    if (code == 0) {
                        callBack?.onSuccess()
                    } else {
                        callBack?.onFailed(code, desc)
                    }
                }
            })
    }


    fun addRevokeMessageListener(unDoCallback: UnDoCallback) {
        // The listener added by an earlier call is removed first, so only one is registered.
        mRevokeListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        mRevokeListener = object : V2TIMAdvancedMsgListener() {
            // msgID is forwarded exactly as received, including null.
            override fun onRecvMessageRevoked(msgID: String?) {
                unDoCallback.onRecvMessageRevoked(msgID)
            }
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mRevokeListener);
    }

    override fun revokeMessage(info: ChatInfo, callBack: IMCallBack) {
        if (info.extra == null) {
            callBack.onFailed(-1, "No Message")
            return
        }
        // Same guard and cast rule as modifyMessage: a null extra fails with -1, and a non-message
        // extra throws.
        val message = info.extra as V2TIMMessage
        V2TIMManager.getMessageManager().revokeMessage(message, object : V2TIMCallback {
            override fun onSuccess() {
                callBack.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callBack.onFailed(code, desc)
            }
        })
    }


    override fun getMessageList(
        userId: String,
        message: V2TIMMessage?,
        listener: ReceiveMessageListener,
    ) {
        // Fetches up to 20 one-to-one messages with userId that come before message. A null
        // message starts from the newest. Passing the oldest message of one page fetches the next
        // page.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(userId, 20, message, TIMChatHistoryListener(userId, mExt,listener))
    }

    override fun getConversationList(
        nextSeq: Long,
        count: Int,
        listener: ReceiveMessageListener?,
    ) {
        // nextSeq is the paging cursor; 0 requests the first page of count conversations.
        V2TIMManager.getConversationManager()
            .getConversationList(nextSeq, count, TIMConversationHistoryListener(mExt, listener))
    }

    override fun deleteMessages(chatinfos: List<ChatInfo>, callBack: IMCallBack) {
        val list: ArrayList<V2TIMMessage> = arrayListOf()
        // Entries without a message are skipped. For example, three entries of which one has a
        // null extra delete two messages, and success is still reported.
        for (chatInfo in chatinfos) {
            if (chatInfo?.extra != null) {
                list.add(chatInfo.extra as V2TIMMessage)
            }
        }
        // When no entry carries a message, no request is made and the failure callback is invoked.
        if (list.size > 0) {
            V2TIMManager.getMessageManager().deleteMessages(list, object : V2TIMCallback {
                override fun onSuccess() {
                    callBack.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    callBack.onFailed(code, desc)
                }
            })
        } else {
            callBack.onFailed(-1, "No Message")
        }

    }

    override fun getUsersOnlineStatus(
        userIds: List<String?>,
        allowType: Boolean,
        callBack: OnlineCallBack,
    ) {
        V2TIMManager.getInstance().getUserStatus(userIds, object : V2TIMValueCallback<List<V2TIMUserStatus>> {
            override fun onSuccess(data: List<V2TIMUserStatus>?) {
                // With null data the method returns without invoking either callback, so the
                // caller hears nothing.
                if (data == null) return
                val onlineStatusList: ArrayList<OnlineStatus> = arrayListOf()
                for (status in data) {
                    val onlineStatus = OnlineStatus()
                    onlineStatus.userId = status.userID
                    // Only the online status type maps to true; offline and every other type map
                    // to false.
                    onlineStatus.isOnline = status.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE
                    onlineStatusList.add(onlineStatus)
                }
                callBack.onSuccess(onlineStatusList)
            }

            override fun onError(code: Int, desc: String?) {
                callBack.onFailed(code, desc)
            }
        })
    }

    override fun onUserStatusChanged(callBack: OnlineCallBack) {

        // The SDK listener is added on the first call only; later calls replace the callback it
        // reports to, so one is registered.
        val added = mStatusCallBack != null
        mStatusCallBack = callBack
        if (added) return
        val listener = object : V2TIMSDKListener() {
            override fun onUserStatusChanged(userStatusList: MutableList<V2TIMUserStatus>) {
                val onlineStatusList: ArrayList<OnlineStatus> = arrayListOf()
                for (status in userStatusList) {
                    val onlineStatus = OnlineStatus()
                    onlineStatus.userId = status.userID
                    onlineStatus.isOnline = status.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE
                    onlineStatusList.add(onlineStatus)
                }
                // The field is read when the event arrives, so the callback from the most recent
                // onUserStatusChanged call receives it.
                mStatusCallBack?.onSuccess(onlineStatusList)
            }
        }

        V2TIMManager.getInstance().addIMSDKListener(listener)
    }


    override fun receiveMessage(
        userId: String,
        listener: ReceiveMessageListener?,
    ) {
        // Unregistering first keeps one chat listener active; without it, each call would add
        // another and messages would be delivered several times.
        removeReceiveListener()
        mChatListener = TIMChatListener(userId,mExt, listener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mChatListener)
    }

    override fun removeReceiveListener() {
        if (mChatListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mChatListener)
            mChatListener = null
        }
    }

    override fun setConversationListener(listener: ReceiveMessageListener?) {
        // A new adapter is built on each call, so it picks up the current mExt.
        V2TIMManager.getConversationManager().setConversationListener(TIMConversationListener(mExt, listener))
    }

    fun setExt(ext: String) {
        // Affects only adapters created after this call; mChatListener and the conversation
        // listener keep the previous value until they are set again.
        mExt = ext
    }

    fun getExt(): String = mExt

    override fun clearConversationUnreadMessageCount(conversationID: String, callBack: IMCallBack) {
        // The ID is passed as the peer user ID of a one-to-one chat, so every message from that
        // user is marked read.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(conversationID, object : V2TIMCallback {
            override fun onSuccess() {
                callBack.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callBack.onFailed(code, desc)
            }
        })
    }

    override fun deleteConversation(userId: String, callBack: IMCallBack) {
        V2TIMManager.getConversationManager().deleteConversation(userId, object : V2TIMCallback {
            override fun onSuccess() {
                callBack.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callBack.onFailed(code, desc)
            }
        })
    }

    override fun markMessageAsRead(userId: String) {
        // No callback is passed, so success or failure is not reported.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null)
    }

    override fun subscribeUserStatusChanged(useridList: List<String?>, callBack: IMCallBack) {
        // Status changes for the subscribed users are delivered through the SDK listener that
        // onUserStatusChanged adds.
        V2TIMManager.getInstance().subscribeUserStatus(useridList, object : V2TIMCallback {
            override fun onSuccess() {
                callBack.onSuccess()
            }

            override fun onError(code: Int, desc: String) {
                callBack.onFailed(code, desc)
            }
        })
    }

    fun unInit() {
        // Releases the SDK only. mChatListener, mRevokeListener and mStatusCallBack keep their
        // values, so a later onUserStatusChanged call sees a callback already set and adds no SDK
        // listener.
        V2TIMManager.getInstance().unInitSDK()
    }
}
