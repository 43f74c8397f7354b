/*
 * Stand-in for Agora RTM (io.agora.rtm:rtm-sdk 1.x), which no registry here serves. Peer and
 * channel messages travel through an RtmTransport: by default between the clients of this
 * process; the server stand-in can plug in its own transport to play the peers it serves.
 */
package io.agora.rtm;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The seam between this stand-in and whatever carries messages. What arrives for a client is
 * handed to RtmClient.deliverPeerMessage / deliverChannelMessage.
 */
public interface RtmTransport {
    void login(String userId);

    void logout(String userId);

    /** False when the peer cannot be reached. */
    boolean sendToPeer(String fromUserId, String peerId, String text);

    void join(String channelId, String userId);

    void leave(String channelId, String userId);

    void sendToChannel(String fromUserId, String channelId, String text);

    /** Between the clients of this process. */
    class Local implements RtmTransport {
        private final Set<String> online = new LinkedHashSet<>();
        private final Map<String, Set<String>> channels = new HashMap<>();

        @Override
        public synchronized void login(String userId) {
            online.add(userId);
        }

        @Override
        public synchronized void logout(String userId) {
            online.remove(userId);
            for (Set<String> members : channels.values()) members.remove(userId);
        }

        @Override
        public boolean sendToPeer(String fromUserId, String peerId, String text) {
            synchronized (this) {
                if (!online.contains(peerId)) return false;
            }
            RtmClient.deliverPeerMessage(peerId, fromUserId, text);
            return true;
        }

        @Override
        public synchronized void join(String channelId, String userId) {
            channels.computeIfAbsent(channelId, k -> new LinkedHashSet<>()).add(userId);
        }

        @Override
        public synchronized void leave(String channelId, String userId) {
            Set<String> members = channels.get(channelId);
            if (members != null) members.remove(userId);
        }

        public synchronized Set<String> members(String channelId) {
            return new LinkedHashSet<>(channels.getOrDefault(channelId, Set.of()));
        }

        @Override
        public void sendToChannel(String fromUserId, String channelId, String text) {
            Set<String> members;
            synchronized (this) {
                members = new LinkedHashSet<>(channels.getOrDefault(channelId, new LinkedHashSet<>()));
            }
            for (String member : members) {
                if (!member.equals(fromUserId)) RtmClient.deliverChannelMessage(member, channelId, fromUserId, text);
            }
        }
    }
}
