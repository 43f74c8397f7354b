/*
 * Mirrors a ViewPager for right-to-left layouts by wrapping the caller's adapter in
 * ReversingAdapter, which serves on-screen page i as inner page count-1-i. Positions coming in are
 * flipped in setCurrentItem, and positions going out are flipped in getCurrentItem and in
 * ReversingListener, which wraps each page change listener. ViewPager's own key, arrow and
 * accessibility paging already uses on-screen indices, so those paths raise onScreenCall to make
 * the next setCurrentItem skip the flip. Whether to flip depends on whether the held adapter is a
 * ReversingAdapter, so the layout direction counts only at setAdapter.
 */
package com.prilelor.livevoice.ui.base.view.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose pages run right to left in a right-to-left layout: page 0 sits at the right
 * end, so swiping left goes back. Callers see the adapter's own positions throughout, in
 * setCurrentItem, getCurrentItem, getAdapter and the page change listeners.
 */
public class RtlViewPager extends ViewPager {

    /**
     * Keyed by the caller's listener, so that removal can find the wrapper that was actually
     * registered.
     */
    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();

    /** Set while the pager itself pages by its on-screen index; taken by the next setCurrentItem. */
    private boolean onScreenCall;

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * With 5 pages, position 1 becomes 5-1-1 = 3 and 3 becomes 1, so the mapping is its own
     * inverse and serves both directions.
     */
    private int reverse(int position) {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? adapter.getCount() - 1 - position : position;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // A null adapter, or any adapter in a left-to-right layout, is passed through unwrapped.
        super.setAdapter(adapter != null && isRtl() ? new ReversingAdapter(adapter) : adapter);
        if (adapter != null && isRtl()) {
            // Calls super directly because reverse(0) is already an on-screen index; with 4 pages
            // the pager opens on on-screen index 3, which is logical page 0.
            super.setCurrentItem(reverse(0), false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        // Callers get back the adapter they passed in, never the wrapper.
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).inner : adapter;
    }

    @Override
    public int getCurrentItem() {
        return reverse(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toOnScreen(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toOnScreen(item), smoothScroll);
    }

    /**
     * The flag is cleared on every call, so it covers only the one setCurrentItem made inside the
     * method that raised it.
     */
    private int toOnScreen(int item) {
        boolean onScreen = onScreenCall;
        onScreenCall = false;
        return onScreen ? item : reverse(item);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // ViewPager's key handling moves its own on-screen index by one. With 5 pages, going from
        // on-screen 1 to 0 without the flag would be flipped to 4 and jump.
        onScreenCall = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            onScreenCall = false;
        }
    }

    @Override
    public boolean arrowScroll(int direction) {
        onScreenCall = true;
        try {
            return super.arrowScroll(direction);
        } finally {
            onScreenCall = false;
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, @Nullable Bundle arguments) {
        onScreenCall = true;
        try {
            return super.performAccessibilityAction(action, arguments);
        } finally {
            onScreenCall = false;
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        // The wrapper, not the caller's listener, is what ViewPager calls.
        listeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = listeners.remove(listener);
        // A listener that was never wrapped here is removed as it is.
        super.removeOnPageChangeListener(reversing != null ? reversing : listener);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // The single deprecated listener is wrapped too, but it is not tracked in the map.
        super.setOnPageChangeListener(listener == null ? null : new ReversingListener(listener));
    }

    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!(RtlViewPager.super.getAdapter() instanceof ReversingAdapter)) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            } else if (positionOffset == 0f) {
                listener.onPageScrolled(reverse(position), 0f, 0);
            } else {
                // Between pages p and p+1 on screen is between logical pages reverse(p+1) and
                // reverse(p), the offset measured from the left one of those.
                listener.onPageScrolled(reverse(position + 1), 1f - positionOffset,
                        getWidth() - positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Reports the logical page, matching what getCurrentItem returns.
            listener.onPageSelected(reverse(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** The wrapped adapter with its pages in reverse order. */
    private static class ReversingAdapter extends PagerAdapter {
        final PagerAdapter inner;

        ReversingAdapter(PagerAdapter inner) {
            this.inner = inner;
            // The pager watches the wrapper, so changes to the caller's data are forwarded as the
            // wrapper's own notifyDataSetChanged.
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Reads the inner count at each call, so the mapping follows data changes.
         */
        private int flip(int position) {
            return inner.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return inner.instantiateItem(container, flip(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            inner.destroyItem(container, flip(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            inner.setPrimaryItem(container, flip(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            inner.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            inner.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return inner.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_UNCHANGED (-1) and POSITION_NONE (-2) keep their meaning and are not
            // flipped; only a real index is.
            int position = inner.getItemPosition(object);
            return position < 0 ? position : flip(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return inner.getPageTitle(flip(position));
        }

        @Override
        public float getPageWidth(int position) {
            return inner.getPageWidth(flip(position));
        }

        @Override
        public Parcelable saveState() {
            // Saved state passes through unchanged and stays in the inner adapter's own terms.
            return inner.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            inner.restoreState(state, loader);
        }
    }
}
