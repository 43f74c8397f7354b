/*
 * Lists the files in the cache's themes folder as a scrollable row of names, one ThemeOption per
 * file, and on a tap hands that option to activity.applyTheme. The themes list and the row's
 * children are filled in the same order, so index i in one is index i in the other. refresh relies
 * on this to mark the item whose path equals the flow's mTheme.
 */
package com.prilelor.mamu.lite.ui.controller;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.ui.activity.ActivityVideoEditor;
import com.prilelor.video.R;

import common.util.PathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The editor's theme tab: the themes the editor copied from the app's assets (the "themes" folder
 * of its cache), one an overlay file; a tap lays the theme over the video.
 */
public class ThemeTabController extends EditorTab {

    /** A theme: the overlay's file and how it is blended over the video (normal, no tint). */
    public static class ThemeOption {
        private final String themePath;

        ThemeOption(String themePath) {
            this.themePath = themePath;
        }

        public String getThemePath() {
            return themePath;
        }

        public int getBlendMode() {
            // Both getters return 0 for every option; a ThemeOption carries only its path.
            return 0;
        }

        public int getBlendColor() {
            return 0;
        }
    }

    private final List<ThemeOption> themes = new ArrayList<>();
    private LinearLayout row;

    public ThemeTabController(ActivityVideoEditor activity) {
        super(activity);
    }

    @Override
    protected int titleRes() {
        return R.string.editor_tab_theme;
    }

    @Override
    protected View createContentView() {
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // listFiles gives null when the folder is missing or can't be read; the row then stays
        // empty.
        File[] files = new File(PathUtil.getDirPath(".cache", true), "themes").listFiles();
        if (files != null) {
            // Files are sorted by path name, so the row keeps the same order each time it is
            // built.
            Arrays.sort(files);
            for (File file : files) {
                final ThemeOption theme = new ThemeOption(file.getAbsolutePath());
                themes.add(theme);
                TextView item = new TextView(activity);
                item.setText(file.getName());
                item.setPadding(24, 24, 24, 24);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.applyTheme(theme);
                        // Re-marks the row from flow.mTheme as applyTheme leaves it.
                        refresh();
                    }
                });
                row.addView(item);
            }
        }
        scroll.addView(row);
        refresh();
        return scroll;
    }

    @Override
    protected void refresh() {
        String current = activity.getFlow().mTheme;
        for (int i = 0; i < themes.size(); i++) {
            // A null mTheme equals no path, so then nothing is marked.
            row.getChildAt(i).setSelected(themes.get(i).getThemePath().equals(current));
        }
    }
}
