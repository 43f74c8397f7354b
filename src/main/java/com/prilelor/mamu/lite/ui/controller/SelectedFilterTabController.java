/*
 * Shows the name of the flow's current filter as one tappable label. A tap stores index 0 in the
 * flow, applies filterAt(0) through the activity and re-reads the name.
 */
package com.prilelor.mamu.lite.ui.controller;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prilelor.mamu.lite.ui.activity.ActivityVideoEditor;
import com.prilelor.video.R;

/** The editor's tab of the filter in use: its name; a tap takes it off (back to the plain one). */
public class SelectedFilterTabController extends EditorTab {

    private int selectedFilter;
    private TextView name;

    public SelectedFilterTabController(ActivityVideoEditor activity) {
        super(activity);
    }

    public void setSelectedFilter(int index) {
        selectedFilter = index;
    }

    @Override
    protected int titleRes() {
        return R.string.editor_tab_selected_filter;
    }

    @Override
    protected View createContentView() {
        name = new TextView(activity);
        name.setGravity(Gravity.CENTER);
        name.setPadding(24, 24, 24, 24);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getFlow().mSelectedFilter = 0;
                activity.applyFilter(new FilterEvent(FilterTabController.filterAt(0)));
                refresh();
            }
        });
        // Sets the label's text as soon as the label is made, before it is returned for display.
        refresh();
        return name;
    }

    @Override
    protected void refresh() {
        // The flow's index replaces any value given by setSelectedFilter, and it must lie within
        // NAMES, 0 to 3, for the lookup below.
        selectedFilter = activity.getFlow().mSelectedFilter;
        name.setText(FilterTabController.NAMES[selectedFilter]);
    }
}
