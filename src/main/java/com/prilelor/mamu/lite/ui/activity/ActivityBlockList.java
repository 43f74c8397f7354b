/*
 * Shows the user's block list as a paged, pull-to-refresh list and lets each row toggle its block
 * state. A refresh resets page to 1 and a load-more advances it; both go through loadData to
 * UserApi.getBlockList. Page 1 replaces the adapter data and later pages are appended to it.
 * hasMore is set from whether the last page had any users, and it gates further load-more calls. A
 * row toggle records selectedUser before calling UserApi.getBlockUpdate, and only a "true" reply
 * flips that user's flag and syncs it to ChatUtils.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.item.entity.BlockItemResult;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.ui.adatper.BlockUserAdapter;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.PullToRefreshBase;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.PullToRefreshListView;

import app.res.ResourceIds2;
import android.text.TextUtils;
import java.util.ArrayList;
import com.prilelor.livevoice.utils.ToastUtils;

/**
 * 黑名单列表
 */
public class ActivityBlockList
        extends BaseActivity
        implements  View.OnClickListener,
                    PullToRefreshBase.OnRefreshListener,
                    PullToRefreshListView.OnLoadMoreListener,
                    BlockUserAdapter.BlockUserClickListener {

    // ui
    private PullToRefreshListView listView;
    private PullToRefreshListView.PullRefreshableList refreshableList;
    private BlockUserAdapter adapter;

    // data
    private int page = 1;
    /**
     * Set true after any non-empty page, so load-more stops only once a page comes back empty or
     * the reply is null.
     */
    private boolean hasMore = false;
    /**
     * Row whose block state is being changed; onBlockUpdated reads it when the reply arrives.
     */
    private ItemUserInfo selectedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(getString(R.string.block_list_title));

        findViewById(R.id.iv_back).setOnClickListener(this);

        listView = (PullToRefreshListView) findViewById(R.id.lv_block_list);
        listView.setOnRefreshListener(this);

        refreshableList = listView.getrefreshableView();
        refreshableList.setOnLoadMoreListener(this);

        adapter = new BlockUserAdapter(this);
        adapter.setOnBlockClickListener(this);
        refreshableList.setAdapter(adapter);

        // Opens in the refreshing state; onBlockListLoaded and onBlockListFailed both end it
        // through onRefreshComplete.
        listView.setRefreshing();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }
    }


    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // When there is no more data, the load-more footer is closed at once and no request is
        // sent.
        if (hasMore) {
            page++;
            loadData();
        } else {
            refreshableList.onLoadMoreComplete();
            ToastUtils.show(getApplicationContext(), getString(R.string.no_more_data));
        }
    }

    @Override
    public void onToggleBlock(ItemUserInfo userInfo) {
        selectedUser = userInfo;
        // A user currently marked blocked sends "2" (unblock); any other user sends "1" (block), as
        // the user page does.
        requestBlockUpdate(userInfo.uid, userInfo.isBlocked ? "2" : "1");
    }


    public void loadData() {
        requestBlockList();
    }


    // 请求拉黑列表
    private void requestBlockList() {
        UserApi.getBlockList(page)
                .subscribe(this::onBlockListLoaded, this::onBlockListFailed);
    }

    // 请求拉黑开关
    private void requestBlockUpdate(String touid, String pullblack) {
        final ItemUserInfo user = selectedUser;
        UserApi.getBlockUpdate(touid, pullblack)
                .subscribe(result -> {
                    selectedUser = user;
                    onBlockUpdated(result);
                }, ActivityBlockList::onBlockUpdateFailed);
    }


    private void onBlockListLoaded(Gson_Result gsonResult) {
        if (gsonResult != null) {
            BlockItemResult result = (BlockItemResult) gsonResult.data;
            // Any non-null reply hides the empty view first, so a page-1 result with users clears
            // an earlier empty state.
            findViewById(ResourceIds2.empty_view).setVisibility(View.GONE);

            if (result != null
                    && result.blacklistUserList != null
                    && !result.blacklistUserList.isEmpty()) {

                if (page == 1) {
                    adapter.setData(result.blacklistUserList);
                } else {
                    adapter.addData(result.blacklistUserList);
                }
                hasMore = true;

            } else {
                // An empty later page keeps the rows already shown, and only an empty first page
                // shows the empty view. For example, if page 3 comes back empty, hasMore turns
                // false and the next onLoadMore only shows a toast.
                if (page == 1) {
                    adapter.setData(new ArrayList<>());
                    findViewById(ResourceIds2.empty_view).setVisibility(View.VISIBLE);
                }
                hasMore = false;
            }
        } else {
            hasMore = false;
        }

        // Reached on every success path, so both the refresh and load-more indicators are always
        // closed.
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
        refreshableList.onLoadMoreComplete();
    }

    private void onBlockListFailed(Throwable throwable) {
        // Closes both indicators and steps a failed later page back; hasMore and the adapter data
        // stay as they were.
        if (page > 1) {
            page--;
        }
        listView.onRefreshComplete();
        refreshableList.onLoadMoreComplete();
        throwable.printStackTrace();
    }


    private void onBlockUpdated(Gson_Result gsonResult) {
        // Only a non-empty string data equal to "true" counts as success, and any other reply
        // leaves the row unchanged. For example, toggling a blocked user sends "2"; a "true" reply
        // then sets isBlocked to false and passes false to ChatUtils.
        if (gsonResult!=null && !TextUtils.isEmpty((String) gsonResult.data)) {
            if ((((String) gsonResult.data)).equals("true")) {
                if (selectedUser!=null) {
                    selectedUser.isBlocked = !selectedUser.isBlocked;
                    // sync block state to ChatUtils
                    ChatUtils.getInstance().updateReceiveMap(selectedUser.uid, selectedUser.isBlocked);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private static void onBlockUpdateFailed(Throwable throwable) {
        throwable.printStackTrace();
    }

}
