/*
 * Builds a vertical ranking list whose rows and paging come from a RankAdapter set up from the
 * typeId and isWeek arguments. onCreateView reads those arguments, then setupList wires the list,
 * the delayed loading view and the adapter callbacks. The first count or error reply cancels the
 * pending loading view and reveals the list. Tips and banner data reported by the adapter go to
 * the InfoListener, which must be set through setListener for them to be delivered.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.ui.adapter.RankAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public class ItemListFragment extends BaseFragment {

    /**
     * Inflated once and kept, so a later onCreateView returns the same view tree instead of
     * inflating it again.
     */
    private View rootView;
    private LoadMoreRecyclerView recyclerView;
    private View loadingView;
    private InfoListener listener;
    private RankAdapter adapter;
    /**
     * Stays false unless the isWeek argument is present and parses as true.
     */
    private boolean isWeek = false;

    // shows the loading view only if the first page takes longer than 500 ms
    private Handler handler = new Handler();
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Runs on every onCreateView, so each call builds a new adapter and posts a new 500 ms loading
     * timer.
     */
    private void setupList(String type, boolean isWeek) {

        recyclerView = rootView.findViewById(IdRes.rank_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadingView = rootView.findViewById(IdRes.loading_view);
        // Posted before the adapter exists, so the timer is already pending when the first reply
        // arrives and can be cancelled by it.
        handler.postDelayed(showLoadingRunnable, 500);

        adapter = new RankAdapter(type, 1, isWeek, new RankAdapter.Callback() {
            @Override
            public void onRankCount(int count) {
                // A late run of the timer would show the loading view over a list that has already
                // arrived, so the first reply removes it.
                handler.removeCallbacks(showLoadingRunnable);
                loadingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                handler.removeCallbacks(showLoadingRunnable);
                loadingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTips(String text, String action, String url) {
                if(listener != null) listener.loadLastWeekInfo(text, action, url);
            }

            @Override
            public void onBanner(String bannerImg, String lJmp1, String bcd, String title) {
                if(listener != null) {
                    listener.loadBigImageFinished(bannerImg, lJmp1, bcd, title);
                }
            }
        });
        recyclerView.swapAdapter(adapter, false);
        // The adapter is also the load-more listener, so it requests the later pages itself.
        recyclerView.setLoadMoreListener(adapter);
    }

    /**
     * isWeek travels as a string and is parsed in onCreateView; for example "true" or "TRUE" give
     * true, while "yes" gives false.
     */
    public static ItemListFragment newInstance(String type, String isWeek) {
        ItemListFragment itemListFragment = new ItemListFragment();
        Bundle args = new Bundle();
        args.putString("typeId", type);
        args.putString("isWeek", isWeek);
        itemListFragment.setArguments(args);
        return itemListFragment;
    }

    public void setListener(InfoListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_item_list, container, false);
        }

        String typeId = "";
        String isWeek = "";
        // Without arguments both values stay empty strings; a key missing from the arguments gives
        // null, which isEmpty also treats as empty.
        if(getArguments() != null) {
            typeId = getArguments().getString("typeId");
            isWeek = getArguments().getString("isWeek");
        }
        if(!TextUtils.isEmpty(isWeek)) {
            try {
                this.isWeek = Boolean.parseBoolean(isWeek);
            } catch (Exception e) {
                this.isWeek = false;
            }
        }
        setupList(typeId, this.isWeek);

        return rootView;
    }

    /**
     * Receives extra data that the adapter reports alongside the list; calls are dropped while no
     * listener is set.
     */
    public interface InfoListener {
        void loadLastWeekInfo(String text, String action, String url);

        void loadBigImageFinished(String bigImage, String jmp, String bcd, String title);
    }

}
