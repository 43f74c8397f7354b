package com.prilelor.mamu.lite.editor;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prilelor.photo.modules.DiyFlow;

import java.io.File;
import java.util.Arrays;

/**
 * Shows a making's cover: the editor's filtered first frame while there is one, else the cover
 * picked in the cover editor, else the first extracted frame, else the video's own first frame.
 */
public class CoverLoader {

    public static void loadCover(DiyFlow flow, ImageView view) {
        Bitmap cover = flow.filteredCover() != null ? flow.filteredCover() : flow.pickedCover();
        if (cover == null && flow.mExtractedFrames != null && !flow.mExtractedFrames.isEmpty()) {
            cover = flow.mExtractedFrames.get(0);
        }
        if (cover != null) {
            view.setImageBitmap(cover);
            return;
        }
        File[] frames = flow.mFramesFolder == null ? null : new File(flow.mFramesFolder).listFiles();
        if (frames != null && frames.length > 0) {
            Arrays.sort(frames);
            Glide.with(view).load(frames[0]).into(view);
        } else {
            // The video's first frame read from its path, as the upload takes it: the cover posted.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(flow.mEditingVideo.path);
                view.setImageBitmap(retriever.getFrameAtTime(0));
            } catch (RuntimeException noFrame) {
                // a video with no frame to give: no cover
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
