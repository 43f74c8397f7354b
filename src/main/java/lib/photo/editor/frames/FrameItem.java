package lib.photo.editor.frames;

import android.graphics.Bitmap;

/** One frame of the cover editor's list: its image (when decoded) and where it came from. */
public class FrameItem {
    public Bitmap bitmap;
    public String source;
    public boolean selected;

    public FrameItem(Bitmap bitmap, String source) {
        this.bitmap = bitmap;
        this.source = source;
    }

    public void release() {
        bitmap = null;
    }
}
