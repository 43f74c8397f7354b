/*
 * A Scroller whose startScroll multiplies each requested duration by a settable factor, so
 * whatever drives it animates slower or faster.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    private double durationScale = 1;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDurationScale(double scale) {
        durationScale = scale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A scale of 2 turns 250 ms into 500 ms; the int cast truncates, so 0.5 on 255 ms gives
        // 127 ms.
        duration = (int) (duration * durationScale);
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
