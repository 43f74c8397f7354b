/*
 * Stand-in for Zego Express (im.zego:express-audio), which no registry here serves and whose
 * native engine would not load here. No audio flows: logging in and out of a room is answered
 * through the event handler, and the media player times its file rather than playing it.
 */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final IZegoEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(eventHandler);
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
    }

    /** Logs in at once: the handler hears the room connected. */
    public void loginRoom(String roomID, ZegoUser user) {
        // Reports CONNECTED straight away, with no CONNECTING state before it as the SDK sends,
        // and no room user or stream updates follow.
        main.post(() -> {
            if (handler != null) handler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject());
        });
    }

    public void logoutRoom(String roomID) {
        main.post(() -> {
            if (handler != null) handler.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject());
        });
    }

    public void startPlayingStream(String streamID) {
        main.post(() -> {
            if (handler != null) handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject());
        });
    }

    public void stopPlayingStream(String streamID) {
        main.post(() -> {
            if (handler != null) handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject());
        });
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    /**
     * Publishing does nothing here and reports no publisher state, unlike the SDK, which calls
     * onPublisherStateUpdate.
     */
    public void startPublishingStream(String streamID) {
    }

    public void stopPublishingStream() {
    }

    public void muteMicrophone(boolean mute) {
    }

    public void muteSpeaker(boolean mute) {
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    /**
     * No sound-level callbacks follow, unlike the SDK.
     */
    public void startSoundLevelMonitor() {
    }

    public void stopSoundLevelMonitor() {
    }
}
