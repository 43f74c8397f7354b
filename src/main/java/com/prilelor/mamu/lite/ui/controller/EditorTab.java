package com.prilelor.mamu.lite.ui.controller;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prilelor.mamu.lite.ui.activity.ActivityVideoEditor;

/**
 * One tab of the video editor: its title in the tab bar and its content under the preview, made
 * when first shown. An active tab shows the flow as it is now.
 */
public abstract class EditorTab {

    protected final ActivityVideoEditor activity;
    protected Handler workerHandler;
    protected Handler uiHandler;
    private TextView tabView;
    private View contentView;

    protected EditorTab(ActivityVideoEditor activity) {
        this.activity = activity;
    }

    public void onCreate(Handler workerHandler, Handler uiHandler) {
        this.workerHandler = workerHandler;
        this.uiHandler = uiHandler;
    }

    protected abstract int titleRes();

    protected abstract View createContentView();

    /** Brings the content up to date with the flow. */
    protected void refresh() {
    }

    public View createTabView(int index) {
        tabView = new TextView(activity);
        tabView.setGravity(Gravity.CENTER);
        tabView.setText(titleRes());
        return tabView;
    }

    public void setSelected(boolean selected) {
        if (tabView != null) {
            tabView.setSelected(selected);
        }
    }

    public View getContentView() {
        if (contentView == null) {
            contentView = createContentView();
        }
        return contentView;
    }

    public void setContentShown(boolean shown) {
        if (contentView != null) {
            contentView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public void setActive(boolean active) {
        if (active && contentView != null) {
            refresh();
        }
    }

    public void onDestroy() {
        tabView = null;
        contentView = null;
    }
}
