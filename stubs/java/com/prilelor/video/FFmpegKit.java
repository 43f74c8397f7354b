/*
 * Stand-in for FFmpegKit (the ffmpeg runner, imported here under the app's name
 * com.prilelor.video), which no registry serves and whose native ffmpeg would not load here.
 * Media facts come from Android's MediaMetadataRetriever. Of the commands, only one that writes
 * a video's frames as images (-i input, an output pattern such as out_%03d.jpg, with -ss, -r,
 * -vframes and -start_number when given) is carried out, with MediaMetadataRetriever's frames at
 * those times; where the input has no frame to give, it writes nothing. Any other command cannot
 * run and reports an error to its observer.
 */
package com.prilelor.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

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
            long frames = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
            info.frameRate = info.duration > 0 ? frames * 1000f / info.duration : 0;
            info.hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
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

    /** Queues the command: frame extraction runs on a worker; any other command ends in an error. */
    static void execute(FFmpegCommand command, FFmpegKitObserver observer) {
        MAIN.post(() -> {
            if (command.stopped) {
                if (observer != null) observer.onCommandCanceled(command);
                return;
            }
            if (observer != null) observer.onCommandQueued(command);
            String[] args = command.arguments();
            String input = option(args, "-i");
            String output = args.length == 0 ? null : args[args.length - 1];
            if (input == null || output == null || !output.contains("%")) {
                if (observer != null) observer.onCommandError(command, 1, "ffmpeg is not available: " + command);
                return;
            }
            if (observer != null) observer.onCommandRunning(command);
            WORKER.execute(() -> {
                writeFrames(command, args, input, output, observer);
                MAIN.post(() -> {
                    if (command.stopped) {
                        if (observer != null) observer.onCommandCanceled(command);
                        return;
                    }
                    command.completed = true;
                    if (observer != null) observer.onCommandRunOver(command);
                });
            });
        });
    }

    /** Writes the input's frames to the output pattern, from -ss on, -r a second, at most -vframes. */
    private static void writeFrames(FFmpegCommand command, String[] args, String input, String output,
                                    FFmpegKitObserver observer) {
        double start = number(option(args, "-ss"), 0);
        double rate = number(option(args, "-r"), 1);
        long most = (long) number(option(args, "-vframes"), Long.MAX_VALUE);
        int first = (int) number(option(args, "-start_number"), 1);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(input);
            long durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            long count = Math.min(most, Math.max(1, (long) Math.ceil((durationMs / 1000.0 - start) * rate)));
            File folder = new File(output).getParentFile();
            if (folder != null) folder.mkdirs();
            for (int i = 0; i < count && !command.stopped; i++) {
                long us = (long) ((start + i / rate) * 1_000_000L);
                Bitmap frame = retriever.getFrameAtTime(us, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    break;
                }
                try (FileOutputStream out = new FileOutputStream(String.format(java.util.Locale.ENGLISH, output, first + i))) {
                    frame.compress(output.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                }
                final int percentage = (int) ((i + 1) * 100 / count);
                if (observer != null) MAIN.post(() -> observer.onCommandProgress(command, percentage));
            }
        } catch (RuntimeException | IOException noFrames) {
            // an input with no frames to give: nothing is written
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static String option(String[] args, String name) {
        for (int i = 0; i + 1 < args.length; i++) {
            if (name.equals(args[i])) return args[i + 1];
        }
        return null;
    }

    private static double number(String value, double otherwise) {
        try {
            return value == null ? otherwise : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public static class VideoInfo {
        public long duration;
        public int width;
        public int height;
        public int rotation;
        /** Frames a second: the frame count over the duration, 0 when either is unknown. */
        public float frameRate;
        /** The file has a sound track (the gallery makes it the flow's original audio). */
        public boolean hasAudio;
    }
}
