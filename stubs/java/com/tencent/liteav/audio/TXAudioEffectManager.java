/*
 * Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_TRTC), which no registry here serves and
 * whose native engine would not load here. No audio flows: entering a room is answered through the
 * listener, and background music is timed, not played.
 */
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Times background music against the clock instead of playing it; no sound is produced, unlike
 * TRTC, which plays the file.
 */
public class TXAudioEffectManager {
    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    /** One timed music track: where it started and, when paused, where it stopped. */
    private static final class Track {
        final String path;
        final long duration;
        long startedAt = SystemClock.uptimeMillis();
        long pausedAt;

        Track(String path, long duration) {
            this.path = path;
            this.duration = duration;
        }

        long position() {
            long pos = (pausedAt != 0 ? pausedAt : SystemClock.uptimeMillis()) - startedAt;
            return duration > 0 ? Math.min(pos, duration) : pos;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SparseArray<TXMusicPlayObserver> observers = new SparseArray<>();
    private final SparseArray<Track> tracks = new SparseArray<>();

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    /** Starts timing the file; its observer hears the start and, once it has run its length, the end. */
    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        Track track = new Track(param.path, getMusicDurationInMS(param.path));
        tracks.put(param.id, track);
        TXMusicPlayObserver observer = observers.get(param.id);
        // In this stub onPlayProgress is never called, while TRTC reports progress through it
        // during playback.
        if (observer != null) {
            main.post(() -> observer.onStart(param.id, 0));
            if (track.duration > 0) scheduleEnd(param.id, track);
        }
        return true;
    }

    private void scheduleEnd(int id, Track track) {
        TXMusicPlayObserver observer = observers.get(id);
        if (observer == null || track.duration <= 0) return;
        main.postAtTime(() -> {
            if (tracks.get(id) == track) {
                tracks.remove(id);
                observer.onComplete(id, 0);
            }
        }, track, track.startedAt + track.duration);
    }

    public void stopPlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null) main.removeCallbacksAndMessages(track);
        tracks.remove(id);
    }

    public void pausePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.pausedAt == 0) {
            track.pausedAt = SystemClock.uptimeMillis();
            main.removeCallbacksAndMessages(track);
        }
    }

    public void resumePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.pausedAt != 0) {
            track.startedAt += SystemClock.uptimeMillis() - track.pausedAt;
            track.pausedAt = 0;
            scheduleEnd(id, track);
        }
    }

    public void seekMusicToPosInMS(int id, int pts) {
        Track track = tracks.get(id);
        if (track == null) return;
        main.removeCallbacksAndMessages(track);
        track.startedAt = (track.pausedAt != 0 ? track.pausedAt : SystemClock.uptimeMillis()) - pts;
        if (track.pausedAt == 0) scheduleEnd(id, track);
    }

    public long getMusicCurrentPosInMS(int id) {
        Track track = tracks.get(id);
        return track == null ? 0 : track.position();
    }

    /** The file's length in milliseconds, 0 when it cannot be read. */
    public long getMusicDurationInMS(String path) {
        if (path == null) return 0;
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

    /**
     * Empty body: the volume is ignored in this stub, whereas TRTC sets how loud the music is for
     * the remote side.
     */
    public void setMusicPublishVolume(int id, int volume) {
    }

    /**
     * Empty body: ignored in this stub, whereas TRTC sets the local playback volume of the music.
     */
    public void setMusicPlayoutVolume(int id, int volume) {
    }
}
