/*
 * Follow-request callback that calls ActivityChat.updateFollowView with false on success; a
 * failure changes nothing. FragmentSuccessShowListener passes true instead.
 */
package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.mamu.lite.ui.fragment.AIDataReporter;

class FragmentSuccessHideListener implements AIDataReporter.FollowRequestCallback {
    final ActivityChat activity;

    FragmentSuccessHideListener(ActivityChat activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ActivityChat.updateFollowView(this.activity, false);
    }

    @Override
    public void onFailed() {
    }
}
