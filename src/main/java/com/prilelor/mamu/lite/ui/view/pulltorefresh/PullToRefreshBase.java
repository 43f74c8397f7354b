package com.prilelor.mamu.lite.ui.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh frame around one refreshable view: pulling down (or autoRefresh/setRefreshing
 * from the code) shows the spinner and asks the OnRefreshListener for fresh data;
 * onRefreshComplete hides the spinner again.
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final T refreshableView;
    private OnRefreshListener refreshListener;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getrefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** Shows the spinner and asks the listener to refresh, as a pull would. */
    public void setRefreshing() {
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void autoRefresh() {
        setRefreshing();
    }

    public void onRefreshComplete() {
        setRefreshing(false);
    }

    public void refreshComplete() {
        onRefreshComplete();
    }
}
