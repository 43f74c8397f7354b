/*
 * Nested scroll view whose height can be capped by a maxHeight layout attribute. The attribute is
 * read once in the constructors. Measuring then swaps the parent's height spec for an AT_MOST spec
 * of that size.
 */
package com.prilelor.livevoice.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.res.StyleableAttrs;

public class MaxHeightScrollView extends NestedScrollView {

    /**
     * A value of 0 means there is no cap.
     */
    private int maxHeight;
    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs);
    }
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.MaxHeightScrollView);
        // getLayoutDimension also accepts match_parent (-1) or wrap_content (-2). Neither passes
        // the > 0 test, so both mean no cap.
        maxHeight = array.getLayoutDimension(StyleableAttrs.MaxHeightScrollView_maxHeight, maxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced, not combined. Example: a maxHeight of 400 lets the
        // view measure anywhere from 0 to 400 px, whatever the parent allowed.
        heightMeasureSpec = maxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) :
                heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
