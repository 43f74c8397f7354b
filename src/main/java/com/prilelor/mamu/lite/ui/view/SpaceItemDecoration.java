/*
 * Adds 2 dp gaps between the cells of a three-column grid: a top gap for every row after the first
 * and a left gap for every column after the first, so the outer edges stay flush.
 */
package com.prilelor.mamu.lite.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.ScreenUtils2;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing = ScreenUtils2.dpToPx(AppBase.getAppContext(), 2.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 4 is row 2, column 2, so it gets both gaps; position 3 starts row 2 and gets
        // only the top gap.
        int index = parent.getChildAdapterPosition(view);
        if (index > 2) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }

        if (index % 3 != 0) {
            outRect.left = spacing;
        } else {
            outRect.left = 0;
        }
    }
}
