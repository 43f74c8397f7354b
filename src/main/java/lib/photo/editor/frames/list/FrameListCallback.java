/*
 * Receives the adapter's own live item list after each load.
 */
package lib.photo.editor.frames.list;

import lib.photo.editor.frames.FrameItem;

import java.util.List;

public interface FrameListCallback {
    void onFramesLoaded(List<FrameItem> frames);
}
