/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seam between this stand-in and whatever carries messages between users. A transport hands
 * what arrives for the logged-in user to V2TIMManager.getInstance().deliver...(); it keeps what
 * arrives for a user who is not logged in until pending() is asked at that user's login.
 */
public interface V2TIMTransport {
    void send(V2TIMMessage message, String receiver);

    void revoke(String sender, String receiver, String msgID);

    void modify(V2TIMMessage message, String receiver);

    /** True when the user is logged in somewhere the transport reaches. */
    boolean isOnline(String userID);

    /** Takes the messages kept for the user while they were not logged in, oldest first. */
    List<V2TIMMessage> pending(String userID);

    /** The nickname and face URL the user set with the app's server, or null when it is not known. */
    default String[] profile(String userID) {
        return null;
    }

    /**
     * A custom message that the IM server sends in the sender's name (as the app's server does for
     * a gift in 1:1 chat); a transport carries it as the sender's own, and Local.sync gives it to
     * the sender as well.
     */
    static V2TIMMessage sentBy(String sender, String receiver, byte[] data) {
        V2TIMMessage m = new V2TIMMessage(null, new V2TIMCustomElem(data), null);
        m.msgID = UUID.randomUUID().toString();
        m.sender = sender;
        m.userID = receiver;
        m.self = true;
        m.timestamp = System.currentTimeMillis() / 1000;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        return m;
    }

    /** Between the users of this process, one logged in at a time. */
    class Local implements V2TIMTransport {
        private final Map<String, List<V2TIMMessage>> mailboxes = new HashMap<>();

        private boolean here(String userID) {
            return userID != null && userID.equals(V2TIMManager.getInstance().getLoginUser());
        }

        @Override
        public synchronized void send(V2TIMMessage message, String receiver) {
            V2TIMMessage copy = message.receivedCopy();
            if (here(receiver)) {
                V2TIMManager.getInstance().deliverNewMessage(copy);
            } else {
                mailboxes.computeIfAbsent(receiver, k -> new ArrayList<>()).add(copy);
            }
        }

        /** A message sent in the sender's name (sentBy): the sender's own store gets it too, as theirs. */
        public synchronized void sync(V2TIMMessage message) {
            if (here(message.sender)) {
                V2TIMManager.getInstance().deliverNewMessage(message);
            } else {
                mailboxes.computeIfAbsent(message.sender, k -> new ArrayList<>()).add(message);
            }
        }

        @Override
        public synchronized void revoke(String sender, String receiver, String msgID) {
            if (here(receiver)) {
                V2TIMManager.getInstance().deliverRevoke(sender, msgID);
            } else {
                List<V2TIMMessage> box = mailboxes.get(receiver);
                if (box != null) box.removeIf(m -> m.msgID.equals(msgID));
            }
        }

        @Override
        public synchronized void modify(V2TIMMessage message, String receiver) {
            if (here(receiver)) V2TIMManager.getInstance().deliverModified(message.receivedCopy());
        }

        @Override
        public boolean isOnline(String userID) {
            return here(userID);
        }

        @Override
        public synchronized List<V2TIMMessage> pending(String userID) {
            List<V2TIMMessage> box = mailboxes.remove(userID);
            return box == null ? new ArrayList<>() : box;
        }
    }
}
