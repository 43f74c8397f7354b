/*
 * Builds and shows AndroidX alert dialogs with a message and one or two buttons, and does nothing
 * when the activity is null or finishing. Each variant shows the dialog first, then sets whether
 * it can be cancelled and turns off all-caps on its buttons, because the button views exist only
 * once the dialog is shown.
 */
package com.prilelor.mamu.lite.ui.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    /**
     * cancelShow decides whether back press or an outside touch may dismiss the dialog; the
     * listener hears only the single positive button.
     */
    public static void showMessageDialog(final Activity activity, String message, String btnStr, DialogInterface.OnClickListener listener, boolean cancelShow) {
        // A finishing activity should not host a new window, so the call ends here and no listener
        // ever fires.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog = builder.setMessage(message)
                .setPositiveButton(btnStr, listener).show();
        dialog.setCancelable(cancelShow);

        // getButton returns the button view only after show(), which is why this step comes after
        // the builder chain.
        Button confirmBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        confirmBtn.setAllCaps(false);
    }

    public static void showConfirmDialog(final Activity activity, String message, String btnPos, String btnNeg, DialogInterface.OnClickListener listener) {
        showConfirmDialogCancelable(activity, message, btnPos, btnNeg, listener, true);
    }

    /**
     * The same listener serves both buttons; it tells them apart by the which argument,
     * BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static void showConfirmDialogCancelable(final Activity activity, String message, String btnPos, String btnNeg, DialogInterface.OnClickListener listener, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog = builder.setMessage(message)
                .setPositiveButton(btnPos, listener)
                .setNegativeButton(btnNeg, listener).show();
        dialog.setCancelable(cancelable);

        Button cancelBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button confirmBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        cancelBtn.setAllCaps(false);
        confirmBtn.setAllCaps(false);
    }

    /**
     * Same as showConfirmDialogCancelable, with a title row above the message.
     */
    public static void showTitledConfirmDialog(final Activity activity, String title, String message, String btnPos, String btnNeg,
                                               DialogInterface.OnClickListener listener, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog = builder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnPos, listener)
                .setNegativeButton(btnNeg, listener).show();
        dialog.setCancelable(cancelable);

        Button cancelBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button confirmBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        cancelBtn.setAllCaps(false);
        confirmBtn.setAllCaps(false);
    }
}
