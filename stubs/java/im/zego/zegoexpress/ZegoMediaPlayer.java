/*
 * Stand-in for Zego Express (im.zego:express-audio), which no registry here serves and whose
 * native engine would not load here. No audio flows: logging in and out of a room is answered
 * through the event handler, and the media player times its file rather than playing it.
 */
package im.zego.zegoexpress;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Plays no sound: it only measures a position against the uptime clock and posts state changes. So
 * setPlayVolume, setPublishVolume and enableAux have no effect, where the SDK sets the local and
 * published volume and mixes the player's audio into the published stream.
 */
public class ZegoMediaPlayer {
    private static final int ERROR_FILE = 1008001;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler eventHandler;
    private String path;
    private long duration;
    private long startedAt;
    private long pausedAt;
    private boolean playing;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    /** Loads a local file (a URL is taken as loadable); the callback hears 0 or an error code. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        stop();
        // Any path containing "://" is accepted without being opened, whereas the SDK reports an
        // error code when it cannot load the resource.
        boolean ok = path != null && (path.contains("://") || new File(path).isFile());
        this.path = ok ? path : null;
        duration = ok ? durationOf(path) : 0;
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(ok ? 0 : ERROR_FILE));
    }

    public void start() {
        if (path == null) return;
        startedAt = SystemClock.uptimeMillis();
        pausedAt = 0;
        playing = true;
        state(ZegoMediaPlayerState.PLAYING);
        scheduleEnd();
    }

    public void pause() {
        if (!playing || pausedAt != 0) return;
        pausedAt = SystemClock.uptimeMillis();
        main.removeCallbacksAndMessages(this);
        state(ZegoMediaPlayerState.PAUSING);
    }

    public void resume() {
        if (!playing || pausedAt == 0) return;
        startedAt += SystemClock.uptimeMillis() - pausedAt;
        pausedAt = 0;
        state(ZegoMediaPlayerState.PLAYING);
        scheduleEnd();
    }

    public void stop() {
        main.removeCallbacksAndMessages(this);
        if (playing) {
            playing = false;
            state(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        if (playing) {
            startedAt = (pausedAt != 0 ? pausedAt : SystemClock.uptimeMillis()) - millisecond;
            main.removeCallbacksAndMessages(this);
            if (pausedAt == 0) scheduleEnd();
        }
        if (callback != null) main.post(() -> callback.onSeekToTimeCallback(playing ? 0 : ERROR_FILE));
    }

    public long getCurrentProgress() {
        if (!playing) return 0;
        long pos = (pausedAt != 0 ? pausedAt : SystemClock.uptimeMillis()) - startedAt;
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    public long getTotalDuration() {
        return duration;
    }

    public void setPlayVolume(int volume) {
    }

    public void setPublishVolume(int volume) {
    }

    public void enableAux(boolean enable) {
    }

    private void scheduleEnd() {
        if (duration <= 0) return;
        main.postAtTime(() -> {
            playing = false;
            state(ZegoMediaPlayerState.PLAY_ENDED);
        }, this, startedAt + duration);
    }

    private void state(ZegoMediaPlayerState state) {
        if (eventHandler != null) main.post(() -> eventHandler.onMediaPlayerStateUpdate(this, state, 0));
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
