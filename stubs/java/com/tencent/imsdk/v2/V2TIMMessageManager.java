/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps one-to-one messages in the per-user store of V2TIMManager and hands them to the
 * V2TIMTransport; unlike the SDK, no IM server takes part.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final V2TIMManager im = V2TIMManager.getInstance();

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data), null);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(null, null, new V2TIMSoundElem(soundPath, duration));
    }

    /** Sends a one-to-one message and returns its ID; groups are not carried. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // groupID, priority and offlinePushInfo are ignored in this stub, so nothing is ever sent
        // to a group, while the SDK sends a group message when groupID is set.
        message.msgID = UUID.randomUUID().toString();
        message.sender = im.getLoginUser();
        message.userID = receiver;
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        if (message.sender == null || receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) im.main.post(() -> callback.onError(6014, "Not logged in or no receiver"));
            return message.msgID;
        }
        boolean isNew;
        synchronized (im) {
            isNew = !im.store().containsKey(receiver);
            im.conversation(receiver).messages.add(message);
        }
        if (onlineUserOnly && !im.transport().isOnline(receiver)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        } else {
            im.transport().send(message, receiver);
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        }
        im.main.post(() -> {
            if (callback != null) callback.onSuccess(message);
            im.conversationChanged(receiver, isNew);
        });
        return message.msgID;
    }

    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        if (message.self) im.transport().modify(message, message.userID);
        if (callback != null) im.main.post(() -> callback.onComplete(0, "", message));
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        if (!message.self) {
            if (callback != null) im.main.post(() -> callback.onError(20016, "Only the sender can revoke"));
            return;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        im.transport().revoke(message.sender, message.userID, message.msgID);
        if (callback != null) im.main.post(callback::onSuccess);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) im.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.msgListeners.remove(listener);
    }

    /** Up to count messages older than lastMsg (or the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (im) {
            List<V2TIMMessage> all = im.conversation(userID).messages;
            int end = all.size();
            if (lastMsg != null) {
                for (int i = 0; i < all.size(); i++) if (all.get(i).msgID.equals(lastMsg.msgID)) end = i;
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        }
        im.main.post(() -> callback.onSuccess(page));
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (im) {
            for (V2TIMMessage m : messages) {
                if (m.userID != null) im.conversation(m.userID).messages.removeIf(x -> x.msgID.equals(m.msgID));
            }
        }
        if (callback != null) im.main.post(callback::onSuccess);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (im) {
            im.conversation(userID).unread = 0;
        }
        if (callback != null) im.main.post(callback::onSuccess);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        synchronized (im) {
            for (V2TIMManager.Conversation c : im.store().values()) c.unread = 0;
        }
        if (callback != null) im.main.post(callback::onSuccess);
    }
}
