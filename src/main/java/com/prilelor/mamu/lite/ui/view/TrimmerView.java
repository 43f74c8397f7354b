/*
 * A range selector drawn from four drawables: a selected-range fill, an indicator bar, and left
 * and right drag handles, each painted at its own Rect in bounds. The first measure pass fixes the
 * height to one fifth of the screen width minus padding and places the handles at both ends. Touch
 * drags then move one handle within those ends without crossing the other. On release, the handle
 * positions become fractions of the track and go to the listener; the same RangeValues object is
 * updated in place and returned by getRange.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.ScreenSize;
import com.prilelor.mamu.lite.ModuleNames;

public class TrimmerView extends View implements ModuleNames {
    /**
     * Width of the indicator bar, placed once at the left handle's inner edge; drags do not move
     * it.
     */
    private static final int barWidth = ScreenSize.dpToPx(4f);
    private OnRangeChangedListener listener;
    /**
     * Index into bounds of the handle being dragged, 2 or 3, or -1 when the last down touch missed
     * both.
     */
    private int activeIndex = -1;
    private Drawable[] drawables;
    private Rect[] bounds;
    /**
     * Raw screen x of the previous touch event; each move applies only the difference since then.
     */
    private float lastTouchX;
    private RangeValues range;
    private int handleWidth;
    /**
     * minLeft is the track start, the inner edge of the left handle at its leftmost. maxRight is
     * the track end, the right handle's left edge at its rightmost. Both are fixed on the first
     * measure.
     */
    private int minLeft;
    private int maxRight;

    public TrimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化
        initHandles();
    }

    /**
     * Drawables 0 and 1 are decoration only. The first handle whose hit box holds the point wins,
     * so index 2 wins when both overlap.
     */
    private int findTouchedHandle(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // only the two handles (index 2 and 3) can be dragged
        for (int i = 0; i < drawables.length; i++) {
            if (i != 0 && i != 1) {
                Rect bound = bounds[i];
                if (isInsideHandle(x, y, bound)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean isInsideHandle(int x, int y, Rect rect) {
        // A 16 dp horizontal slop on each side makes the narrow handles easier to grab; vertically
        // the touch must fall within the handle's own height.
        int tolerance = ScreenSize.dpToPx(16f);
        return rect.top <= y && y <= rect.bottom && rect.left - tolerance <= x && rect.right + tolerance >= x;
    }

    private void initHandles() {
        // 0: selected range, 1: indicator bar, 2: left handle, 3: right handle
        int ids[] = new int[]{
                2131231592,
                2131231593,
                2131231594,
                2131231595
        };
        // Every bounds Rect starts empty, so nothing is visible until onMeasure places them.
        drawables = new Drawable[4];
        bounds = new Rect[drawables.length];
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = ContextCompat.getDrawable(getContext(), ids[i]);
            bounds[i] = new Rect(0, 0, 0, 0);
        }
        // The full range, 0 to 1, until the user drags.
        RangeValues rangeValues = new RangeValues();
        rangeValues.minPercent = 0.0f;
        rangeValues.maxPercent = 1.0f;
        this.range = rangeValues;
    }

    public RangeValues getRange() {
        return range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index order is draw order: the fill and bar paint first, so the handles appear on top.
        for (int i = 0; i < drawables.length; i++) {
            drawables[i].setBounds(bounds[i]);
            drawables[i].draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a 1080 px screen and a 16 px dimension give (1080 - 32) / 5 = 209 px,
        // applied as an exact height whatever the parent asked.
        int padding = getContext().getResources().getDimensionPixelSize(2131165364) * 2;
        int width = (int) (((ScreenSize.getScreenWidth() - padding) / 5) / 1.0F);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY));

        // A zero handleWidth marks the first pass; later measures leave the handles where the user
        // dragged them.
        if (handleWidth == 0) {
            handleWidth = getContext().getResources().getDimensionPixelSize(2131165365);
            // Example: padding 0, handleWidth 20, width 600. The left handle spans 0–20 and the
            // right handle 580–600, so the track runs from minLeft 20 to maxRight 580.
            minLeft = getPaddingLeft() + handleWidth;
            maxRight = getMeasuredWidth() - getPaddingRight() - handleWidth;
            bounds[2].left = minLeft - handleWidth;
            bounds[2].top = 0;
            bounds[2].right = bounds[2].left + handleWidth;
            bounds[2].bottom = getMeasuredHeight();
            bounds[3].left = maxRight;
            bounds[3].top = 0;
            bounds[3].right = bounds[3].left + handleWidth;
            bounds[3].bottom = getMeasuredHeight();
            bounds[0].left = bounds[2].right;
            bounds[0].top = 0;
            bounds[0].right = bounds[3].left;
            bounds[0].bottom = getMeasuredHeight();
            bounds[1].left = bounds[2].right;
            bounds[1].top = bounds[2].top;
            bounds[1].right = bounds[1].left + barWidth;
            bounds[1].bottom = bounds[2].bottom;
        }

        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (activeIndex >= 0) {
                    RangeValues range = this.range;
                    // Each fraction measures a handle's track-facing edge along the track. With
                    // minLeft 20 and maxRight 580, a right handle at 300 gives (300 - 20) / 560 =
                    // 0.5.
                    range.minPercent = (float) (bounds[2].right - minLeft) * 1f / (float) (maxRight - minLeft);
                    range.maxPercent = (float) (bounds[3].left - minLeft) * 1f / (float) (maxRight - minLeft);
                    if (listener != null) {
                        listener.onRangeChanged(range);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates keep offsets correct even if the view itself shifts on screen
                // during the drag.
                lastTouchX = event.getRawX();
                activeIndex = findTouchedHandle(event);
                // Returning false on a miss leaves the gesture to others, and this view gets no
                // later move or up events for it.
                return activeIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (activeIndex >= 0) {
                    float curTouchX = event.getRawX();
                    int offsetX = (int) (curTouchX - lastTouchX);
                    // A sub-pixel move returns without updating lastTouchX, so small moves add up
                    // until they reach a whole pixel.
                    if (offsetX == 0) {
                        return true;
                    }

                    bounds[activeIndex].left += offsetX;
                    if (activeIndex == 2) {
                        // The left handle stays between the track start and the point where it
                        // touches the right handle.
                        if (bounds[2].left < minLeft - handleWidth) {
                            bounds[2].left = minLeft - handleWidth;
                        } else if (bounds[2].left + handleWidth > bounds[3].left) {
                            bounds[2].left = bounds[3].left - handleWidth;
                        }
                    } else if (activeIndex == 3) {
                        // The right handle stays between the track end and the point where it
                        // touches the left handle.
                        if (bounds[3].left > maxRight) {
                            bounds[3].left = maxRight;
                        } else if (bounds[3].left < bounds[2].left + handleWidth) {
                            bounds[3].left = bounds[2].left + handleWidth;
                        }
                    }

                    bounds[activeIndex].right = bounds[activeIndex].left + handleWidth;
                    // The selected-range fill always spans the gap between the two handles.
                    bounds[0].left = bounds[2].right;
                    bounds[0].right = bounds[3].left;
                    lastTouchX = curTouchX;
                    invalidate();
                    return true;
                }
                break;
        }

        return false;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeValues values);
    }

    /**
     * An inner class, so each instance belongs to a TrimmerView; both values are fractions of the
     * track from 0 to 1.
     */
    public class RangeValues {
        public float minPercent;
        public float maxPercent;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{ minPercent:")
                    .append(minPercent)
                    .append(", maxPercent:")
                    .append(maxPercent)
                    .append(" }");
            return builder.toString();
        }
    }
}
