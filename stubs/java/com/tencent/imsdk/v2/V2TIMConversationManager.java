/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final V2TIMManager im = V2TIMManager.getInstance();

    public void setConversationListener(V2TIMConversationListener listener) {
        im.conversationListener = listener;
    }

    V2TIMConversation snapshot(String userID) {
        synchronized (im) {
            V2TIMManager.Conversation c = im.conversation(userID);
            V2TIMMessage last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
            return new V2TIMConversation(userID, last, c.unread, im.transport().profile(userID));
        }
    }

    /** Conversations with the latest message first; nextSeq is the index to go on from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (im) {
            for (Map.Entry<String, V2TIMManager.Conversation> e : im.store().entrySet()) {
                if (!e.getValue().messages.isEmpty()) all.add(snapshot(e.getKey()));
            }
        }
        all.sort((a, b) -> Long.compare(b.getLastMessage().timestamp, a.getLastMessage().timestamp));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + count);
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        im.main.post(() -> callback.onSuccess(result));
    }

    /** Takes a conversation ID ("c2c_" and the user ID) or the user ID itself. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String userID = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
        synchronized (im) {
            im.store().remove(userID);
        }
        if (callback != null) im.main.post(callback::onSuccess);
    }
}
