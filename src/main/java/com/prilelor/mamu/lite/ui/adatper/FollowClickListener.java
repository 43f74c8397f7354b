/*
 * Handles a tap on a user row's follow button. The item's current follow flag decides whether an
 * unfollow or a follow request goes to AIDataReporter. The callback keeps this listener so that,
 * on success, it can update the same item and button.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.view.View;

import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

class FollowClickListener implements View.OnClickListener {
    /**
     * These three fields are read by the callbacks to reach the activity, the item's flag and the
     * row's button.
     */
    final UserFollowAdapter adapter;
    final ItemUserInfo info;
    final UserFollowAdapter.ViewHolder holder;

    FollowClickListener(UserFollowAdapter adapter, ItemUserInfo info, UserFollowAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The flag is read at click time, not at bind time, so a second tap after a successful
        // request sends the opposite request.
        if (this.info.follow) {
            BasePostListFragment.requestDisFollow(UserFollowAdapter.getActivity(this.adapter), this.info.uid, new UnfollowCallback(this));
        } else {
            BasePostListFragment.requestFollow(UserFollowAdapter.getActivity(this.adapter), this.info.uid, new FollowCallback(this));
        }
    }
}
