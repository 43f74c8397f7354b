/*
 * Shows a ListAdapter's items in a row and builds one child view per item whenever the adapter is
 * set or reports a change. Each child's tap goes through AdapterView.performItemClick with its
 * position and the adapter's item id. setSelection stores the first shown index, and onLayout puts
 * that item at the left edge, the later items after it and the earlier ones off to the left.
 */
package com.prilelor.photo.view.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * A list laid out left to right: each of the adapter's items at its measured width, scrolled so
 * that the selected item starts at the left edge.
 */
public class HListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private int firstShown;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    private void fill() {
        // Every change drops all children and asks the adapter for fresh views, passing no view to
        // reuse.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                final int position = i;
                View child = adapter.getView(i, null, this);
                child.setOnClickListener(v -> performItemClick(v, position, adapter.getItemId(position)));
                // Each child is added without a layout request; the single requestLayout after the
                // loop lays them all out.
                addViewInLayout(child, i, generateDefaultLayoutParams(), true);
            }
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public void highlightItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setSelection(int position) {
        // Negative positions clamp to 0, and the new first item is placed on the next layout.
        firstShown = Math.max(0, position);
        requestLayout();
    }

    public void smoothScrollToPositionFromLeft(int position, int offset, int duration) {
        setSelection(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Each item is exactly the list's height and at most that wide, so with a height of
            // 120 a child is never wider than 120.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (i == firstShown) {
                x = 0;
            }
            View child = getChildAt(i);
            // Earlier items sit left of the edge by their own width times their distance. With
            // firstShown 2 and 100-wide items, item 0 starts at -200, item 1 at -100, item 2 at 0
            // and item 3 at 100.
            int left = i < firstShown ? -child.getMeasuredWidth() * (firstShown - i) : x;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            if (i >= firstShown) {
                x += child.getMeasuredWidth();
            }
        }
    }
}
