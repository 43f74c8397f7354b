package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a list row: a slide scrolls it, a tap that no item of it takes clicks the row.
 */
public class ClickAndSlipRecyclerView extends RecyclerView {

    private final GestureDetector tapDetector;

    public ClickAndSlipRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (getParent() instanceof View) {
                    ((View) getParent()).performClick();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        tapDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }
}
