/*
 * Runs the normal paste first. For paste and paste-as-plain-text it then reads the clipboard's
 * first item as text and hands it to the callback. The callback gets null when the clipboard, the
 * clip or its items are missing.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that tells its ClipCallback what the user pasted into it.
 */
public class Listen2PasteEditText extends EditText {

    private ClipCallback clipCallback;

    public Listen2PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipCallback(ClipCallback clipCallback) {
        this.clipCallback = clipCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Called first, so the pasted text is already in the field when the callback runs.
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && clipCallback != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
            // coerceToText turns a non-text item, such as a URI, into text.
            clipCallback.onPaste(clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(getContext()));
        }
        return handled;
    }

    public interface ClipCallback {
        void onPaste(CharSequence content);
    }
}
