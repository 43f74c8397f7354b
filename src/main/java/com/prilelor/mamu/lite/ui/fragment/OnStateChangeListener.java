/*
 * Callback reporting a state code, a share image URL and the follow status.
 */
package com.prilelor.mamu.lite.ui.fragment;

public interface OnStateChangeListener {
    void onStateChanged(int state, String imgShareUrl, boolean alreadyFollowed);
}
