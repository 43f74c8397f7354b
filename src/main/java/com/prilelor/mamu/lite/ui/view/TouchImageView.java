/*
 * Passes every touch to a ScaleGestureDetector. Each pinch step multiplies a running scale, which
 * is clamped to between 1 and MAX_SCALE. The result is applied as the view's scaleX and scaleY, so
 * the whole view grows rather than the image inside it.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image that the user zooms with two fingers, between its own size and MAX_SCALE times it.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A scale of 3 times a step factor of 1.5 gives 4.5, which is clamped to 4.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch runs the event is consumed here; otherwise ImageView handles it as usual.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
