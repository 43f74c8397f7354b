package com.prilelor.mamu.lite.adapter;

import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

/**
 * After a successful follow request, it shows a toast, flips the row's stored state, redraws the
 * button and reports the click.
 */
class FollowSuccessCallback implements BasePostListFragment.FollowCallback {
    final FollowClickListener listener;

    FollowSuccessCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        ToastUtil.showShortText(listener.adapter.activity.getApplicationContext(),
                listener.adapter.activity.getString(R.string.lv_follow_success));
        // toggle the stored state
        listener.adapter.followStates.put(listener.position,
                !listener.adapter.isFollowed(listener.position));
        listener.adapter.bindFollowButton(listener.holder, listener.position);
        listener.adapter.reportPostAIClick(listener.adapter.activity, listener.contacts);
    }

    /**
     * A failed request leaves the stored state and the button as they were.
     */
    @Override
    public void onFailure() {

    }
}
