/*
 * Shows one ranking list vertically, with a loading view that appears only if the adapter has not
 * reported back within 500 ms. onCreateView builds the view once, reads typeId and bgColor from
 * the arguments and passes them to setupList. setupList wires the list and creates the adapter
 * with a callback. Both callback methods cancel the delayed loading post, hide the loading view
 * and show the list, so success and failure look the same on screen.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.ui.adapter.ActiveRankCardAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public class ListTabFragment extends BaseFragment {
    private LoadMoreRecyclerView recyclerView;
    private View rootView;
    private ActiveRankCardAdapter adapter;
    private View loadingView;
    private Handler handler = new Handler();

    /**
     * No null check is needed: setupList assigns loadingView before it posts this runnable.
     */
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * This method makes no request itself. The adapter gets typeId and the callback, and the
     * callback is the only place that ends the loading state.
     */
    private void setupList(String typeId, int bgColor) {
        recyclerView = rootView.findViewById(IdRes.tab_list);
        recyclerView.setBackgroundColor(bgColor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a full relayout on such changes.
        recyclerView.setHasFixedSize(true);
        loadingView = rootView.findViewById(IdRes.loading_view);
        handler.postDelayed(showLoadingRunnable, 500);
        adapter = new ActiveRankCardAdapter(mActivity, typeId, new ActiveRankCardAdapter.ActiveRankCallback() {
            @Override
            public void onRankLoaded() {
                handler.removeCallbacks(showLoadingRunnable);
                loadingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRankFailed() {
                handler.removeCallbacks(showLoadingRunnable);
                loadingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        recyclerView.swapAdapter(adapter, false);
    }

    /**
     * Packs the values into the arguments bundle that onCreateView reads back.
     */
    public static ListTabFragment newInstance(String name, String typeId, int bgColor) {
        ListTabFragment f = new ListTabFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeId);
        b.putString("name", name);
        b.putInt("bgColor", bgColor);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built once per instance and reused. Without arguments, typeId stays "" and bgColor stays
        // 0, which is a fully transparent color.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_list_tab, container, false);
            String typeId = "";
            int bgColor = 0;
            if (getArguments() != null) {
                typeId = getArguments().getString("typeId");
                bgColor = getArguments().getInt("bgColor");
            }
            setupList(typeId, bgColor);
        }
        return rootView;
    }
}
