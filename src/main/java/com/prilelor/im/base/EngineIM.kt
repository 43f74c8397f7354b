/*
 * Declares the abstract contract an instant-messaging engine must fulfil: login and logout,
 * online-status queries and subscriptions, conversation and message retrieval, sending, marking
 * read, deleting, modifying and revoking messages. Every operation reports back asynchronously
 * through one of the nested callback interfaces. The two sendMessage overloads are the only
 * members that also return a value, a message id string or null. Message data goes in and out as
 * ChatInfo, and getMessageList also takes an optional Tencent V2TIMMessage alongside the user id.
 */
package com.prilelor.im.base

import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.OnlineStatus
import com.tencent.imsdk.v2.V2TIMMessage

abstract class EngineIM {

    //登录
    abstract fun login(uid: String, userSig: String, callBack: IMCallBack)

    //退出登录
    abstract fun logout(callBack: IMCallBack)

    //批量获取用户在线状态
    abstract fun getUsersOnlineStatus(uids: List<String?>, isUseCache: Boolean, callBack: OnlineCallBack)

    //人员在线状态订阅
    abstract fun subscribeUserStatusChanged(uids: List<String?>, callBack: IMCallBack)

    //人员在线状态订阅
    abstract fun onUserStatusChanged(callBack: OnlineCallBack)

    //获取消息列表
    abstract fun getConversationList(lastTime: Long, count: Int, listener: ReceiveMessageListener?)

    //顶部消息订阅
    abstract fun setConversationListener(listener: ReceiveMessageListener?)

    //消息阅读
    abstract fun markMessageAsRead(uid: String)

    //获取单条消息数据
    abstract fun getMessageList(uid: String, lastMsg: V2TIMMessage?, listener: ReceiveMessageListener)

    //接收新消息
    abstract fun receiveMessage(uid: String, listener: ReceiveMessageListener?)

    //删除消息列表
    abstract fun deleteConversation(uid: String, callBack: IMCallBack)

    //发送文本/表情消息 return messageId
    abstract fun sendMessage(uid: String, type: Int, text: String, listener: SendMessageListener): String?

    //发送图片/语音/视频消息 return messageId
    abstract fun sendMessage(data: ByteArray, type: String, listener: SendMessageListener?): String?

    //移除消息接收监听
    abstract fun removeReceiveListener()

    //清除消息未读数
    abstract fun clearConversationUnreadMessageCount(uid: String, callBack: IMCallBack)

    //清除单条或多条聊天记录
    abstract fun deleteMessages(list: List<ChatInfo>, callBack: IMCallBack)

    //修改消息
    abstract fun modifyMessage(data: ChatInfo, callBack: IMCallBack)

    /**
     * Like modifyMessage, takes a single ChatInfo and reports only success or a failure code
     * through IMCallBack.
     */
    abstract fun revokeMessage(data: ChatInfo, callBack: IMCallBack)

    /**
     * Result for operations with no payload: failure gives a code and a nullable message, and
     * success carries nothing.
     */
    interface IMCallBack {
        fun onFailed(code: Int, message: String?)
        fun onSuccess()
    }

    /**
     * Success delivers a list whose entries may be null, so consumers must null-check each
     * OnlineStatus.
     */
    interface OnlineCallBack {
        fun onFailed(code: Int, message: String?)
        fun onSuccess(beans: List<OnlineStatus?>)
    }

    /**
     * receiveMessage is generic in T and takes untyped extra args, so the caller chooses the
     * payload type and must cast args. Unlike the other failure callbacks, errorMessage here is
     * non-null.
     */
    interface ReceiveMessageListener {
        fun <T> receiveMessage(data: T, vararg args: Any)
        fun onError(code: Int, errorMessage: String)
    }

    /**
     * onFailed may receive a null ChatInfo, so failure handling cannot rely on having the message
     * that was sent.
     */
    interface SendMessageListener {
        fun onSuccess(info: ChatInfo)
        fun onFailed(info: ChatInfo?, code: Int, error: String?)
    }

    /**
     * Initialisation listener that has a connecting callback in addition to success and failure.
     */
    interface InitSDKListener{
        //IM sdk初始化中
        fun onConnecting()
        fun onSuccess()
        fun onFailed(code: Int, desc: String?)
    }

    /**
     * Notifies about a revoked message with a nullable string payload.
     */
    interface UnDoCallback {
        fun onRecvMessageRevoked(data:String?)

    }

}
