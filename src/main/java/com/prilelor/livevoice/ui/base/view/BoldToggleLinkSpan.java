/*
 * Draws clickable text in the paint's link color with no underline, and fake-bolds it or not
 * according to the flag given to the constructor.
 */
package com.prilelor.livevoice.ui.base.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class BoldToggleLinkSpan extends ClickableSpan {

    private boolean bold;

    public BoldToggleLinkSpan(boolean bold) {
        this.bold = bold;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link styling first, so the color and underline set below
        // override it.
        super.updateDrawState(ds);
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
        if (bold) {
            ds.setFakeBoldText(true);
        } else {
            ds.setFakeBoldText(false);
        }

    }

    @Override
    public void onClick(View widget) {
    }
}
