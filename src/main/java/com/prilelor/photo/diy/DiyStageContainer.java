package com.prilelor.photo.diy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the cover editor's stage, centred; a touch beside the stage is told to its listener. */
public class DiyStageContainer extends FrameLayout {

    public interface OnEmptySpaceTouchedListener {
        void onEmptySpaceTouched();
    }

    private OnEmptySpaceTouchedListener emptySpaceListener;

    public DiyStageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEmptySpaceTouchedListener(OnEmptySpaceTouchedListener listener) {
        emptySpaceListener = listener;
    }

    public void setStageSize(int width, int height) {
        getLayoutParams().width = width;
        getLayoutParams().height = height;
        requestLayout();
    }

    public void attachStage(StageView stage, View content) {
        removeAllViews();
        content.setClickable(true);
        addView(content);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on the stage's content are taken by it; what reaches here fell beside it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && emptySpaceListener != null) {
            emptySpaceListener.onEmptySpaceTouched();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
