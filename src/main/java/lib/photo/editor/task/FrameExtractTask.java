/*
 * Builds an ffmpeg command at construction that samples one frame a second from a video into
 * numbered image files, and reports the target folder as its output.
 */
package lib.photo.editor.task;

import android.text.TextUtils;

import com.prilelor.photo.modules.MediaItem;
import com.prilelor.video.FFmpegCommand;
import com.prilelor.video.FFmpegKitObserver;

/**
 * Writes a video's frames, one a second, as images into a folder (the cover editor's frames),
 * through ffmpeg.
 */
public class FrameExtractTask extends FFmpegCommand {

    private final String folder;

    private FrameExtractTask(String videoPath, String format, String folder) {
        this.folder = folder;
        // A null or empty format falls back to jpg.
        String ext = TextUtils.isEmpty(format) ? "jpg" : format;
        // The %03d pattern names the files frame_001, frame_002 and so on; the zero-padding keeps
        // name order equal to time order up to 999 frames.
        withCommand(new String[]{"ffmpeg", "-i", videoPath, "-r", "1", folder + "/frame_%03d." + ext});
    }

    public static FrameExtractTask create(MediaItem video, String format, String outputFolder) {
        return new FrameExtractTask(video.path, format, outputFolder);
    }

    @Override
    public String name() {
        return "FrameExtractTask";
    }

    @Override
    public String[] outputFiles() {
        return null;
    }

    @Override
    public String outputFolder() {
        return folder;
    }

    public void cancel() {
        stop();
    }
}
