/*
 * A GravitySnapHelper whose smooth scroller moves fast. Speed is fixed at 100 ms per inch, and any
 * linear scroll phase is capped at 100 ms. When the target view is laid out, the helper computes
 * the remaining distance to its snap position, and that distance is replayed with a decelerating
 * interpolator.
 */
package com.prilelor.mamu.lite.ui.view;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.prilelor.base.AppBase;

public class SnapScrollHelper extends GravitySnapHelper {

    public SnapScrollHelper(int scrollPixels, boolean scrollHorizontal, GravitySnapHelper.SnapListener callback) {
        super(scrollPixels, scrollHorizontal, callback);
    }

    @Override
    public LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Only layout managers that can report a scroll direction can be smooth-scrolled toward a
        // target; for others no snap scroller is created.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        final LinearSmoothScroller scroller = new LinearSmoothScroller(AppBase.getAppContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 100 / densityDpi ms per pixel equals 100 ms per inch; at 440 dpi that is about
                // 0.227 ms per pixel.
                return (100f / displayMetrics.densityDpi);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // At 440 dpi, a 2000 px seek would take ceil(2000 * 0.227) = 455 ms; it is clamped
                // here to 100 ms.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                if (layoutManager == null) {
                    return;
                }

                // Distances come from the gravity helper, so the scroll ends at its snap alignment
                // and not at the scroller's default alignment.
                int[] distances = SnapScrollHelper.this.calculateDistanceToFinalSnap(layoutManager, targetView);
                int dx = distances[0];
                int dy = distances[1];
                final int dis = Math.max(Math.abs(dx), Math.abs(dy));
                // Deceleration time is the scrolling time divided by 0.3356, and the scrolling
                // time is capped above, so it never exceeds about 298 ms.
                final int time = calculateTimeForDeceleration(dis);
                // When the target is already aligned the time is zero and the action is left
                // unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
        return scroller;
    }
}
