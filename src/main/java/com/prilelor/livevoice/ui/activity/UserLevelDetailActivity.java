/*
 * Shows a vertical list of user levels fetched once through PrivilegeApiImpl when the screen is
 * created. onCreate sets the layout and then calls init, which builds the list and adapter before
 * loadData fills it.
 */
package com.prilelor.livevoice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.model.privilege.PrivilegeApiImpl;
import com.prilelor.livevoice.ui.adapter.UserLevelAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public class UserLevelDetailActivity extends BaseActivity {

    private LoadMoreRecyclerView mList;
    private UserLevelAdapter mAdapter;

    private void init() {
        findViewById(IdRes.backButton).setOnClickListener(view -> onBackPressed());
        mList = findViewById(IdRes.userLevelList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(manager);
        // The adapter exists before loadData runs, so the result callback has somewhere to put the
        // list.
        mAdapter = new UserLevelAdapter();
        mList.swapAdapter(mAdapter, false);
        loadData();
    }

    private void loadData() {
        // A result replaces the adapter's data; a failed request only prints its stack trace and
        // leaves the list unchanged.
        PrivilegeApiImpl.get().getUserLevel().subscribe(userLevelList -> {
            if (mAdapter != null) {
                mAdapter.setDatas(userLevelList);
            }
        }, e -> e.printStackTrace());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityUserLevelDetail);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
