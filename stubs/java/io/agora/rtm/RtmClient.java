/*
 * Stand-in for Agora RTM (io.agora.rtm:rtm-sdk 1.x), which no registry here serves. Peer and
 * channel messages travel through an RtmTransport: by default between the clients of this
 * process; the server stand-in can plug in its own transport to play the peers it serves.
 */
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtmClient {
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    public static final int CONNECTION_CHANGE_REASON_LOGOUT = 5;

    static volatile RtmTransport transport = new RtmTransport.Local();
    private static final List<RtmClient> CLIENTS = new CopyOnWriteArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RtmClientListener listener;
    final Map<String, RtmChannel> channels = new ConcurrentHashMap<>();
    volatile String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        RtmClient client = new RtmClient(listener);
        CLIENTS.add(client);
        return client;
    }

    /** The server stand-in plugs in here; null puts back the in-process transport. */
    public static void setTransport(RtmTransport t) {
        transport = t == null ? new RtmTransport.Local() : t;
    }

    /** A transport calls this with a peer message for a logged-in user. */
    public static void deliverPeerMessage(String toUserId, String fromPeerId, String text) {
        for (RtmClient c : CLIENTS) {
            if (toUserId.equals(c.userId) && c.listener != null) {
                c.main.post(() -> c.listener.onMessageReceived(new RtmMessage(text), fromPeerId));
            }
        }
    }

    /** A transport calls this with a channel message for a member. */
    public static void deliverChannelMessage(String toUserId, String channelId, String fromUserId, String text) {
        for (RtmClient c : CLIENTS) {
            RtmChannel ch = c.channels.get(channelId);
            if (toUserId.equals(c.userId) && ch != null && ch.joined && ch.listener != null) {
                c.main.post(() -> ch.listener.onMessageReceived(new RtmMessage(text), new RtmChannelMember(fromUserId, channelId)));
            }
        }
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (this.userId != null) {
            fail(callback, 8, "Already logged in");
            return;
        }
        this.userId = userId;
        transport.login(userId);
        succeed(callback);
        if (listener != null) {
            main.post(() -> listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS));
        }
    }

    public void logout(ResultCallback<Void> callback) {
        String was = userId;
        userId = null;
        if (was != null) transport.logout(was);
        succeed(callback);
        if (was != null && listener != null) {
            main.post(() -> listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT));
        }
    }

    public void release() {
        if (userId != null) transport.logout(userId);
        userId = null;
        CLIENTS.remove(this);
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        RtmChannel channel = new RtmChannel(this, channelId, channelListener);
        channels.put(channelId, channel);
        return channel;
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        if (userId == null) {
            fail(callback, 102, "Not logged in");
        } else if (transport.sendToPeer(userId, peerId, message.getText())) {
            succeed(callback);
        } else {
            fail(callback, 3, "Peer unreachable");
        }
    }

    void succeed(ResultCallback<Void> callback) {
        if (callback != null) main.post(() -> callback.onSuccess(null));
    }

    void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) main.post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }
}
