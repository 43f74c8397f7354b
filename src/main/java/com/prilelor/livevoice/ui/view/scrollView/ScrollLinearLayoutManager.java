/*
 * Linear layout manager whose smooth scrolls move at a fixed time per density-independent pixel,
 * so a scroll takes the same time on any screen density.
 */
package com.prilelor.livevoice.ui.view.scrollView;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds spent per dp of scroll; raising it slows every smooth scroll.
     */
    private float scrollSpeedDp = 25f;
    private Context context;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Leaves the scroll direction to the layout manager, which knows the orientation
                // and the current positions.
                return ScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            // 控制滑动速度：每像素所用的毫秒数
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                float px = displayMetrics.density;
                // Converts to milliseconds per pixel. At density 2 this is 25 / 2 = 12.5 ms per
                // px, so 200 px (100 dp) take 2500 ms, which is the same time as 100 dp at any
                // other density.
                return scrollSpeedDp / px;
            }
        };
        // 使RecyclerView滑动到指定position
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
