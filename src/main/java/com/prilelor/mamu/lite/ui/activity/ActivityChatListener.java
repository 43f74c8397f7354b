/*
 * Keeps the chat activity it is built with and serves as the gift panel's list-close listener.
 */
package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.livevoice.ui.view.roombase.GiftPanelView;

public final class ActivityChatListener implements GiftPanelView.OnListCloseListener {
    public final ActivityChat chatActivity;

    public ActivityChatListener(ActivityChat chatActivity) {
        this.chatActivity = chatActivity;
    }

}
