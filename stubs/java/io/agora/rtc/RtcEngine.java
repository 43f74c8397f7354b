/*
 * Stand-in for the Agora voice SDK 3.x (io.agora.rtc; the registry serves only the 4.x API under
 * io.agora.rtc2, and its native engine would not load here). No audio flows: joining, leaving and
 * role changes are answered through the event handler, and a mixed music file is timed, not played.
 */
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private String channel;
    private String mixingPath;
    private long mixingStartedAt;
    private long mixingPausedAt;
    private int mixingDuration;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.main.removeCallbacksAndMessages(null);
        instance = null;
    }

    /** Joins at once; uid 0 asks the engine for one. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        // With uid 0 the stub takes the uptime clock's low 31 bits, which are nonnegative but not
        // unique across devices, unlike Agora, where the server assigns the uid.
        int uid = optionalUid != 0 ? optionalUid : (int) (SystemClock.uptimeMillis() & 0x7fffffff);
        main.post(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int setClientRole(int newRole) {
        int old = role;
        role = newRole;
        if (channel != null && old != newRole) main.post(() -> handler.onClientRoleChanged(old, newRole));
        return 0;
    }

    /** Times the file from now; a single cycle reports its end once its duration has passed. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        main.removeCallbacksAndMessages(MIXING);
        mixingPath = filePath;
        mixingStartedAt = SystemClock.uptimeMillis();
        mixingPausedAt = 0;
        mixingDuration = durationOf(filePath);
        // A cycle other than 1 never reports a finish here, unlike Agora, which reports it once
        // all cycles have played.
        if (cycle == 1 && mixingDuration > 0) {
            main.postAtTime(handler::onAudioMixingFinished, MIXING, mixingStartedAt + mixingDuration);
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingPath != null && mixingPausedAt == 0) mixingPausedAt = SystemClock.uptimeMillis();
        main.removeCallbacksAndMessages(MIXING);
        return 0;
    }

    /**
     * Resuming does not schedule the finish report again, so a mix that is paused and then resumed
     * never reaches onAudioMixingFinished in this stub, unlike Agora.
     */
    public int resumeAudioMixing() {
        if (mixingPausedAt != 0) {
            mixingStartedAt += SystemClock.uptimeMillis() - mixingPausedAt;
            mixingPausedAt = 0;
        }
        return 0;
    }

    public int stopAudioMixing() {
        main.removeCallbacksAndMessages(MIXING);
        mixingPath = null;
        return 0;
    }

    public int setAudioMixingPosition(int pos) {
        mixingStartedAt = (mixingPausedAt != 0 ? mixingPausedAt : SystemClock.uptimeMillis()) - pos;
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) return 0;
        long now = mixingPausedAt != 0 ? mixingPausedAt : SystemClock.uptimeMillis();
        long pos = now - mixingStartedAt;
        return (int) (mixingDuration > 0 ? Math.min(pos, mixingDuration) : pos);
    }

    public int getAudioMixingDuration() {
        return mixingPath == null ? 0 : mixingDuration;
    }

    private static final Object MIXING = new Object();

    private static int durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }
}
