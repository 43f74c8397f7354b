/*
 * Stand-in for the Agora voice SDK 3.x (io.agora.rtc; the registry serves only the 4.x API under
 * io.agora.rtc2, and its native engine would not load here). No audio flows: joining, leaving and
 * role changes are answered through the event handler, and a mixed music file is timed, not played.
 */
package io.agora.rtc;

import io.agora.rtc.models.UserInfo;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int quality;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onError(int err) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onAudioMixingFinished() {
    }
}
