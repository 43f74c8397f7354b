/*
 * Keeps a row of tab text views in step with a ViewPager. setViewPager registers a page listener
 * and builds one tab per page in notifyDataSetChanged. The listener records the current page and
 * the fraction scrolled, scrolls the strip and redraws; on selection it restyles the tabs, and it
 * passes every callback on to the delegate listener. onDraw paints the indicator between the
 * current and next tab by that fraction, then the underline and the dividers. Style setters store
 * a value and then either restyle the tabs or redraw, so they work before or after the pager is
 * set.
 */
package com.prilelor.livevoice.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of text tabs for a ViewPager, one per page with the adapter's page title. A tap selects
 * that page; the selected tab gets its own text colour, typeface and background, and an indicator
 * line under it follows the pager as it scrolls. An underline runs along the whole strip and
 * dividers separate the tabs. With shouldExpand the tabs share the strip's width equally.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The tabs live in this one horizontal layout, the scroll view's only child, so a child's
     * index equals its page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;

    /**
     * The page whose tab the indicator starts from and the fraction (0 to 1) it has slid toward
     * the next, both set in onPageScrolled.
     */
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * The tab drawn in the selected style; it changes in onPageSelected and can differ from
     * currentPosition while a swipe is still moving.
     */
    private int selectedPosition;

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int dividerWidth;
    private int tabPadding;
    /**
     * How far left of a tab's left edge the strip scrolls, so the tab before it stays partly in
     * view.
     */
    private int scrollOffset;
    /**
     * The last scroll position requested, kept so the same scrollTo is not repeated.
     */
    private int lastScrollX;
    private boolean shouldExpand;
    private int textSize;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF666666;
    private Typeface typeface;
    private int typefaceStyle = Typeface.NORMAL;
    private Typeface selectedTypeface;
    private int tabBackground;
    private int selectedTabTextBackground;
    private OnTabClickListener tabClickListener;

    /** Told which tab was tapped; while one is set, it moves the pager itself. */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /** Told which page became selected (ConfigStore implements it). */
    public interface OnPageSelectedListener {
        void onPageSelected(int index);
    }

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lets the container stretch to the strip's width, which the weighted tabs of shouldExpand
        // need in order to share it.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; this turns it on for the indicator, underline and
        // dividers.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorHeight = dp(8);
        underlineHeight = dp(2);
        dividerPadding = dp(12);
        dividerWidth = dp(1);
        tabPadding = dp(12);
        scrollOffset = dp(52);
        // Converted to pixels here, so updateTabStyles sets it with COMPLEX_UNIT_PX and it is not
        // scaled twice.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The tabs are built from the adapter's count and titles, so the adapter must be set on
        // the pager first.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * Rebuilds every tab from the adapter, to be called after its pages or titles change; it reads
     * pager, so setViewPager must come first.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        currentPosition = pager.getCurrentItem();
        selectedPosition = currentPosition;
        updateTabStyles();
        // Posted because the new tabs are not laid out yet and their left edges still read 0.
        post(() -> scrollToChild(currentPosition, 0));
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        // The position is fixed when the tab is made; tabs are rebuilt on every
        // notifyDataSetChanged, so it stays matched to its page.
        tab.setOnClickListener(v -> {
            if (tabClickListener != null) {
                tabClickListener.onTabClick(position);
            } else {
                pager.setCurrentItem(position);
            }
        });
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        // Zero width with weight 1 splits the width equally; otherwise each tab is as wide as its
        // text and padding. The choice is read only here, which is why setShouldExpand rebuilds
        // the tabs.
        LinearLayout.LayoutParams params = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            // The selected tab takes selectedTabTextBackground when it is non-zero, otherwise
            // tabBackground like the rest; with both 0 the tab is transparent.
            int background = selected && selectedTabTextBackground != 0 ? selectedTabTextBackground : tabBackground;
            if (background != 0) {
                tab.setBackgroundResource(background);
            } else {
                tab.setBackgroundColor(Color.TRANSPARENT);
            }
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(selected ? selectedTextColor : textColor);
            // A set selectedTypeface replaces both typeface and style on the selected tab; when it
            // is null the selected tab uses typeface and typefaceStyle like the others.
            if (selected && selectedTypeface != null) {
                tab.setTypeface(selectedTypeface);
            } else {
                tab.setTypeface(typeface, typefaceStyle);
            }
            tab.setPadding(tabPadding, 0, tabPadding, 0);
        }
    }

    /**
     * offset is in pixels past the tab's left edge.
     */
    private void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // Position 0 with offset 0 skips the shift so the first tab lines up with the strip's
        // start; with a 52 px scrollOffset, a tab at left 300 scrolls to 248 while tab 0 scrolls
        // to 0.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor or before any tab exists.
        if (isInEditMode() || tabsContainer.getChildCount() == 0) {
            return;
        }
        final int height = getHeight();
        // The indicator sits under the current tab, slid toward the next one by the scroll offset.
        rectPaint.setColor(indicatorColor);
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // With the current tab at 0..100, the next at 100..250 and an offset of 0.4, the line runs
        // from 40 to 160; on the last tab or at offset 0 it covers the current tab exactly.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
        rectPaint.setColor(underlineColor);
        // The underline spans the container's full width, which can be wider than the visible
        // strip.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
        dividerPaint.setColor(dividerColor);
        // A divider stands at the right edge of every tab but the last, inset by dividerPadding
        // from top and bottom.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (tabsContainer.getChildCount() > position) {
                // The pixel offset is the fraction times the current tab's width: 0.5 on a 200 px
                // tab scrolls 100 px past its left edge, so the strip moves with the swipe; the
                // count check skips a page that has no tab.
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            // Redraws so the indicator moves to its new place.
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When the swipe settles, the strip snaps to the current page's tab with no
                // offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only the styles change here; the indicator follows onPageScrolled.
            selectedPosition = position;
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        // Values read only in onDraw need just a redraw; text and background settings go through
        // updateTabStyles instead.
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        setIndicatorColor(ContextCompat.getColor(getContext(), resId));
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    /**
     * Takes pixels directly, unlike the dp defaults set in the constructor.
     */
    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineColorResource(int resId) {
        setUnderlineColor(ContextCompat.getColor(getContext(), resId));
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerPadding(int dividerPaddingPx) {
        this.dividerPadding = dividerPaddingPx;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Without a pager the flag is only stored, and addTab reads it when the tabs are built.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public boolean getShouldExpand() {
        return shouldExpand;
    }

    /** The tab text size in pixels. */
    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        // With no tabs yet this only stores the size; notifyDataSetChanged applies it when it
        // builds them.
        updateTabStyles();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        setTextColor(ContextCompat.getColor(getContext(), resId));
    }

    public int getTextColor() {
        return textColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int resId) {
        setSelectedTextColor(ContextCompat.getColor(getContext(), resId));
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setTypeface(Typeface typeface) {
        // Uses the normal style.
        setTypeface(typeface, Typeface.NORMAL);
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        updateTabStyles();
    }

    /** The typeface of the selected tab's text; the others keep the strip's typeface. */
    public void setSelectedTextStyle(Typeface selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
        updateTabStyles();
    }

    /** A drawable resource behind every tab; 0 leaves them transparent. */
    public void setTabBackground(int resId) {
        this.tabBackground = resId;
        updateTabStyles();
    }

    /** A drawable resource behind the selected tab only. */
    public void setSelectedTabTextBackground(int resId) {
        this.selectedTabTextBackground = resId;
        updateTabStyles();
    }

    public int getSelectedTabTextBackground() {
        return selectedTabTextBackground;
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        // Sets both sides of every existing tab, and addTab uses it for tabs built later.
        this.tabPadding = paddingPx;
        updateTabStyles();
    }
}
