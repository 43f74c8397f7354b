package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A layout that can show a one-time guide over its content (the me tab's wallet guide): while the
 * guide shows, the first touch dismisses it through the callback instead of reaching the content.
 */
public class GuideRelativeLayout extends RelativeLayout {

    private boolean hasGuideLayout;
    private Runnable dismissCallback;

    public GuideRelativeLayout(Context context) {
        super(context);
    }

    public GuideRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasGuideLayout(boolean hasGuideLayout) {
        this.hasGuideLayout = hasGuideLayout;
    }

    public void setGuideLayoutDismissCallback(Runnable callback) {
        this.dismissCallback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return hasGuideLayout || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasGuideLayout) {
            if (event.getAction() == MotionEvent.ACTION_UP && dismissCallback != null) {
                dismissCallback.run();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
