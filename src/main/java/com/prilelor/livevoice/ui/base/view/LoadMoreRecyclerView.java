/*
 * RecyclerView that calls a load-more listener when scrolling stops near the end of the list. It
 * also records the highest last-visible position seen, which callers can read or reset. It needs a
 * LinearLayoutManager or a subclass of it.
 */
package com.prilelor.livevoice.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.utils.DebugLog;

public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * The number of trailing items that count as "near the end". The default of 1 means the last
     * item must be visible.
     */
    private int beforeLoad = 1;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Stays -1 until the first scroll state change.
     */
    private int maxLastVisiblePosition = -1;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public int getMaxLastVisiblePosition() {
        return maxLastVisiblePosition;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Any layout manager that is not a LinearLayoutManager throws a ClassCastException in the
        // cast below.
        LayoutManager layoutManager = getLayoutManager();
        //Check RecyclerView reach bottom
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

        // Example: with 20 items and beforeLoad 1, this fires when the last visible position is at
        // least 19. Every idle state with the end in view fires it again.
        if (state == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.getChildCount() > 0
                && last >= layoutManager.getItemCount() - beforeLoad
                && layoutManager.getItemCount() >= layoutManager.getChildCount()) {
            //reach bottom can load more data
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
        //get max last visible position when scroll
        if (maxLastVisiblePosition < last) {
            // Logs the previous maximum before it is replaced.
            DebugLog.logDebug("LastDebug", "Position : " + maxLastVisiblePosition);
            maxLastVisiblePosition = last;
        }
    }

    public void setBeforeLoad(int beforeLoad) {
        this.beforeLoad = beforeLoad;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMaxLastVisiblePosition(int maxLastVisiblePosition) {
        this.maxLastVisiblePosition = maxLastVisiblePosition;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Hears whether a page load brought content (the notice lists' adapters tell their screens). */
    public interface LoadStateListener {
        void onLoadFinished(boolean hasContent);
    }
}
