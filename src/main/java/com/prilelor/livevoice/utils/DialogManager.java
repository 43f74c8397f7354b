package com.prilelor.livevoice.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shows one panel at a time, as a bottom sheet or a plain dialog, and closes it on request. The
 * panels it shows are handed the manager so that they can close themselves.
 */
public class DialogManager {

    private Dialog dialog;

    public void showBottomSheet(Context context, View view, boolean cancelable) {
        dismissDialog();
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        detach(view);
        sheet.setContentView(view);
        sheet.setCancelable(cancelable);
        sheet.setCanceledOnTouchOutside(cancelable);
        if (sheet.getWindow() != null) {
            sheet.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    .setBackgroundColor(Color.TRANSPARENT);
        }
        dialog = sheet;
        sheet.show();
    }

    /** A bottom sheet that runs listener when it closes, however it is closed. */
    public void showBottomSheetCancelable(Context context, View view, boolean cancelable,
                                          boolean canceledOnTouchOutside,
                                          DialogInterface.OnDismissListener listener) {
        showBottomSheet(context, view, cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnDismissListener(listener);
    }

    /** A panel floating over the screen, in its middle or at its bottom. */
    public void showFloatingDialog(Context context, View view, boolean atBottom, boolean cancelable,
                                   DialogInterface.OnDismissListener listener) {
        showDialog(context, view, 0, 0, cancelable, atBottom, listener);
    }

    /** A panel floating just below the anchor, kept on the screen (a seat's menu at its seat). */
    public void showFloatingDialog(Context context, View view, View anchor, boolean cancelable) {
        showFloatingDialog(context, view, false, cancelable, null);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        view.measure(0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = Math.max(0, Math.min(at[0], anchor.getRootView().getWidth() - view.getMeasuredWidth()));
        lp.y = Math.max(0, Math.min(at[1] + anchor.getHeight(), anchor.getRootView().getHeight() - view.getMeasuredHeight()));
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * A width or height of -1 fills the screen that way, 0 wraps the content and anything else is
     * in pixels; atBottom puts the panel at the bottom of the screen rather than in its middle.
     */
    public void showDialog(Context context, View view, int width, int height, boolean cancelable,
                           boolean atBottom, DialogInterface.OnDismissListener listener) {
        dismissDialog();
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detach(view);
        d.setContentView(view);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        d.setOnDismissListener(listener);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = size(width);
            lp.height = size(height);
            lp.gravity = atBottom ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(lp);
        }
        dialog = d;
        d.show();
    }

    /** Runs listener when the panel now shown closes (the recharge sheet re-checks purchases then). */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private static int size(int value) {
        if (value == -1) return ViewGroup.LayoutParams.MATCH_PARENT;
        if (value == 0) return ViewGroup.LayoutParams.WRAP_CONTENT;
        return value;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
