/*
 * When an unfollow request succeeds, clears the item's follow flag and restyles the row's button
 * to the not-followed look used by getView: the c background, "+ " before the l2 string, and the
 * same text color. A failed request changes nothing.
 */
package com.prilelor.mamu.lite.ui.adatper;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import app.res.StringRes;

class UnfollowCallback implements BasePostListFragment.FollowCallback {
    final FollowClickListener clickListener;

    UnfollowCallback(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        // The flag is on the shared item, so the next tap sends a follow and the next rebind shows
        // the not-followed style.
        this.clickListener.info.follow = false;
        this.clickListener.holder.followButton.setBackgroundResource(R.drawable.c);
        this.clickListener.holder.followButton.setText("+ " + UserFollowAdapter.getActivity(this.clickListener.adapter).getResources().getString(StringRes.l2));
        this.clickListener.holder.followButton.setTextColor(-36608);
    }

    @Override
    public void onFailure() {
    }
}
