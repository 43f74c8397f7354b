/*
 * Shows a two-column grid of posts backed by GridPostAdapter and switches between a loading view,
 * an empty view and the list. onAttach stores the context, and onCreateView inflates the layout
 * once and keeps it, so the adapter and its items are reused when the view is requested again.
 * setupViews wires the grid, the adapter and the load-more callback. loadByKeyword hides the list
 * behind the loading view and asks the adapter to search. The adapter then reports back through
 * onLoadFinished or showEmpty, which decide which of the three views is shown.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.GridPostAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

public class MediaGridFragment extends Fragment implements GridPostAdapter.GridPostAdapterListener {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so it is available
     * when setupViews builds the layout manager.
     */
    private Context activityContext;
    /**
     * Stays non-null after the first inflation, which makes onCreateView return the same view tree
     * on later calls.
     */
    private View rootView;
    private LoadMoreRecyclerView recyclerView;
    private GridPostAdapter adapter;
    private View emptyView;
    private View loadingView;

    private void setupViews() {
        // Only called from onCreateView right after inflation, so rootView is present whenever the
        // setup runs.
        if (rootView != null) {
            recyclerView = (LoadMoreRecyclerView) rootView.findViewById(R.id.content_list);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new GridPostAdapter(this);
            recyclerView.swapAdapter(adapter, false);
            // Paging is left to the adapter; this callback only forwards the request through
            // loadMoreItems.
            recyclerView.setLoadMoreListener(() -> loadMoreItems());
            emptyView = rootView.findViewById(R.id.empty_view);
            loadingView = rootView.findViewById(R.id.loading_view);
            // Both overlays start hidden, so a new grid shows only the list until a search starts.
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    private void loadMoreItems() {
        // The adapter is null until onCreateView has run, so a load-more request before then does
        // nothing.
        if (adapter != null) {
            adapter.loadMore();
        }
    }

    public static MediaGridFragment newInstance() {
        Bundle args = new Bundle();
        MediaGridFragment fragment = new MediaGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Does nothing before the views exist; otherwise the list stays hidden until onLoadFinished or
     * showEmpty runs.
     */
    public void loadByKeyword(String keyword) {
        if (adapter != null) {
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.searchByKeyword(keyword);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_media_grid_list, container, false);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onLoadFinished(int size) {
        // A size of 0 or less shows the empty view instead of the list; in both cases the loading
        // view is hidden.
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.GONE);
    }
}
