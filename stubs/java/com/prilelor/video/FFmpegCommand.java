/*
 * Stand-in for FFmpegKit (the ffmpeg runner, imported here under the app's name
 * com.prilelor.video), which no registry serves and whose native ffmpeg would not load here.
 * Media facts come from Android's MediaMetadataRetriever; of the commands only frame extraction
 * runs (see FFmpegKit).
 */
package com.prilelor.video;

/** One ffmpeg run: its arguments, where it writes, and its state. */
public abstract class FFmpegCommand {
    private String[] command = new String[0];
    volatile boolean completed;
    volatile boolean stopped;

    public FFmpegCommand withCommand(String[] command) {
        this.command = command;
        return this;
    }

    String[] arguments() {
        return command;
    }

    public abstract String name();

    public abstract String[] outputFiles();

    public String outputFolder() {
        return null;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void execute() {
        FFmpegKit.execute(this, null);
    }

    public void execute(FFmpegKitObserver observer) {
        FFmpegKit.execute(this, observer);
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public String toString() {
        return String.join(" ", command);
    }
}
