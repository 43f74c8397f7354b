/*
 * Draws clickable text in the paint's link color, with no underline.
 */
package com.prilelor.livevoice.ui.base.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineLinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {// 修改样式掉下划线并着色  
        // super runs first so the default link paint is in place before its color and underline
        // are overridden.
        super.updateDrawState(ds);
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }

}
