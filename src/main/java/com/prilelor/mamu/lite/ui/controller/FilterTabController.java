/*
 * Builds a scrollable row of tappable filter names from NAMES and keeps three things in step: the
 * flow's mSelectedFilter, the filter applied through the activity, and the row's selection mark. A
 * tap goes through choose, which stores the index, sends a fresh filter from filterAt to
 * applyFilter and marks the item. refresh runs when the content is built and when the tab becomes
 * active; it re-applies the stored index if the flow holds no filter, and otherwise only re-marks
 * it.
 */
package com.prilelor.mamu.lite.ui.controller;

import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.media.render.ScaledVideoFilter;
import com.prilelor.mamu.lite.media.render.VideoFilter;
import com.prilelor.mamu.lite.ui.activity.ActivityVideoEditor;
import com.prilelor.video.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * The editor's filter tab: a row of filters, the one in use marked; a tap puts the filter on the
 * video. While the flow has none, the chosen one (at first the plain one) is put on.
 */
public class FilterTabController extends EditorTab {

    /**
     * Labels in row order: an item's position in the row is its index for filterAt,
     * mSelectedFilter and SelectedFilterTabController's name lookup.
     */
    static final String[] NAMES = {"Original", "Mono", "Sepia", "Vignette"};

    private LinearLayout row;

    public FilterTabController(ActivityVideoEditor activity) {
        super(activity);
    }

    /** A fresh filter for the index (GPUImage filters belong to one renderer). */
    static VideoFilter filterAt(int index) {
        // Index 0 and any index outside 1 to 3 fall to the default, a VideoFilter with no GPUImage
        // filter; index 3, for example, gives a ScaledVideoFilter named Vignette.
        switch (index) {
            case 1:
                return new VideoFilter.Look(NAMES[1], new GPUImageGrayscaleFilter());
            case 2:
                return new VideoFilter.Look(NAMES[2], new GPUImageSepiaToneFilter());
            case 3:
                return new ScaledVideoFilter(NAMES[3], new GPUImageVignetteFilter());
            default:
                return new VideoFilter(NAMES[0], null);
        }
    }

    @Override
    protected int titleRes() {
        return R.string.editor_tab_filter;
    }

    @Override
    protected View createContentView() {
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            TextView item = new TextView(activity);
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(index);
                }
            });
            row.addView(item);
        }
        scroll.addView(row);
        // This has to follow the loop, since refresh may call mark, which walks row's children by
        // index.
        refresh();
        return scroll;
    }

    private void choose(int index) {
        // The index is stored before the filter is applied, so the flow keeps the choice that
        // refresh later reads back.
        activity.getFlow().mSelectedFilter = index;
        activity.applyFilter(new FilterEvent(filterAt(index)));
        mark(index);
    }

    private void mark(int index) {
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    protected void refresh() {
        int index = activity.getFlow().mSelectedFilter;
        if (activity.getFlow().mFilter == null) {
            choose(index);
        } else {
            mark(index);
        }
    }
}
