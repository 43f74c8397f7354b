/*
 * Shows one tab of gifts as a four-column grid that loads its list asynchronously and switches
 * between loading, list, empty and error views. onCreateView reads the tab, tab id and style from
 * the arguments, builds the adapter and calls loadGifts. The result arrives in onGiftsLoaded or
 * onLoadError, which cancel the delayed loading indicator and choose the visible view. The shared
 * handler delays the loading view by 500 ms so that quick loads never show it, and onDestroy
 * clears every pending post. consumeGift lets callers subtract used gift counts from the adapter's
 * data in place, and it drops items whose count reaches zero.
 */
package com.prilelor.livevoice.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.liveroom.gift.Gift;
import com.prilelor.livevoice.model.liveroom.gift.GiftList;
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.ui.adapter.GiftListAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class GiftPanelFragment extends BaseFragment {

    private View rootView;
    private GiftListAdapter adapter;
    private String tab = "";
    private int tabId;
    private RecyclerView recyclerView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Here
     * it only carries the delayed showLoadingRunnable, which both load callbacks cancel.
     */
    private Handler handler = new Handler();
    /**
     * Replaced by the "style" argument in onCreateView. loadGifts maps "in_room" to request flag 0
     * and any other value to 1.
     */
    private String style = "in_room";

    /**
     * Posted with a 500 ms delay by loadGifts. The null check covers loadGifts being called before
     * onCreateView has looked up the views.
     */
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingView != null)
                loadingView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Success path. It removes the pending loading post first, so the indicator cannot appear
     * after the result. A non-empty list goes to the adapter and shows the grid, while a null or
     * empty list shows only the empty view.
     */
    private void onGiftsLoaded(GiftList gifts) throws Exception {
        handler.removeCallbacks(showLoadingRunnable);
        if (gifts.getList() != null && gifts.getList().size() > 0) {
            adapter.setData(gifts.getList());
            loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Failure path. It logs the throwable, cancels the pending loading post and leaves only the
     * error view visible; that view is also the retry target.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        handler.removeCallbacks(showLoadingRunnable);
        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the error view and reissues the same request with the tab id and name read from the
     * arguments.
     */
    private void onRetryClick(View view) {
        errorView.setVisibility(View.GONE);
        loadGifts(tabId, tab);
    }

    /**
     * The values go into the arguments bundle rather than fields, so they survive fragment
     * recreation and are read back in onCreateView.
     */
    public static GiftPanelFragment newInstance(String tab, int tabId, String style) {
        LogUtils2.logDebug("GiftDebug", "New Instance");
        GiftPanelFragment f = new GiftPanelFragment();
        Bundle b = new Bundle();
        b.putString("tab", tab);
        b.putInt("tabId", tabId);
        b.putString("style", style);
        f.setArguments(b);
        return f;
    }

    /**
     * Returns the view laid out for adapter position 0. It returns null when the list or its
     * layout manager is not set up yet, or when that position has no laid-out view.
     */
    public View getFirstItemView() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            return recyclerView.getLayoutManager().findViewByPosition(0);
        }
        return null;
    }

    public GiftListAdapter getAdapter() {
        return adapter;
    }

    public String getTab() {
        return tab;
    }

    /**
     * Schedules the loading indicator for 500 ms later and then subscribes to the gift request.
     * The outcome is delivered to onGiftsLoaded or onLoadError.
     */
    public void loadGifts(int tabId, String tabName) {
        LogUtils2.logDebug("GiftDebug", "Init gift by " + tabName);
        handler.postDelayed(showLoadingRunnable, 500);
        GiftLoadApiImpl.get().getGiftListByTab(tabId, tabName, style.equals("in_room") ? 0 : 1)
                .subscribe(this::onGiftsLoaded, this::onLoadError);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtils2.logDebug("GiftDebug", "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils2.logDebug("GiftDebug", "onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils2.logDebug("GiftDebug", "onCreateView");
        // The hierarchy is built once and cached in rootView, so a later onCreateView returns the
        // same views and does not request the gifts again. Inflation uses a null parent, so the
        // layout's root parameters are not resolved against the container.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_gift_panel, null);
            loadingView = rootView.findViewById(IdRes.gift_loading);
            emptyView = rootView.findViewById(IdRes.gift_empty);
            errorView = rootView.findViewById(IdRes.gift_error);
            recyclerView = rootView.findViewById(IdRes.gift_list);
            // A zero change duration makes count updates from notifyItemChanged appear without a
            // change animation.
            recyclerView.getItemAnimator().setChangeDuration(0L);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The arguments must be read before the adapter is built, because the adapter takes
            // tab and tabId.
            if (getArguments() != null) {
                this.tab = getArguments().getString("tab");
                this.tabId = getArguments().getInt("tabId");
                style = getArguments().getString("style");
            }
            errorView.setOnClickListener(this::onRetryClick);
            adapter = new GiftListAdapter(mContext.getResources().getString(ResourceIds.gift_label), this.tab, tabId);
            recyclerView.swapAdapter(adapter, false);
            recyclerView.addItemDecoration(new GridSpacingDecoration(ScreenUtils2.dpToPx(mContext, 4.0F)));
            // The pool keeps no recycled views for view type 0, so every item view of that type is
            // created fresh instead of being reused from the pool.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            loadGifts(tabId, tab);
            refreshAdapter();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.release();
        }
        // Clears the base-class activity reference and drops every pending handler post, including
        // the loading runnable, before the base teardown runs.
        mActivity = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils2.logDebug("GiftDebug", "onDetach");
    }

    public void refreshAdapter() {
        if (adapter != null)
            adapter.refresh();
    }

    /**
     * Subtracts minUseCount from the first adapter item whose id, as a string, equals the NtGift
     * id. With count 3 and minUseCount 3 the result is 0, so the item is removed; with count 5 the
     * result is 2, so the cell is refreshed. Only an exact zero removes the item, so a negative
     * result is kept and refreshed. When the list ends up empty, the grid is swapped for the empty
     * view.
     */
    public void consumeGift(NtGift ntGift, int minUseCount) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                Gift item = (Gift) adapter.getData().get(i);
                if (ntGift.getId().equals(item.getId() + "")) {
                    LogUtils2.logDebug("GiftDebug", "Before Count : " + item.getCount());
                    LogUtils2.logDebug("GiftDebug", "Min useCount : " + minUseCount);
                    item.setCount(item.getCount() - minUseCount);
                    if (item.getCount() == 0) {
                        adapter.notifyItemRemoved(i);
                        adapter.getData().remove(i);
                    } else {
                        adapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
            if (adapter.getData().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds right and bottom insets sized from one pixel spacing value. The column count of four is
     * fixed here and must match the GridLayoutManager set up in onCreateView.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        // The last item of each row of four gets no right spacing
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adding 1 makes the position 1-based. Adapter positions 3, 7 and 11 become 4, 8 and
            // 12, which are multiples of 4. Every item gets a bottom inset of twice the spacing. A
            // view without an adapter position (-1) becomes 0 and takes the no-right-inset branch.
            final int position = parent.getChildAdapterPosition(view) + 1;
            if (position % 4 == 0) {
                outRect.set(0, 0, 0, spacing * 2);
            } else {
                outRect.set(0, 0, spacing, spacing * 2);
            }
        }
    }
}
