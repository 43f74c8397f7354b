/*
 * When a follow request succeeds, sets the item's follow flag and restyles the row's button to the
 * followed look used by getView. A failed request leaves everything unchanged.
 */
package com.prilelor.mamu.lite.ui.adatper;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import app.res.StringRes;

class FollowCallback implements BasePostListFragment.FollowCallback {
    final FollowClickListener clickListener;

    FollowCallback(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        // The adapter's list holds the same item object, so a later getView of this entry also
        // shows it as followed.
        this.clickListener.info.follow = true;
        this.clickListener.holder.followButton.setBackgroundResource(R.drawable.b);
        this.clickListener.holder.followButton.setText(StringRes.p2);
        // -1 is the ARGB int for opaque white, the same color getView sets with Color.WHITE.
        this.clickListener.holder.followButton.setTextColor(-1);
    }

    @Override
    public void onFailure() {
    }
}
