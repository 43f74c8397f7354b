/*
 * TextView runs a marquee only while the view is selected. startMarquee therefore sets a single
 * line, marquee ellipsizing and endless repeat, then selects the view. stopMarquee only deselects
 * it.
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line text that scrolls sideways, without end, between startMarquee and stopMarquee.
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startMarquee() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats without limit.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    public void stopMarquee() {
        setSelected(false);
    }
}
