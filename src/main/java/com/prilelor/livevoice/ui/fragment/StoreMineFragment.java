/*
 * Shows the goods the user already owns in one store, in a two-column grid with an adapter chosen
 * by store type and id. When there is nothing to show, it offers a link into the store. A load
 * runs loadData, then for store 2 of type 0 a privilege-info request, then requestMineGoods and
 * onMineGoodsLoaded, which puts the privilege entry at the head of the list. Reloads happen on
 * creation when refresh is set, on refresh(), after a buy or other adapter action, and on any
 * EventMessage of type 122 from the EventBus while subscribed.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemStoreGoods;
import com.prilelor.livevoice.model.bean.ResultPrivilegeInfo;
import com.prilelor.livevoice.model.bean.ResultStoreList;
import com.prilelor.livevoice.model.store.StoreApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.adapter.AnimCardAdapter;
import com.prilelor.livevoice.ui.adapter.BannerCardAdapter;
import com.prilelor.livevoice.ui.adapter.StoreGoodsAdapter;
import com.prilelor.livevoice.ui.adapter.ProfileStoreGoodsAdapter;
import com.prilelor.livevoice.ui.adapter.StoreGoodsAdapter2;
import com.prilelor.livevoice.ui.adapter.ImageStoreGoodsAdapter;
import com.prilelor.livevoice.ui.adapter.StoreGoodsDialog;
import com.prilelor.livevoice.ui.adapter.StoreGoodsDialogAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.IdRes;
import app.res.LayoutIds;

public class StoreMineFragment extends BaseFragment implements EventHandler, StoreGoodsAdapter.PurchaseListener {

    private StoreGoodsAdapter adapter;
    private View rootView;
    private int storeId;
    private int storeType;

    /**
     * info is the privilege record or null; it is merged with the owned goods here, after both
     * requests have answered.
     */
    private void onMineGoodsLoaded(ResultPrivilegeInfo info, Gson_Result<ResultStoreList> result) throws Exception {
        if (!isAdded()) {
            return;
        }

        if (result == null || result.data == null) {
            return;
        }

        // The empty state needs both no privilege info and no items; privilege info alone is
        // enough to show a one-entry list.
        if (info == null
                && (result.data.items == null
                || result.data.items.isEmpty())
        )
        {
            // Clears the old goods so a reload that comes back empty leaves no previous list under
            // the empty view.
            adapter.clearGoods();

            View noGood = rootView.findViewById(IdRes.P5);
            noGood.setVisibility(View.VISIBLE);
            // The link finishes this activity and opens ActivityStore on the same store id and
            // type.
            View txtOpenStore = noGood.findViewById(IdRes.m2);
            txtOpenStore.setOnClickListener((v) -> {
                // finish self
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.finish();
                }

                ActivityStore.start(
                        getActivity(),
                        "",
                        String.valueOf(storeId),
                        "0",
                        "false",
                        String.valueOf(storeType),
                        ""
                );  });

        }
        else {
            // The privilege info is shown as the first item of the list
            if (info != null) {
                ItemStoreGoods goods = new ItemStoreGoods();
                goods.resultPrivilegeInfo = info;
                // Example: info with items [a, b] gives [info, a, b]; info with null items gives
                // [info]. The result's own list is changed in place.
                if (result.data.items == null) {
                    result.data.items = new ArrayList<>();
                }
                result.data.items.add(0, goods);
            }

            adapter.setData(result.data.items);
            View noGood = rootView.findViewById(IdRes.P5);
            noGood.setVisibility(View.GONE);
        }

    }

    private void requestMineGoods(ResultPrivilegeInfo info) {
        // A null adapter means the store id matched none of the adapter branches, so no request is
        // made.
        if (adapter == null) {
            return;
        }
        StoreApiImpl.getMineStoreGoods(
                storeId,
                storeType)
                .subscribe(result -> onMineGoodsLoaded(info, result),
                        e1 -> e1.printStackTrace());
    }

    private void loadData() {
        // Store 2 of type 0 fetches the privilege info before the goods
        if (storeId == 2 && storeType == 0) {
            // A reply without data, or one after the fragment left its activity, still requests
            // the goods without privilege info; only a failed request ends the chain, with the
            // error printed.
            StoreApiImpl.getPrivilegeInfo(storeId)
                    .subscribe(x -> {
                        if (x != null && x.data != null && isAdded()) {
                            requestMineGoods(x.data);
                        } else {
                            requestMineGoods(null);
                        }
                    }, e -> e.printStackTrace());

        } else {
            requestMineGoods(null);
        }

    }

    /**
     * refresh decides whether onCreateView loads at once; otherwise the list stays empty until
     * refresh(), an adapter action or event 122.
     */
    public static StoreMineFragment newInstance(String title, int storeId, int storeType,
            boolean refresh) {

        Bundle args = new Bundle();
        args.putString("args_store_title", title);
        args.putInt("args_store_id", storeId);
        args.putInt("args_store_type", storeType);
        args.putBoolean("args_refresh", refresh);
        StoreMineFragment fragment = new StoreMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both adapter callbacks reload the whole list, privilege entry included.
     */
    @Override
    public void onBuySuccess() {
        loadData();
    }

    @Override
    public void onActionDone() {
        loadData();
    }

    @Override
    public boolean getSupportedEventTypes(Object o) {
        // Only EventMessage objects of type 122 are accepted; handleEvent checks the type again
        // before reloading.
        return (o instanceof EventMessage) && (((EventMessage)o).type == 122L);
    }

    @Override
    public void handleEvent(Object o) {
        if (((EventMessage)o).type == 122L) {
            loadData();
        }
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleError(Throwable throwable) {

    }

    public void refresh() {
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = LayoutInflater.from(getContext())
                .inflate(LayoutIds.layoutIdC2, null, false);
        TextView tvTitle = rootView.findViewById(IdRes.Ko);
        tvTitle.setText("- " + getArguments().getString("args_store_title") + " -");

        // Subscribes to the EventBus here; onDestroy removes the subscription.
        EventBus.getEventBus().registerObserver(this);

        RecyclerView rv = rootView.findViewById(IdRes.Pj);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(layoutManager);

        storeId = getArguments().getInt("args_store_id");
        storeType = getArguments().getInt("args_store_type");
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        // The adapter is picked by store type first, then by store id
        if (storeType == 2) {
            // Same mapping as StoreGoodsFragment, but every adapter is built with true as its
            // first argument.
            adapter = new ProfileStoreGoodsAdapter(true, storeType, this);
        }
        else if (storeId == 1) {
            adapter = new ProfileStoreGoodsAdapter(true, storeType, this	);
        }
        else if (storeId == 2) {
            adapter = new StoreGoodsDialog(true, storeType, this	);
        }
        else if (storeId == 3) {
            adapter = new AnimCardAdapter(true, storeType, this);
        }
        else if (storeId == 7)
        {
            adapter = new BannerCardAdapter(true, storeType, this);
        }
        else if (storeId == 10) {
            adapter = new ImageStoreGoodsAdapter(true, storeType, this);
        }
        else if (storeId == 11) {
            adapter = new StoreGoodsAdapter2(true, storeType, this);
        }
        else if (storeId == 18) {
            adapter = new StoreGoodsDialog(true, storeType, this);
        }
        else if (storeId == 19) {
            adapter = new ProfileStoreGoodsAdapter(true, storeType, this);
        }
        else if (storeId == 20)
        {
            adapter = new BannerCardAdapter(true, storeType, this);
        }
        else if (storeId == 26)
        {
            adapter = new StoreGoodsDialogAdapter(true, storeType, this	);
        }

        if (adapter != null) {
            rv.setAdapter(adapter);
        }



        // Loading is opt-in through the arguments; without args_refresh the list waits for
        // refresh(), an adapter action or event 122.
        if (getArguments().getBoolean("args_refresh")) {
            loadData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before releasing the adapter, so a late event of type 122 no longer starts
        // a reload.
        EventBus.getEventBus().unregisterObserver(this);
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();

    }
}
