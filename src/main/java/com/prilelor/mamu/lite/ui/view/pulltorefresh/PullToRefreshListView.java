/*
 * Builds a pull-to-refresh list. The base frame calls createRefreshableView from its constructor
 * and wraps the RefreshableListView it returns. That list registers itself as its own scroll
 * listener and forwards every scroll event to the optional custom listener. When it reaches its
 * end, it adds a spinner footer and asks the load-more listener for a page. Its loadingMore flag
 * blocks further requests until loadMoreComplete or onLoadMoreComplete clears it and removes the
 * footer.
 */
package com.prilelor.mamu.lite.ui.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A pull-to-refresh ListView (the follow and block lists). Its list asks its OnLoadMoreListener
 * for the next page once scrolled to the last row, showing a spinner footer until
 * loadMoreComplete; its OnScrollListener hears the list's scrolling as well.
 */
public class PullToRefreshListView extends PullToRefreshBase<PullToRefreshListView.RefreshableListView> {

    /**
     * Called once each time the end is reached. The caller must answer with loadMoreComplete, or
     * no further page is ever requested.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Extends the platform interface, so the list can hand it the platform's own scroll calls
     * unchanged.
     */
    public interface OnScrollListener extends AbsListView.OnScrollListener {
    }

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RefreshableListView createRefreshableView(Context context, AttributeSet attrs) {
        // Runs from the base constructor, before this class's constructor body.
        return new RefreshableListView(context);
    }

    /** The list inside: loads more at its end. */
    public static class PullRefreshableList extends ListView implements AbsListView.OnScrollListener {
        private OnLoadMoreListener loadMoreListener;
        private OnScrollListener customScrollListener;
        private final ProgressBar footer;
        private boolean loadingMore;

        public PullRefreshableList(Context context) {
            super(context);
            footer = new ProgressBar(context);
            footer.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setForegroundGravity(Gravity.CENTER);
            // The list listens to itself so it can detect the end. Outside code hears scrolling
            // through setOnCustomScollListener instead.
            super.setOnScrollListener(this);
        }

        public void setOnLoadMoreListener(OnLoadMoreListener listener) {
            this.loadMoreListener = listener;
        }

        public void setOnCustomScollListener(OnScrollListener listener) {
            this.customScrollListener = listener;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (customScrollListener != null) {
                customScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (customScrollListener != null) {
                customScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // totalItemCount > visibleItemCount skips lists that fit on one screen. The sum test
            // fires at the last row: with 20 rows, 8 visible and the first visible at 12, 12 + 8 =
            // 20 triggers.
            if (!loadingMore && loadMoreListener != null && totalItemCount > visibleItemCount
                    && firstVisibleItem + visibleItemCount >= totalItemCount) {
                // Set before the footer goes in, so the scroll events that adding it causes do not
                // ask for a second page.
                loadingMore = true;
                addFooterView(footer);
                loadMoreListener.onLoadMore();
            }
        }

        /** The page asked for has arrived (or there is none): the footer goes. */
        public void onLoadMoreComplete() {
            // Clearing the flag lets the next arrival at the end load again.
            loadingMore = false;
            removeFooterView(footer);
        }

        public void loadMoreComplete() {
            onLoadMoreComplete();
        }
    }

    /**
     * The type the base frame is parameterised with; it adds nothing to PullRefreshableList.
     */
    public static class RefreshableListView extends PullRefreshableList {
        public RefreshableListView(Context context) {
            super(context);
        }
    }
}
