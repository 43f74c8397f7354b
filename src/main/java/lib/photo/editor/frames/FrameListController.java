/*
 * Puts a horizontal list on screen with a new FrameListAdapter attached at construction, so the
 * list shows whatever that adapter loads.
 */
package lib.photo.editor.frames;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.prilelor.photo.view.hlistview.widget.HListView;

/** The frames list of the cover editor, shown in a horizontal list. */
public class FrameListController extends FrameListBase {

    private final HListView listView;
    private final FrameListAdapter adapter;
    private Point stageSize;

    public FrameListController(Context context, HListView listView) {
        this.listView = listView;
        this.adapter = new FrameListAdapter(context);
        // Attached before any frames exist; the list stays empty until loadFrames runs on the
        // adapter returned by getAdapter.
        listView.setAdapter(adapter);
    }

    public void setStageSize(Point stageSize) {
        this.stageSize = stageSize;
    }

    @Override
    public FrameListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getView() {
        return listView;
    }
}
