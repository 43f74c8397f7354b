/*
 * Shows room-search results in a two-column grid and switches between the loading, empty and grid
 * views as RoomSearchAdapter reports back through its listener. searchByKeyword shows the loader
 * and hides the grid, then passes the keyword to the adapter. onLoadFinished or onSearchEmpty then
 * decides which view stays visible. The root is inflated once per instance and reused.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.RoomSearchAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

public class UserGridFragment extends Fragment implements RoomSearchAdapter.RoomSearchListener {

    private Activity mActivity;
    private View mRootView;
    private Context mContext;
    private LoadMoreRecyclerView mRecyclerView;
    private RoomSearchAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;

    /**
     * Both state views start hidden; swapAdapter with false keeps any views already laid out.
     */
    private void initRecyclerView() {
        if (mRootView != null) {
            mRecyclerView = (LoadMoreRecyclerView) mRootView.findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new RoomSearchAdapter(this);
            mRecyclerView.swapAdapter(mAdapter, false);
            mEmptyView = mRootView.findViewById(R.id.global_empty);
            mLoadingView = mRootView.findViewById(R.id.loading_layout);
            mEmptyView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
        }
    }

    public static UserGridFragment newInstance() {
        return new UserGridFragment();
    }

    /**
     * These callbacks touch the views without null checks, so they rely on initRecyclerView having
     * run.
     */
    @Override
    public void onSearchEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinished(int dataCount) {
        // A count of 0 shows the empty view and hides the grid; a count of 3 does the reverse. The
        // loader is hidden in both cases.
        if (dataCount > 0) {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        mLoadingView.setVisibility(View.GONE);
    }

    public void searchByKeyword(String keyword) {
        // Does nothing until the view has been created, because the adapter is created along with
        // it.
        if (mAdapter != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.search(keyword);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(2131493204, container, false);
            initRecyclerView();
        }
        return mRootView;
    }

}
