/*
 * Click listener that holds an image view, a title view, an anchor view, an activity and a dialog.
 * On each click it hands all five, plus the clicked view, to DialogHelper.shareEndImageOnClick.
 */
package com.prilelor.livevoice.ui.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DialogClickListener implements View.OnClickListener {

    public final ImageView imageView;
    public final TextView titleView;
    public final View anchorView;
    public final Activity activity;
    public final Dialog dialog;

    public DialogClickListener(
            ImageView imageView,
            TextView titleView,
            View anchorView,
            Activity activity,
            Dialog dialog) {
        this.imageView = imageView;
        this.titleView = titleView;
        this.anchorView = anchorView;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The fields are final and set only once, so every click forwards the same five references
        // along with whichever view was clicked.
        DialogHelper.shareEndImageOnClick(
                imageView, titleView, anchorView, activity, dialog, v);
    }
}
