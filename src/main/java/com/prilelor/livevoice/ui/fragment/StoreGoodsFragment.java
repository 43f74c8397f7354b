/*
 * Lists the goods of one store in a two-column grid, with an adapter class chosen from store type
 * and id. The list is loaded from StoreApiImpl.getStoreGoods either at once, when created with
 * load set, or the first time the page becomes visible to the user. dataLoaded and adapterReady
 * gate that visible-time load, and both are reset when the view is destroyed so a new view loads
 * again. As the adapter's PurchaseListener, the fragment closes its activity after an adapter
 * action and opens ActivityStore on the same store.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.Gson_Result;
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

import app.res.IdRes;
import app.res.LayoutIds;

public class StoreGoodsFragment extends BaseFragment implements StoreGoodsAdapter.PurchaseListener {

    private StoreGoodsAdapter adapter;
    private View emptyView;
    private int storeId;
    private int storeType;

    /**
     * Set only after a non-empty list was shown, so an empty or failed result lets the next
     * visibility change fetch again.
     */
    private boolean dataLoaded;
    /**
     * True once this view's list has an adapter. Visibility hints that arrive before onCreateView,
     * or for a store with no matching adapter, therefore start no load.
     */
    private boolean adapterReady;

    private void applyGoods(Gson_Result<ResultStoreList> result) throws Exception {
        // The reply may arrive after the fragment has left its activity; isAdded stops it from
        // touching views then.
        if (result == null
                || result.data == null
                || !isAdded()
        ) {
            return;
        }
        // An empty or null item list only shows the empty view; the adapter keeps whatever data it
        // already had.
        if (CollectionUtils.isEmpty(result.data.items)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setData(result.data.items);
            dataLoaded = true;
        }
    }

    /**
     * Creates a page that loads only once shown; newInstanceWithLoad with true loads as soon as
     * the view is built.
     */
    public static StoreGoodsFragment newInstance(String title, int storeId, int storeType) {
        return newInstanceWithLoad(title, storeId, storeType, false);
    }

    public static StoreGoodsFragment newInstanceWithLoad(String title, int storeId, int storeType, boolean load) {

        Bundle args = new Bundle();
        args.putString("args_store_title", title);
        args.putInt("args_store_id", storeId);
        args.putInt("args_store_type", storeType);
        args.putBoolean("args_load_data", load);
        StoreGoodsFragment fragment = new StoreGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBuySuccess() {
    }

    @Override
    public void onActionDone() {

        // finish self
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }

        // Reopens the store on the same id and type after finishing this activity; the other
        // string arguments are passed as they stand.
        ActivityStore.start(
                getActivity(),
                "",
                String.valueOf(storeId),
                "0",
                "true",
                String.valueOf(storeType),
                ""
        );
    }

    private void loadData() {
        // Success goes to applyGoods and errors are only printed, so a failed load leaves
        // dataLoaded false and the next visibility change tries again.
        StoreApiImpl.getStoreGoods(
                storeId,
                storeType)

                .subscribe(result -> applyGoods(result),
                        e -> e.printStackTrace()
                );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View content = LayoutInflater.from(getContext())
                .inflate(LayoutIds.layoutIdB2, null, false);
        TextView tvTitle = content.findViewById(IdRes.Ko);
        tvTitle.setText("- " + getArguments().getString("args_store_title") + " -");

        emptyView = content.findViewById(IdRes.P5);
        RecyclerView rv = content.findViewById(IdRes.Pj);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(layoutManager);

        storeId = getArguments().getInt("args_store_id");
        storeType = getArguments().getInt("args_store_type");

        // Releases an adapter left from an earlier view before a new one is built for this view.
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }

        // The adapter is picked by store type first, then by store id
        if (storeType == 2) {
            // Store type 2 uses ProfileStoreGoodsAdapter whatever the id. Ids 1 and 19 share it, 2
            // and 18 use StoreGoodsDialog, and 7 and 20 use BannerCardAdapter. An id not listed
            // leaves adapter null, so nothing is attached or loaded.
            adapter = new ProfileStoreGoodsAdapter(false, storeType, this);
        }
        else if (storeId == 1) {
            adapter = new ProfileStoreGoodsAdapter(false, storeType, this);
        }
        else if (storeId == 2) {
            adapter = new StoreGoodsDialog(false, storeType, this);
        }
        else if (storeId == 3) {
            adapter = new AnimCardAdapter(false, storeType, this	);
        }
        else if (storeId == 7)
        {
            adapter = new BannerCardAdapter(false, storeType, this	);
        }
        else if (storeId == 10) {
            adapter = new ImageStoreGoodsAdapter(false, storeType, this);
        }
        else if (storeId == 11) {
            adapter = new StoreGoodsAdapter2(false, storeType, this);
        }
        else if (storeId == 18) {
            adapter = new StoreGoodsDialog(false, storeType, this	);
        }
        else if (storeId == 19) {
            adapter = new ProfileStoreGoodsAdapter(false, storeType, this	);
        }
        else if (storeId == 20)
        {
            adapter = new BannerCardAdapter(false, storeType, this	);
        }
        else if (storeId == 26)
        {
            adapter = new StoreGoodsDialogAdapter(false, storeType, this	);
        }

        // adapterReady is set only here, after the adapter is attached.
        if (adapter != null) {
            rv.setAdapter(adapter);
            adapterReady = true;
            if (getArguments().getBoolean("args_load_data")) {
                loadData();
            }
        }
        return content;
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets setUserVisibleHint load once more for the next view, whose new
        // adapter starts empty.
        dataLoaded = false;
        adapterReady = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads at most once per filled view: only while visible, not yet filled, and with an
        // adapter in place.
        if (getUserVisibleHint()
                && !dataLoaded
                && adapterReady
        ) {
            loadData();
        }
    }
}
