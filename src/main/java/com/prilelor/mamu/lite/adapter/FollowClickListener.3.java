package com.prilelor.mamu.lite.adapter;

import android.view.View;

import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

class FollowClickListener implements View.OnClickListener {
    final UserListAdapter2 adapter;
    final ItemUserInfo info;
    final UserListAdapter2.ViewHolder holder;

    FollowClickListener(UserListAdapter2 adapter, ItemUserInfo info, UserListAdapter2.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reads the follow flag at click time, so one listener toggles in both directions as the
        // flag changes.
        if (this.info.follow) {
            BasePostListFragment.requestDisFollow(this.adapter.activity, this.info.uid, new UnfollowCallback(this));
        } else {
            BasePostListFragment.requestFollow(this.adapter.activity, this.info.uid, new FollowRequestCallback(this));
        }
    }
}
