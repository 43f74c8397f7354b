/*
 * Inflates a shared action-button layout into this LinearLayout, hides some of its four buttons
 * according to a mode number, and sends clicks from all four to one listener. The constructor
 * calls setupButtons at once, so each instance is ready when built.
 */
package com.prilelor.livevoice.ui.view.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.res.IdRes;
import app.res.LayoutIds;

public class ActionButtonsView extends LinearLayout {



    public ActionButtonsView(Context context, int i, View.OnClickListener onClickListener) {
        super(context);
        setupButtons(context, i, onClickListener);
    }

    /**
     * Mode i decides which buttons stay visible. 1 hides the default button, 2 hides the third,
     * and 3 hides the second and third. Any other value hides all three numbered buttons and
     * leaves only the default one.
     */
    public void setupButtons(Context context, int i, View.OnClickListener onClickListener) {
       // With this as root, inflate attaches the layout here and returns this view, so the lookups
       // below search the inflated children.
       View buttonView =  LinearLayout.inflate(context, LayoutIds.actionButtonsView, this);

       if (i == 1) {
           buttonView.findViewById(IdRes.defaultButton).setVisibility(View.GONE);
       } else if (i == 2) {
           buttonView.findViewById(IdRes.thirdActionButton).setVisibility(View.GONE);
       }  else if (i == 3) {
           buttonView.findViewById(IdRes.secondActionButton).setVisibility(View.GONE);
           buttonView.findViewById(IdRes.thirdActionButton).setVisibility(View.GONE);
       } else {
           buttonView.findViewById(IdRes.firstActionButton).setVisibility(View.GONE);
           buttonView.findViewById(IdRes.secondActionButton).setVisibility(View.GONE);
           buttonView.findViewById(IdRes.thirdActionButton).setVisibility(View.GONE);
       }

       // Hidden buttons get the listener too, and the one listener receives every click, so it
       // must tell buttons apart by the clicked view.
       buttonView.findViewById(IdRes.firstActionButton).setOnClickListener(onClickListener);
       buttonView.findViewById(IdRes.secondActionButton).setOnClickListener(onClickListener);
       buttonView.findViewById(IdRes.thirdActionButton).setOnClickListener(onClickListener);
       buttonView.findViewById(IdRes.defaultButton).setOnClickListener(onClickListener);
    }
}
