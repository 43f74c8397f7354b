/*
 * Stand-in for the app's own server: the long link's server side. It plays the server peer that
 * the client sends its commands (NtCommand) to, keeps who is online and who is in which channel,
 * and broadcasts room, world and game messages to the members of a channel. It carries the
 * Agora RTM stand-in's messages (as its RtmTransport, keeping the members and online users in
 * the stand-in's own bookkeeping), so what one user sends reaches the others through it; MessageClient's HTTP fallback (/command/do) reaches the same command handlers.
 */
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.prilelor.livevoice.net.message.NtBroadcastState;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtErrorInfo;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmTransport;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LongLink implements RtmTransport {

    /** The server peer's id; the client accepts peer messages from ids with the prefix. */
    public static final String SERVER_ID = "srv_1";
    public static final String SERVER_PREFIX = "srv_";
    /** The app-wide broadcast channel (the token answer's gbc). */
    public static final String APP_CHANNEL = "bc_app";

    /** Handles one command from a user; returns the answer for that user, or null. */
    public interface CommandHandler {
        NtCommand handle(long uid, NtCommand command) throws Exception;
    }

    private final Map<NtCommandType, CommandHandler> handlers = new LinkedHashMap<>();
    /** Who is online and who joined which channel on the RTM link, and delivery to them. */
    private final RtmTransport.Local clients = new RtmTransport.Local();
    /** Channel -> users that take its broadcasts as commands (B_SET_BROADCAST_STATE). */
    private final Map<String, Set<Long>> commandMembers = new LinkedHashMap<>();
    /** Room channels the server has opened, and the one each user is in. */
    private final Set<String> roomChannels = new LinkedHashSet<>();
    private final Map<Long, String> roomOf = new LinkedHashMap<>();

    /** The RTM account of a user, as the token answer gives it. */
    public static String account(long uid) {
        return "u_" + uid;
    }

    static long uidOf(String account) {
        try {
            return account != null && account.startsWith("u_") ? Long.parseLong(account.substring(2)) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public synchronized void onCommand(NtCommandType type, CommandHandler handler) {
        handlers.put(type, handler);
    }

    /** Opens the room channel of a room (its imChannel) and returns its id. */
    public synchronized String roomChannel(String roomId) {
        String channel = "rm_" + roomId;
        roomChannels.add(channel);
        return channel;
    }

    /** The room channel the user is in, or null. */
    public synchronized String roomOf(long uid) {
        return roomOf.get(uid);
    }

    public synchronized void enterRoom(long uid, String channel) {
        roomOf.put(uid, channel);
    }

    public synchronized void leaveRoom(long uid) {
        roomOf.remove(uid);
    }

    /** Runs a command from a user through its handler; null when none answers. */
    public NtCommand dispatch(long uid, NtCommand command) throws Exception {
        CommandHandler h;
        synchronized (this) {
            h = handlers.get(command.getType());
        }
        return h == null ? null : h.handle(uid, command);
    }

    /** Sends a command to a user over the link, from the server peer. */
    public void toUser(long uid, NtCommand command) {
        RtmClient.deliverPeerMessage(account(uid), SERVER_ID, encode(command));
    }

    /**
     * Broadcasts a message (RmMessage, BcMessage or GmMessage bytes) to every member of a channel:
     * as a channel message from the server to those on the RTM channel, and wrapped in a command
     * of the given type to those who asked for commands.
     */
    public void toChannel(String channel, MessageLite message, NtCommandType wrapper) {
        List<Long> byCommand;
        synchronized (this) {
            byCommand = new ArrayList<>(commandMembers.getOrDefault(channel, Set.of()));
        }
        clients.sendToChannel(SERVER_ID, channel, encode(message));
        NtCommand command = NtCommand.newBuilder().setType(wrapper).setData(message.toByteString())
                .setCreateTime(System.currentTimeMillis() / 1000).build();
        for (long uid : byCommand) {
            toUser(uid, command);
        }
    }

    /** The users in a channel: on the RTM channel or taking its broadcasts as commands. */
    public synchronized Set<Long> members(String channel) {
        Set<Long> uids = new LinkedHashSet<>(commandMembers.getOrDefault(channel, Set.of()));
        clients.members(channel).forEach(account -> uids.add(uidOf(account)));
        return uids;
    }

    public static String encode(MessageLite message) {
        return Base64.getEncoder().encodeToString(message.toByteArray());
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
    }

    /** An answer of the command's type, with an error code unless OK. */
    public static NtCommand answer(NtCommand to, NtErrorCode code, ByteString data) {
        NtCommand.Builder b = NtCommand.newBuilder().setType(to.getType()).setSeqId(to.getSeqId())
                .setCs(to.getCs()).setCreateTime(System.currentTimeMillis() / 1000)
                .setError(NtErrorInfo.newBuilder().setCode(code));
        if (data != null) {
            b.setData(data);
        }
        return b.build();
    }

    /** Subscribes (ready) or unsubscribes a user to a channel's broadcasts as commands. */
    synchronized void setBroadcastState(long uid, NtBroadcastState state) {
        Set<Long> set = commandMembers.computeIfAbsent(state.getChannelId(), k -> new LinkedHashSet<>());
        if (state.getReady()) {
            set.add(uid);
            if ("rm".equals(state.getType())) {
                roomOf.put(uid, state.getChannelId());
            }
        } else {
            set.remove(uid);
            if ("rm".equals(state.getType()) && state.getChannelId().equals(roomOf.get(uid))) {
                roomOf.remove(uid);
            }
        }
    }

    // The RTM stand-in's transport: what the clients send comes here.

    @Override
    public void login(String userId) {
        clients.login(userId);
    }

    @Override
    public void logout(String userId) {
        clients.logout(userId);
    }

    @Override
    public boolean sendToPeer(String fromUserId, String peerId, String text) {
        if (peerId.startsWith(SERVER_PREFIX)) {
            long uid = uidOf(fromUserId);
            if (uid < 0 || text.startsWith("{")) {
                // A time-sync request (header line, then FunTimeSync) is answered with the times.
                return uid >= 0 && timeSync(fromUserId, peerId, text);
            }
            try {
                NtCommand answer = dispatch(uid, NtCommand.parseFrom(decode(text)));
                if (answer != null) {
                    toUser(uid, answer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return clients.sendToPeer(fromUserId, peerId, text);
    }

    private boolean timeSync(String account, String peerId, String text) {
        String[] lines = text.split("\n");
        if (lines.length < 2) {
            return false;
        }
        Map<?, ?> sync = Replies.GSON.fromJson(lines[1], Map.class);
        long now = System.currentTimeMillis();
        Object client = sync == null ? null : sync.get("clientTimestamp");
        String reply = lines[0] + "\n" + Replies.GSON.toJson(Replies.map(
                "clientTimestamp", client == null ? 0L : ((Number) client).longValue(),
                "serverTimestamp0", now, "serverTimestamp1", now));
        RtmClient.deliverPeerMessage(account, peerId, reply);
        return true;
    }

    @Override
    public synchronized void join(String channelId, String userId) {
        clients.join(channelId, userId);
        long uid = uidOf(userId);
        if (roomChannels.contains(channelId) && uid >= 0) {
            roomOf.put(uid, channelId);
        }
    }

    @Override
    public synchronized void leave(String channelId, String userId) {
        clients.leave(channelId, userId);
        long uid = uidOf(userId);
        if (channelId.equals(roomOf.get(uid))) {
            roomOf.remove(uid);
        }
    }

    @Override
    public void sendToChannel(String fromUserId, String channelId, String text) {
        clients.sendToChannel(fromUserId, channelId, text);
    }
}
