/*
 * Inflates a bar of three buttons for sending gifts, chat and mic help, and sends every click to
 * the single listener passed in, so the caller tells the buttons apart by view id.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.res.IdRes;
import app.res.LayoutIds;

public class ButtonBarView extends LinearLayout {

    private View rootView;
    private View.OnClickListener clickListener;

    public ButtonBarView(Context context, View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
        initView(context);
    }

    private void initView(Context context) {
        rootView = LinearLayout.inflate(context, LayoutIds.button_bar_view, this);

        View sendGift = rootView.findViewById(IdRes.send_gift);
        View chat = rootView.findViewById(IdRes.chat);
        View helpMic = rootView.findViewById(IdRes.help_mic);
        // The listener field is set in the constructor before initView runs, so all three buttons
        // get the caller's listener rather than null.
        sendGift.setOnClickListener(clickListener);
        chat.setOnClickListener(clickListener);
        helpMic.setOnClickListener(clickListener);
    }
}
