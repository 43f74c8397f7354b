/*
 * Collapses through maxLines and end ellipsizing, and judges cut-off text by the ellipsis count on
 * the last laid-out line. The view's own click listener routes every tap. A collapsed, cut-off
 * text expands and reports false to the callback; any other tap goes to contentClick. No tap
 * collapses the text again; only setCollapse(true) does.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text that shows at most COLLAPSED_LINES lines while collapsed. A tap on cut-off text expands it
 * and tells the StateCallback; any other tap goes to the ContentClick.
 */
public class ReadMoreTextView extends TextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean collapse = true;
    private StateCallback callback;
    private ContentClick contentClick;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view sets its own listener, so another setOnClickListener call would replace this
        // routing.
        setOnClickListener(v -> onTap());
        // Applies the default collapsed state from the start.
        refreshState();
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
        refreshState();
    }

    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    public void setContentClick(ContentClick contentClick) {
        this.contentClick = contentClick;
    }

    /**
     * Applies the collapse state to the text now set.
     */
    public void refreshState() {
        setMaxLines(collapse ? COLLAPSED_LINES : Integer.MAX_VALUE);
        setEllipsize(collapse ? TextUtils.TruncateAt.END : null);
    }

    private boolean isCutOff() {
        Layout layout = getLayout();
        int lines = layout == null ? 0 : layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }

    private void onTap() {
        if (collapse && isCutOff()) {
            setCollapse(false);
            if (callback != null) {
                callback.change(false);
            }
        } else if (contentClick != null) {
            contentClick.onClick();
        }
    }

    public interface StateCallback {
        void change(boolean isCollapse);
    }

    public interface ContentClick {
        void onClick();
    }
}
