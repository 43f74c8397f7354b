/*
 * Stand-in for Agora RTM (io.agora.rtm:rtm-sdk 1.x), which no registry here serves. Peer and
 * channel messages travel through an RtmTransport: by default between the clients of this
 * process; the server stand-in can plug in its own transport to play the peers it serves.
 */
package io.agora.rtm;

public class RtmChannel {
    final RtmClient client;
    final String id;
    final RtmChannelListener listener;
    boolean joined;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        if (client.userId == null) {
            client.fail(callback, 102, "Not logged in");
            return;
        }
        joined = true;
        RtmClient.transport.join(id, client.userId);
        client.succeed(callback);
    }

    public void leave(ResultCallback<Void> callback) {
        if (joined && client.userId != null) RtmClient.transport.leave(id, client.userId);
        joined = false;
        client.succeed(callback);
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (!joined) {
            client.fail(callback, 5, "Not in the channel");
            return;
        }
        RtmClient.transport.sendToChannel(client.userId, id, message.getText());
        client.succeed(callback);
    }

    public void release() {
        if (joined && client.userId != null) RtmClient.transport.leave(id, client.userId);
        joined = false;
        client.channels.remove(id);
    }
}
