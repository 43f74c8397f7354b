package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A layout that can carry a one-time guide over its children (the wallet guide on the user's own
 * page): while the guide shows, the first touch anywhere in it dismisses the guide through the
 * callback instead of reaching the children.
 */
public class GuideRelativeLayout extends RelativeLayout {

    private boolean hasGuideLayout;
    private Runnable guideLayoutDismissCallback;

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
        this.guideLayoutDismissCallback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return hasGuideLayout || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasGuideLayout) {
            if (event.getAction() == MotionEvent.ACTION_UP && guideLayoutDismissCallback != null) {
                guideLayoutDismissCallback.run();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
