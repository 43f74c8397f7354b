package com.prilelor.mamu.lite.adapter;

import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

class FollowRequestCallback implements BasePostListFragment.FollowCallback {
    final FollowClickListener clickListener;

    FollowRequestCallback(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        // The listener is told before the flag and button change. A failed request changes
        // nothing.
        if (this.clickListener.adapter.listener != null) {
            this.clickListener.adapter.listener.onFollowed();
        }
        this.clickListener.info.follow = true;
        this.clickListener.adapter.showFollowingButton(this.clickListener.holder);
    }
}
