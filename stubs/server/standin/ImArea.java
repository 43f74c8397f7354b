/*
 * Stand-in for the app's own server: one-to-one chat (IM). /userSigMessage/refresh gives a
 * logged-in user the IM signature they log in with; the Mailboxes carry the V2TIM stand-in's
 * messages between the users of the run (a message for the user logged in on this device is
 * delivered at once, one for anyone else waits until they log in) and keep each pair's history;
 * they give the IM stand-in each user's profile (name and picture) for the conversation list and
 * a message's sender, and carry the messages the server sends in a user's name (GiftArea's gifts
 * and SocialArea's shares in 1:1 chat).
 */
package standin;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTransport;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImArea implements Area {

    /** The tag the app gives its IM messages (the ext it sets at login), which its readers look for. */
    static final String APP_TAG = "im-4fun";

    public static Mailboxes mailboxes(State state) {
        return state.part(Mailboxes.class, () -> new Mailboxes(state));
    }

    /** The app's custom IM data of this type from one user to another, its data the type's JSON. */
    static byte[] custom(long from, long to, int type, String data) {
        String sender = String.valueOf(from);
        String receiver = String.valueOf(to);
        return Replies.GSON.toJson(Replies.map("ext", APP_TAG, "messageType", type, "customData", Replies.map("id",
                String.valueOf(System.currentTimeMillis()), "version", 1, "from", sender, "to", receiver, "fromUid", sender, "toUid", receiver,
                "type", type, "data", data))).getBytes(StandardCharsets.UTF_8);
    }

    /** Sends the message in the sender's name: to the receiver, and to the sender's own chat. */
    static void sendAs(State state, long from, long to, byte[] data) {
        V2TIMMessage message = V2TIMTransport.sentBy(String.valueOf(from), String.valueOf(to), data);
        mailboxes(state).send(message, String.valueOf(to));
        mailboxes(state).sync(message);
    }

    @Override
    public void register(Routes routes, State state) {
        routes.get("/userSigMessage/refresh", call -> {
            State.User user = call.user();
            return user == null ? Replies.fail(401, "Please log in again")
                    : Replies.ok(Replies.map("userSig", "sig_" + user.uid + "_" + UUID.randomUUID()));
        });
    }

    /**
     * The V2TIM stand-in's transport on this server: delivery and the mailboxes of users who are not
     * logged in are the stand-in's own (V2TIMTransport.Local); the server keeps each pair's
     * history as it passes.
     */
    public static final class Mailboxes extends V2TIMTransport.Local {
        private final Map<String, List<V2TIMMessage>> history = new LinkedHashMap<>();
        private final State state;

        Mailboxes(State state) {
            this.state = state;
        }

        private static String pair(String a, String b) {
            return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
        }

        /** The messages between two users that passed through this server, oldest first. */
        public synchronized List<V2TIMMessage> history(String a, String b) {
            return new ArrayList<>(history.getOrDefault(pair(a, b), new ArrayList<>()));
        }

        @Override
        public void send(V2TIMMessage message, String receiver) {
            synchronized (this) {
                history.computeIfAbsent(pair(message.getSender(), receiver), k -> new ArrayList<>()).add(message);
            }
            super.send(message, receiver);
        }

        /** The name and picture the user has on this server (their profile). */
        @Override
        public String[] profile(String userID) {
            State.User u = userID.matches("\\d+") ? state.user(Long.parseLong(userID)) : null;
            return u == null ? null : new String[] {u.name, SocialArea.avatar(u)};
        }

        @Override
        public void revoke(String sender, String receiver, String msgID) {
            synchronized (this) {
                history.getOrDefault(pair(sender, receiver), new ArrayList<>()).removeIf(m -> m.getMsgID().equals(msgID));
            }
            super.revoke(sender, receiver, msgID);
        }
    }
}
