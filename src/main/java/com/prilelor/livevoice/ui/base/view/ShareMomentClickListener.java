package com.prilelor.livevoice.ui.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Close and share on the share-a-moment window (DialogHelper.showShareMomentDialog): share captures
 * the window without those two views and opens the moment editor with it; both close the window.
 */
class ShareMomentClickListener implements View.OnClickListener {

    private final ImageView btnClose;
    private final TextView tvShare;
    private final View panel;
    private final Activity activity;
    private final Dialog dialog;

    ShareMomentClickListener(ImageView btnClose, TextView tvShare, View panel, Activity activity, Dialog dialog) {
        this.btnClose = btnClose;
        this.tvShare = tvShare;
        this.panel = panel;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.shareEndImageOnClick(btnClose, tvShare, panel, activity, dialog, view);
    }
}
