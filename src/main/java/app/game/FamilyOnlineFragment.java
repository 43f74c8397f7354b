/*
 * Shows a family's online members as a list, fetched 15 at a time for the fid that newInstance
 * stores and onCreate reads back. All fetches go through loadData, and three fields decide what a
 * response does: page chooses between replacing and appending, hasMore gates the next page, and
 * refreshCallback ends a pull-to-refresh. startRefresh resets to the first page, and onLoadMore
 * moves on to the next one.
 */
package app.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FamilyMemberAdapter;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;

import com.prilelor.livevoice.model.bean.ResultFamilyList;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;

public class FamilyOnlineFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Runs once a fetched page has been applied and is used to stop the swipe spinner;
     * SpecialUserFragment reuses this type.
     */
    public interface FreshFinishCallback {
        void freshFinish();
    }

    private String familyFid;
    private FamilyMemberAdapter adapter;
    private boolean hasMore;
    /**
     * Page numbers start at 1; page 1 replaces the adapter's rows and higher pages append to them.
     */
    private int page = 1;
    private FreshFinishCallback refreshCallback;

    public static FamilyOnlineFragment newInstance(String fid) {
        Bundle bundle = new Bundle();
        bundle.putString("FAMILY_FID", fid);
        FamilyOnlineFragment fragment = new FamilyOnlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * After pages 1 to 3 have been shown, a refresh sets page back to 1, so the next response
     * replaces all of them with the first 15 members.
     */
    public void startRefresh(FreshFinishCallback callback) {
        refreshCallback = callback;
        page = 1;
        loadData();
    }

    public void loadData() {
        // With no fid no request is made, so the callback never runs.
        if (TextUtils.isEmpty(familyFid)) {
            return;
        }
        final int requestPage = page;
        FamilyLiveApiImpl.getFamilyOnlineList(familyFid, requestPage, 15)
                .subscribe(new ConsumerBase<ResultFamilyList>() {

                    @Override
                    public void handleResult(ResultFamilyList resultFamilyList) {
                        // A response that arrives after detach, or a null result, is dropped and
                        // the refresh spinner keeps showing.
                        if (isAdded() && resultFamilyList != null) {
                            // The callback stays stored after a refresh, so later page loads call
                            // it again.
                            if (refreshCallback != null) {
                                refreshCallback.freshFinish();
                            }
                            hasMore = resultFamilyList.more;
                            if (requestPage == 1) {
                                adapter.setData(resultFamilyList.result);
                            } else {
                                adapter.addData(resultFamilyList.result);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isAdded() && refreshCallback != null) {
                        refreshCallback.freshFinish();
                    }
                    if (requestPage > 1 && page == requestPage) {
                        page--;
                        hasMore = true;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        familyFid = bundle.getString("FAMILY_FID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.family_tab, null, false);
        LoadMoreRecyclerView recyclerView = view.findViewById(IdRes.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreListener(this);
        recyclerView.setBeforeLoad(5);
        recyclerView.setAdapter(adapter = new FamilyMemberAdapter());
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

    private static void stopRefreshing(SwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        if (hasMore) {
            // Cleared before the request so that repeated scroll events cannot fetch the same next
            // page twice; the response sets it again.
            hasMore = false;
            page++;
            loadData();
        } else if (page > 1) {
            ToastUtils.showToast(getContext(), getString(StringRes.family_member_all_loaded));
        }
    }
}
