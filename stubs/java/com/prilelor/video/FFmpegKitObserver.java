/*
 * Stand-in for FFmpegKit (the ffmpeg runner, imported here under the app's name
 * com.prilelor.video), which no registry serves and whose native ffmpeg would not load here.
 * Media facts come from Android's MediaMetadataRetriever; of the commands only frame extraction
 * runs (see FFmpegKit).
 */
package com.prilelor.video;

public interface FFmpegKitObserver {
    void onCommandCanceled(FFmpegCommand command);

    void onCommandQueued(FFmpegCommand command);

    void onCommandRunning(FFmpegCommand command);

    void onCommandProgress(FFmpegCommand command, int percentage);

    void onCommandError(FFmpegCommand command, int exit, String trace);

    void onCommandRunOver(FFmpegCommand command);
}
