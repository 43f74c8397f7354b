/*
 * Follow-request callback that calls ActivityChat.updateFollowView with true on success; a failure
 * changes nothing. FragmentSuccessHideListener passes false instead.
 */
package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.mamu.lite.ui.fragment.AIDataReporter;

class FragmentSuccessShowListener implements AIDataReporter.FollowRequestCallback {
    final ActivityChat activity;

    FragmentSuccessShowListener(ActivityChat activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ActivityChat.updateFollowView(this.activity, true);
    }

    @Override
    public void onFailed() {
    }
}
