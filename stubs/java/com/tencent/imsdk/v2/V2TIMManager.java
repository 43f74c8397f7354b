/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final Handler main = new Handler(Looper.getMainLooper());
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    V2TIMConversationListener conversationListener;
    private volatile V2TIMTransport transport = new V2TIMTransport.Local();
    private volatile String loginUser;
    /** Each user's local message store: their conversations by the other user's ID. */
    private final Map<String, Map<String, Conversation>> stores = new HashMap<>();

    static final class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /** The server stand-in plugs in here; null puts back the in-process transport. */
    public void setTransport(V2TIMTransport transport) {
        this.transport = transport == null ? new V2TIMTransport.Local() : transport;
    }

    V2TIMTransport transport() {
        return transport;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (listener != null) {
            addIMSDKListener(listener);
            main.post(listener::onConnectSuccess);
        }
        return true;
    }

    public void unInitSDK() {
        sdkListeners.clear();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Logs in and takes the messages that came while the user was away. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        List<V2TIMMessage> waiting = transport.pending(userID);
        main.post(() -> {
            if (callback != null) callback.onSuccess();
            for (V2TIMMessage m : waiting) deliverNewMessage(m);
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) main.post(callback::onSuccess);
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        List<V2TIMUserStatus> list = new ArrayList<>();
        for (String id : userIDList) {
            list.add(new V2TIMUserStatus(id, transport.isOnline(id) ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE : V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE));
        }
        main.post(() -> callback.onSuccess(list));
    }

    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        if (callback != null) main.post(callback::onSuccess);
    }

    synchronized Map<String, Conversation> store() {
        if (loginUser == null) return new LinkedHashMap<>();
        return stores.computeIfAbsent(loginUser, k -> new LinkedHashMap<>());
    }

    synchronized Conversation conversation(String userID) {
        return store().computeIfAbsent(userID, k -> new Conversation());
    }

    /** A transport calls this with a message for the logged-in user. */
    public void deliverNewMessage(V2TIMMessage message) {
        Conversation c;
        boolean isNew;
        synchronized (this) {
            isNew = !store().containsKey(message.userID);
            c = conversation(message.userID);
            c.messages.add(message);
            if (!message.self) c.unread++;
        }
        main.post(() -> {
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(message);
            conversationChanged(message.userID, isNew);
        });
    }

    /** A transport calls this when the sender has revoked a message to the logged-in user. */
    public void deliverRevoke(String sender, String msgID) {
        synchronized (this) {
            for (V2TIMMessage m : conversation(sender).messages) {
                if (m.msgID.equals(msgID)) m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            }
        }
        main.post(() -> {
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvMessageRevoked(msgID);
        });
    }

    /** A transport calls this when the sender has changed a message to the logged-in user. */
    public void deliverModified(V2TIMMessage message) {
        synchronized (this) {
            List<V2TIMMessage> list = conversation(message.userID).messages;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).msgID.equals(message.msgID)) list.set(i, message);
            }
        }
        main.post(() -> {
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvMessageModified(message);
        });
    }

    void conversationChanged(String userID, boolean isNew) {
        V2TIMConversationListener l = conversationListener;
        if (l == null) return;
        List<V2TIMConversation> one = new ArrayList<>();
        one.add(V2TIMConversationManager.INSTANCE.snapshot(userID));
        if (isNew) l.onNewConversation(one); else l.onConversationChanged(one);
    }
}
