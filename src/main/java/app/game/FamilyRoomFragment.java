/*
 * Shows a family's rooms in a two-column grid, loaded in a single request for the fid given to
 * newInstance. onCreateView builds the grid and pull-to-refresh and runs the first load. A refresh
 * stores a FreshFinishCallback, and the next applied result calls it to stop the spinner. Unlike
 * FamilyOnlineFragment there is no paging: every result replaces the whole list.
 */
package app.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FamilyRoomAdapter;
import app.res.IdRes;
import app.res.LayoutRes;

import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;

import java.util.List;

public class FamilyRoomFragment extends BaseFragment {

    private String familyFid;
    private FamilyRoomAdapter adapter;
    /**
     * Uses this class's own FreshFinishCallback, which is a separate type from
     * FamilyOnlineFragment's even though both declare the same method.
     */
    private FreshFinishCallback refreshCallback;

    public static FamilyRoomFragment newInstance(String fid) {
        Bundle bundle = new Bundle();
        bundle.putString("FAMILY_FID", fid);
        FamilyRoomFragment fragment = new FamilyRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * There is no page to reset; the callback stays stored, so later loads call it as well.
     */
    public void startRefresh(FreshFinishCallback callback) {
        refreshCallback = callback;
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        familyFid = bundle.getString("FAMILY_FID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.family_room_tab, null, false);
        RecyclerView recyclerView = view.findViewById(IdRes.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter = new FamilyRoomAdapter());
        SwipeRefreshLayout refreshLayout = view.findViewById(IdRes.srl_swipe);
        refreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        refreshLayout.setOnRefreshListener(() -> reloadWithRefresh(refreshLayout));
        loadData();
        return view;
    }

    private void reloadWithRefresh(SwipeRefreshLayout layout) {
        startRefresh(() -> stopRefreshing(layout));
    }

    private void loadData() {
        // With no fid no request is made, the callback never runs and the refresh spinner keeps
        // showing.
        if (TextUtils.isEmpty(familyFid)) {
            return;
        }
        FamilyLiveApiImpl.getFamilyRoomList(familyFid)
                .subscribe(new ConsumerBase<List>() {
                    @Override
                    public void handleResult(List resultFamilyList) {
                        // A result that arrives after detach, or a null list, is ignored.
                        if (isAdded() && resultFamilyList != null) {
                            if (refreshCallback != null) {
                                refreshCallback.freshFinish();
                            }
                            // Always a full replace, so an empty list clears the grid.
                            adapter.setData(resultFamilyList);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isAdded() && refreshCallback != null) {
                        refreshCallback.freshFinish();
                    }
                });
    }

    private static void stopRefreshing(SwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }

    /**
     * Runs after a result has been applied; here only reloadWithRefresh supplies one, to stop the
     * spinner.
     */
    public interface FreshFinishCallback {
        void freshFinish();
    }
}
