/*
 * Stand-in for Agora RTM (io.agora.rtm:rtm-sdk 1.x), which no registry here serves. Peer and
 * channel messages travel through an RtmTransport: by default between the clients of this
 * process; the server stand-in can plug in its own transport to play the peers it serves.
 */
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId;
    private final String channelId;

    RtmChannelMember(String userId, String channelId) {
        this.userId = userId;
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }
}
