/*
 * Builds a list of FrameItem entries for one making and shows each one as an ImageView. loadFrames
 * rebuilds the list, refreshes the view, then passes the same live list to the callback; getItems
 * exposes that list for selection, and onDestroy empties it.
 */
package lib.photo.editor.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prilelor.photo.modules.DiyFlow;

import lib.photo.editor.frames.list.FrameListCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The frames of a making: those already in memory (DiyFlow.mExtractedFrames) or else the images
 * in its frames folder, in name order, which are then kept in the flow.
 */
public class FrameListAdapter extends BaseAdapter {

    private final Context context;
    private final List<FrameItem> items = new ArrayList<>();

    public FrameListAdapter(Context context) {
        this.context = context;
    }

    public void loadFrames(DiyFlow flow, FrameListCallback callback) {
        items.clear();
        // Files are decoded only while the flow has no frames in memory; the first load stores
        // what it decoded, so later loads take the in-memory branch and skip the disk.
        if (flow.mExtractedFrames == null && flow.mFramesFolder != null) {
            List<Bitmap> frames = new ArrayList<>();
            File[] files = new File(flow.mFramesFolder).listFiles();
            if (files != null) {
                // Files sort by path, so frame_001 comes before frame_002; zero-padded names keep
                // this order numeric.
                Arrays.sort(files);
                for (File file : files) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // Files that fail to decode are skipped, so the item list can be shorter than
                    // the folder listing.
                    if (bitmap != null) {
                        frames.add(bitmap);
                        items.add(new FrameItem(bitmap, file.getAbsolutePath()));
                    }
                }
            }
            // Stored even when the folder is missing or empty, in which case an empty list is kept
            // and the folder is not read again.
            flow.mExtractedFrames = frames;
        } else if (flow.mExtractedFrames != null) {
            for (Bitmap bitmap : flow.mExtractedFrames) {
                // No source path here, because these frames have no file behind them.
                items.add(new FrameItem(bitmap, null));
            }
        }
        notifyDataSetChanged();
        callback.onFramesLoaded(items);
    }

    public List<FrameItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the given view only when it is an ImageView; its selected state comes from the
        // item's flag.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        FrameItem item = items.get(position);
        view.setImageBitmap(item.bitmap);
        view.setSelected(item.selected);
        return view;
    }

    public void onDestroy() {
        // Drops only the adapter's entries; the flow still keeps its own frame list.
        items.clear();
    }
}
