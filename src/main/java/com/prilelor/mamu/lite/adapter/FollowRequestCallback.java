package com.prilelor.mamu.lite.adapter;

import android.graphics.Color;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

/**
 * Mirror of UnfollowCallback. On success it sets follow to true and applies the followed style
 * used by getView. On failure nothing changes.
 */
class FollowRequestCallback implements BasePostListFragment.FollowCallback {

    final FollowClickListener listener;

    FollowRequestCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.info.follow = true;
        listener.holder.followButton
                .setBackgroundResource(R.drawable.red_button_bg);
        listener.holder.followButton
                .setText(R.string.unfollowed);
        listener.holder.followButton
                .setTextColor(Color.WHITE);
    }

    @Override
    public void onFailure() {

    }
}
