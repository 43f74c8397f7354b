/*
 * A ViewPager whose swiping can be switched off. While pagingDisabled is set it neither intercepts
 * nor consumes touches, so children and parents receive them; setCurrentItem still changes pages.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerEx extends ViewPager {
    private boolean pagingDisabled;

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The short-circuit skips the superclass entirely while disabled, so no drag ever begins.
        return !pagingDisabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !pagingDisabled && super.onTouchEvent(event);
    }

    public void setPagingDisabled(boolean disabled) {
        this.pagingDisabled = disabled;
    }
}
