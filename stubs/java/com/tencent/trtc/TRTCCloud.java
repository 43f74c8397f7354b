/*
 * Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_TRTC), which no registry here serves and
 * whose native engine would not load here. No audio flows: entering a room is answered through the
 * listener, and background music is timed, not played.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener listener;
    private String roomId;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** Enters at once: the listener hears the time it took (a positive number means success). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomId = params.strRoomId;
        long started = SystemClock.uptimeMillis();
        main.post(() -> {
            if (listener != null) listener.onEnterRoom(Math.max(1, SystemClock.uptimeMillis() - started));
        });
    }

    public void exitRoom() {
        if (roomId == null) return;
        roomId = null;
        main.post(() -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    public void switchRole(int role) {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void enableAudioVolumeEvaluation(int interval) {
    }

    public void setAudioCaptureVolume(int volume) {
    }

    public void setSystemVolumeType(int type) {
    }
}
