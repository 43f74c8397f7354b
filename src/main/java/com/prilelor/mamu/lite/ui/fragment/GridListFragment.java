/*
 * Shows room search results in a two-column grid that pages through SearchRoomAdapter. search
 * starts a query, reaching the end of the grid asks the adapter for the next page, and the adapter
 * reports back through onLoadFinished or onEmpty, which switch between the grid, the empty view
 * and the loading view. The root view is inflated once and reused.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.adatper.SearchRoomAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

public class GridListFragment extends Fragment implements SearchRoomAdapter.LoadListener {
    private LoadMoreRecyclerView recyclerView;
    private SearchRoomAdapter adapter;
    private View loadingView;
    /**
     * Set in onAttach, which runs before onCreateView builds the grid layout manager with it.
     */
    private Context context;
    private View emptyView;
    private View rootView;

    /**
     * Both status views start hidden; search shows the loading view and the adapter callbacks hide
     * it again.
     */
    private void initRecyclerView() {
        if (rootView != null) {
            recyclerView = (LoadMoreRecyclerView) rootView.findViewById(R.id.o5);
            // 设置固定大小
            recyclerView.setHasFixedSize(true);
            // 创建网格布局
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
            // 创建Adapter
            adapter = new SearchRoomAdapter(this);
            // 设置Adapter
            recyclerView.swapAdapter(adapter, false);
            // 设置加载更多监听
            recyclerView.setLoadMoreListener(this::loadMore);
            emptyView = rootView.findViewById(R.id.H6);
            loadingView = rootView.findViewById(R.id.B5);
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    private void loadMore() {
        if (adapter != null) {
            adapter.loadNextPage();
        }
    }

    public static GridListFragment newInstance() {
        Bundle args = new Bundle();
        GridListFragment fragment = new GridListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter callbacks assume the view has been built, since they change the views directly.
     */
    @Override
    public void onEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing rootView keeps the adapter and its loaded pages when the view is requested
        // again, and runs initRecyclerView only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.C0, container, false);
            initRecyclerView();
        }
        return rootView;
    }

    @Override
    public void onLoadFinished(int listSize) {
        // A count of 0 gives the same screen as onEmpty; the loading view is hidden either way.
        if (listSize > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Ignored until the view exists, because the adapter is created in initRecyclerView; otherwise
     * the grid stays hidden behind the loading view until the adapter calls back.
     */
    public void search(String keyword) {
        if (adapter != null) {
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.search(keyword);
        }
    }
}
