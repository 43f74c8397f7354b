/*
 * Turns pages with a Runnable posted to the view's own message queue. startAutoScroll posts it
 * after interval ms, and each run turns a page and posts itself again until stopAutoScroll removes
 * it. dispatchTouchEvent sees each event before the pager does. It pauses turning on a press and
 * resumes on release or cancel. In cycle border mode it compares the release x with the press x at
 * either end. setScrollDurationFactor swaps ViewPager's private scroller through reflection.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Banner pager that turns to the next page every interval ms between startAutoScroll and
 * stopAutoScroll. With cycle on, the last page turns back to the first (animated when
 * borderAnimation is on); with slide border mode SLIDE_BORDER_MODE_CYCLE, dragging past either
 * end jumps to the other end. A touch pauses the turning when stopScrollWhenTouch is on.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int SLIDE_BORDER_MODE_CYCLE = 1;

    /**
     * Milliseconds between turns. Each repost reads it again, so a change applies from the next
     * turn.
     */
    private long interval = 1500;
    private boolean cycle;
    private boolean borderAnimation = true;
    private boolean stopScrollWhenTouch = true;
    /**
     * 0 by default, so no border jump until SLIDE_BORDER_MODE_CYCLE is set.
     */
    private int slideBorderMode;
    private boolean autoScroll;
    /**
     * True only when a touch paused a running scroll, so lifting a finger never starts a scroll
     * that was stopped before the touch.
     */
    private boolean pausedByTouch;
    private float downX;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            turnToNextPage();
            // Reposting after each turn keeps a steady cadence until removeCallbacks takes the
            // runnable off the queue.
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    /**
     * Makes each page turn take factor times its usual time.
     */
    public void setScrollDurationFactor(double factor) {
        try {
            // If the field cannot be found or set, the exception is caught and the pager keeps its
            // default scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            DurationScroller scroller = new DurationScroller(getContext(), new DecelerateInterpolator());
            scroller.setDurationScale(factor);
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps repeated starts from queueing several runnables that would turn
        // pages faster.
        removeCallbacks(turnPage);
        postDelayed(turnPage, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(turnPage);
    }

    private void turnToNextPage() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page there is nothing to turn to, but the runnable keeps reposting.
        if (count <= 1) {
            return;
        }
        // With 3 pages on page 2, next is 3, which is not below 3, so cycle sends the pager back
        // to 0; without cycle it stays on the last page.
        int next = getCurrentItem() + 1;
        if (next < count) {
            setCurrentItem(next, true);
        } else if (cycle) {
            setCurrentItem(0, borderAnimation);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (stopScrollWhenTouch) {
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                pausedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pausedByTouch) {
                pausedByTouch = false;
                startAutoScroll();
            }
        }
        if (slideBorderMode == SLIDE_BORDER_MODE_CYCLE && getAdapter() != null && getAdapter().getCount() > 1) {
            if (action == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
            } else if (action == MotionEvent.ACTION_UP) {
                int last = getAdapter().getCount() - 1;
                // A release to the right of the press on page 0 is a drag toward a page before the
                // first, so the pager jumps to the last page; the mirror case on the last page
                // jumps to 0.
                if (getCurrentItem() == 0 && ev.getX() > downX) {
                    setCurrentItem(last, borderAnimation);
                } else if (getCurrentItem() == last && ev.getX() < downX) {
                    setCurrentItem(0, borderAnimation);
                }
            }
        }
        // The pager always gets the event too, so normal dragging still works beside these checks.
        return super.dispatchTouchEvent(ev);
    }
}
