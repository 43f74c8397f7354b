package com.prilelor.mamu.lite.adapter;

import android.view.View;

import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

/**
 * Follow toggle for one row. The current info.follow decides whether an unfollow or a follow
 * request is sent. The callback then updates this same info and holder once the request succeeds.
 */
class FollowClickListener implements View.OnClickListener {
    final FollowUserAdapter adapter;
    final ItemUserInfo info;
    final FollowUserAdapter.FollowViewHolder holder;

    FollowClickListener(FollowUserAdapter adapter, ItemUserInfo info, FollowUserAdapter.FollowViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (info.follow) {
            BasePostListFragment.requestDisFollow(adapter.activity,
                    info.uid, new UnfollowCallback(this));
        } else {
            BasePostListFragment.requestFollow(adapter.activity,
                    info.uid, new FollowRequestCallback(this));
        }
    }
}
