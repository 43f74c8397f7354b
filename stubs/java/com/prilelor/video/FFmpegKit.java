/*
 * Stand-in for FFmpegKit (the ffmpeg runner, imported here under the app's name
 * com.prilelor.video), which no registry serves and whose native ffmpeg would not load here.
 * Media facts come from Android's MediaMetadataRetriever; an ffmpeg command cannot run and
 * reports an error to its observer.
 */
package com.prilelor.video;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

public class FFmpegKit {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The media's duration in milliseconds, 0 when it cannot be read. */
    public static long getVideoDuration(String path) {
        return getVideoInfo(path).duration;
    }

    public static VideoInfo getVideoInfo(String path) {
        VideoInfo info = new VideoInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.rotation = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            String rate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            info.frameRate = rate == null ? 0 : Float.parseFloat(rate.trim());
        } catch (RuntimeException e) {
            // unreadable media: the facts not read stay 0
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Queues the command; without an ffmpeg binary it ends in an error. */
    static void execute(FFmpegCommand command, FFmpegKitObserver observer) {
        MAIN.post(() -> {
            if (observer == null) return;
            if (command.stopped) {
                observer.onCommandCanceled(command);
                return;
            }
            observer.onCommandQueued(command);
            observer.onCommandError(command, 1, "ffmpeg is not available: " + command);
        });
    }

    public static class VideoInfo {
        public long duration;
        public int width;
        public int height;
        public int rotation;
        /** Frames a second, 0 when the file does not say. */
        public float frameRate;
    }
}
