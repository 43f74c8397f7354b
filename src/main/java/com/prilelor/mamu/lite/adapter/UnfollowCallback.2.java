package com.prilelor.mamu.lite.adapter;

import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

class UnfollowCallback implements BasePostListFragment.FollowCallback {
    final FollowClickListener clickListener;

    UnfollowCallback(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        // The model flag is cleared before the button is redrawn. A failed request leaves both
        // unchanged.
        this.clickListener.info.follow = false;
        this.clickListener.adapter.showFollowButton(this.clickListener.holder);
        if (this.clickListener.adapter.listener != null) {
            this.clickListener.adapter.listener.onUnfollowed();
        }
    }
}
