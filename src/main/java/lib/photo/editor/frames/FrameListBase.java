package lib.photo.editor.frames;

import android.view.View;

/** A list of frames shown in a view, through its adapter. */
public abstract class FrameListBase {

    public abstract FrameListAdapter getAdapter();

    public abstract View getView();
}
