package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Message list whose older messages sit above: when it comes to rest scrolled to the top, it asks
 * its LoadMoreListener for the earlier page.
 */
public class MessageRecyclerView extends RecyclerView {

    private LoadMoreListener loadMoreListener;

    public MessageRecyclerView(Context context) {
        super(context);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * True when the list cannot scroll further up.
     */
    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && isAtTop()) {
            loadMoreListener.onLoadMore();
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
