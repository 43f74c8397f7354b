package com.prilelor.mamu.lite.adapter;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

/**
 * On success, this clears the follow flag and restyles the button exactly as getView draws an
 * unfollowed user. On failure, both the flag and the button stay unchanged.
 */
class UnfollowCallback implements BasePostListFragment.FollowCallback {
    final FollowClickListener listener;

    UnfollowCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.info.follow = false;
        listener.holder.followButton
                .setBackgroundResource(R.drawable.red_button_small_bg);
        listener.holder.followButton
                .setText("+ "
                        + listener.adapter.activity.getResources().getString(R.string.follow));
        listener.holder.followButton
                .setTextColor(0xFFFF7100);
    }

    @Override
    public void onFailure() {

    }
}
