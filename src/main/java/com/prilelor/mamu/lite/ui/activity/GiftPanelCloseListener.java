package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.livevoice.ui.view.roombase.GiftPanelView;

/**
 * The close listener ActivityChat gives its gift panel (not-in-room mode). GiftPanelView's
 * OnListCloseListener declares no callbacks, so this only ties the panel to the chat screen that
 * shows it.
 */
public class GiftPanelCloseListener implements GiftPanelView.OnListCloseListener {
    private final ActivityChat activity;

    public GiftPanelCloseListener(ActivityChat activity) {
        this.activity = activity;
    }
}
