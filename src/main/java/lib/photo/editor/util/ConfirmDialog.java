/*
 * Wraps an AlertDialog.Builder behind setters that each return this, so the calls can be chained,
 * and create builds the dialog from whatever was set.
 */
package lib.photo.editor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A question with two answers, as an AlertDialog (whose one look every style gets here). */
public class ConfirmDialog {

    private final AlertDialog.Builder builder;
    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    /**
     * Like the positive button, this one dismisses the dialog on a tap even when the listener is
     * null.
     */
    public ConfirmDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public ConfirmDialog setStyle(int style) {
        return this;
    }

    /**
     * Each call builds a new dialog from the builder's current settings.
     */
    public AlertDialog create() {
        return builder.create();
    }
}
