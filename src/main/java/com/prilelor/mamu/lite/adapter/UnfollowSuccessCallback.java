package com.prilelor.mamu.lite.adapter;

import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

/**
 * After a successful unfollow, it flips the row's stored state and redraws the button, with no
 * toast or report.
 */
class UnfollowSuccessCallback implements BasePostListFragment.FollowCallback {
    final FollowClickListener listener;

    UnfollowSuccessCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // toggle the stored state
        listener.adapter.followStates.put(listener.position,
                !listener.adapter.isFollowed(listener.position));
        listener.adapter.bindFollowButton(listener.holder, listener.position);
    }

    @Override
    public void onFailure() {

    }
}
