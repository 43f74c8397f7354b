/*
 * Loads a family's rooms as one unpaged list into a two-column grid and reloads it on
 * pull-to-refresh. onCreate reads the family id. onCreateView builds the grid and makes the first
 * request, and the swipe gesture goes through restartRefresh and refreshData back into loadData.
 * The listener stored by refreshData stays set, so every later response or failure calls it again.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.livevoice.model.bean.ItemFamilyRoom;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.ui.adapter.FamilyRoomAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;

import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.functions.Consumer;

import java.util.List;

public class FamilyRoomFragment extends BaseFragment {
    private FamilyRoomAdapter adapter;
    private String familyId;
    /**
     * Null until the first swipe, so the initial load from onCreateView ends without calling any
     * listener.
     */
    private FreshFinishListener refreshListener;

    private void restartRefresh(final SwipeRefreshLayout mSwipeRefreshLayout) {
        // Each swipe creates a new listener that stops this layout's spinner.
        refreshData(new FreshFinishListener() {
            @Override
            public void freshFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    public static FamilyRoomFragment newInstance( final String aid) {
        Bundle args = new Bundle();
        args.putString("FAMILY_FID", aid);
        FamilyRoomFragment fragment = new FamilyRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a family id nothing is requested. A null list or a response after detach is dropped,
     * so the refresh listener is not called in those cases. A failure is logged and ends the refresh.
     */
    private void loadData() {
        if (TextUtils.isEmpty(familyId)) {
            return;
        }
        // Each call fetches the full list, and a successful result replaces the adapter's data
        // instead of appending to it.
        FamilyLiveApiImpl.getFamilyRoomList(familyId)
                .subscribe(new ConsumerBase<List<ItemFamilyRoom>>() {
                    @Override
                    public void handleResult(List<ItemFamilyRoom> itemFamilyRoomList) {
                        if (isAdded() && itemFamilyRoomList != null) {
                            // The listener is called before the data is set, so the spinner stops
                            // as soon as the response is accepted.
                            if (refreshListener != null) {
                                refreshListener.freshFinish();
                            }
                            adapter.setData(itemFamilyRoomList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (isAdded() && refreshListener != null) {
                            refreshListener.freshFinish();
                        }
                    }
                });
    }

    /**
     * 刷新数据
     */
    public void refreshData(FreshFinishListener listener) {
        // The listener is stored before loading so that this request's result or failure can call
        // it.
        this.refreshListener = listener;
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        familyId = getArguments().getString("FAMILY_FID");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragmentFamilyRoom, null, false);
        RecyclerView recyclerView = rootView.findViewById(IdRes.recyclerView);
        // The grid shows two rooms per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new FamilyRoomAdapter();
        recyclerView.setAdapter(adapter);
        final SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(IdRes.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple), getResources().getColor(android.R.color.holo_green_light));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                restartRefresh(mSwipeRefreshLayout);
            }
        });
        loadData();
        return rootView;
    }

    public interface FreshFinishListener {
        void freshFinish();
    }
}
