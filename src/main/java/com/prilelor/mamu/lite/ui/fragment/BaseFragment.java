package com.prilelor.mamu.lite.ui.fragment;

import android.os.Bundle;

import com.prilelor.mamu.lite.api.Api;

/**
 * Base of a user's post lists (UserPostsFragment, UserLikesFragment, UserPostFragment,
 * UserPostGridFragment): a post list that also hears Api's notices while it lives, such as the
 * pages the vertical viewer loaded past the list's end.
 */
public abstract class BaseFragment extends BasePostListFragment<Object> implements Api.ApiObserver {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Api.addObserver(this);
    }

    @Override
    public void onDestroy() {
        Api.removeObserver(this);
        super.onDestroy();
    }

    /** The lists that switch no UI states (UserPostFragment, UserPostGridFragment) keep these. */
    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
    }
}
