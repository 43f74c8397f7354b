/*
 * Stand-in for the app's own server: the long link's endpoints. /token/rtm logs a user in to the
 * link (RtmInfoApi: the server peer, the account and token, clientSdk 0 = the Agora RTM path,
 * bcm 0 = channels joined directly), /token/rtc gives a voice-channel token, server/switch names
 * the server peer, /command/do is MessageClient's HTTP way to the command handlers. The commands
 * served here are the link's own: heartbeat, broadcast subscriptions and room chat.
 */
package standin;

import com.prilelor.livevoice.net.message.NtBroadcastState;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.RmMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class LongLinkArea implements Area {

    /** The long link's server side of this server. */
    public static LongLink link(State state) {
        return state.part(LongLink.class, LongLink::new);
    }

    /** The RTM tokens handed out, token -> uid. */
    static final class Tokens {
        final Map<String, Long> rtm = new ConcurrentHashMap<>();
        final AtomicLong sessions = new AtomicLong(System.currentTimeMillis());
    }

    @Override
    public void register(Routes routes, State state) {
        LongLink link = link(state);
        Tokens tokens = state.part(Tokens.class, Tokens::new);
        routes.get("/token/rtm", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            String token = "rtm_" + java.util.UUID.randomUUID();
            tokens.rtm.put(token, user.uid);
            long now = System.currentTimeMillis();
            return Replies.ok(Replies.map(
                    "serverId", LongLink.SERVER_ID,
                    "serverPrefix", LongLink.SERVER_PREFIX,
                    "syncServerId", LongLink.SERVER_ID,
                    "token", token,
                    "account", LongLink.account(user.uid),
                    "userId", String.valueOf(user.uid),
                    "userName", user.name,
                    "rtmSessionId", "rtm_" + tokens.sessions.incrementAndGet(),
                    "appId", "standin",
                    "host", "127.0.0.1",
                    "hostIp", "127.0.0.1",
                    "port", call.request.getRequestUrl().port(),
                    "clientSdk", 0,
                    "bcm", 0,
                    "rpl", 0,
                    "gbc", LongLink.APP_CHANNEL,
                    "sessionTimeoutMs", 90000,
                    "checkIntervalMs", 30000,
                    "clientTimestamp", call.longParam("timestamp", 0),
                    "serverTimestamp0", now,
                    "serverTimestamp1", now));
        });
        routes.get("/token/rtc", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            return Replies.ok(Replies.map("token", "rtc_" + call.param("channelName", "") + "_" + user.uid,
                    "appId", "standin", "account", LongLink.account(user.uid)));
        });
        routes.get("/server/switch", call -> Replies.ok(LongLink.SERVER_ID));
        routes.post("/command/do", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            NtCommand answer = link.dispatch(user.uid, NtCommand.parseFrom(LongLink.decode(call.body)));
            return Replies.ok(answer == null ? null : LongLink.encode(answer));
        });

        link.onCommand(NtCommandType.HEARTBEAT, (uid, command) -> LongLink.answer(command,
                link.roomOf(uid) == null ? NtErrorCode.ROOM_USER_NOT_IN : NtErrorCode.OK, null));
        link.onCommand(NtCommandType.B_SET_BROADCAST_STATE, (uid, command) -> {
            link.setBroadcastState(uid, NtBroadcastState.parseFrom(command.getData()));
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        LongLink.CommandHandler chat = (uid, command) -> {
            String room = link.roomOf(uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            RmMessage message = RmMessage.parseFrom(command.getData()).toBuilder()
                    .setCreateTime(System.currentTimeMillis() / 1000).build();
            link.toChannel(room, message, NtCommandType.B_ROOM_BROADCAST);
            return null;
        };
        link.onCommand(NtCommandType.SEND_CHAT, chat);
        link.onCommand(NtCommandType.SEND_IMAGE_CHAT, chat);
    }
}
