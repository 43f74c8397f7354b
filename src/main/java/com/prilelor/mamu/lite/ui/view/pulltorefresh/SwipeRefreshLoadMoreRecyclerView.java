/*
 * Extends RecyclerView with end-of-list paging and scroll reporting. Each onScrolled call does
 * three things in order. It reports the direction, then recomputes the last visible position and
 * reports it if it changed. Last, when a downward scroll reaches the last item, it asks for the
 * next page. The loadingMore flag is shared: onScrolled sets it, and the caller clears it through
 * setLoadMoreComplete.
 */
package com.prilelor.mamu.lite.ui.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * List of a pull-to-refresh page. Scrolling down onto the last item asks the LoadMoreListener for
 * the next page once, until setLoadMoreComplete(true) ends that load. The OnScrollListener hears
 * the scroll direction and each change of the last visible position.
 */
public class SwipeRefreshLoadMoreRecyclerView extends RecyclerView {

    private LoadMoreListener loadMoreListener;
    private OnScrollListener scrollListener;
    private boolean loadingMore;
    /**
     * Starts at -1, so the first visible position found is reported; a result of -1 again is not.
     */
    private int lastVisiblePosition = -1;

    public SwipeRefreshLoadMoreRecyclerView(Context context) {
        super(context);
    }

    public SwipeRefreshLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnScollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setLoadMoreComplete(boolean complete) {
        // Passing false sets the flag, which blocks loading until a later call with true.
        loadingMore = !complete;
    }

    /**
     * Linear layout managers, grids included since they extend it, give their last visible item. A
     * staggered grid gives one last position per span, and the largest wins: spans at 17 and 19
     * give 19. Any other layout manager gives -1.
     */
    public int getLastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (scrollListener != null) {
            // A dy of 0 reports neither direction.
            if (dy > 0) {
                scrollListener.onScrollDown();
            } else if (dy < 0) {
                scrollListener.onScrollUp();
            }
        }
        int last = getLastVisiblePosition();
        if (last != lastVisiblePosition) {
            lastVisiblePosition = last;
            if (scrollListener != null) {
                scrollListener.onLastVisibleItemChanged(last);
            }
        }
        LayoutManager layoutManager = getLayoutManager();
        // Needs a downward scroll, so a list that never scrolls requests nothing. With 20 items, a
        // last visible position of 19 meets 19 >= 20 - 1.
        if (dy > 0 && !loadingMore && loadMoreListener != null && layoutManager != null
                && last >= layoutManager.getItemCount() - 1) {
            // Set before the call, so further scrolling while the page loads does not ask again.
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface OnScrollListener {
        void onScrollDown();

        void onScrollUp();

        void onLastVisibleItemChanged(int position);
    }
}
