/*
 * Inflates the family "more" action panel into this layout, hides the actions the given role may
 * not use, and sends clicks from every action to one caller-supplied listener, which must tell
 * them apart by view id.
 */
package com.prilelor.livevoice.ui.view.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.prilelor.livevoice.R;

/**
 *  家族更多 Dialog
 */
public class BottomFamilyMore extends LinearLayout {
    public BottomFamilyMore(Context context, int role, OnClickListener listener) {
        super(context);
        init(context, role, listener);
    }

    /**
     * Role 1 hides only quit; role 2 hides disband; role 3 hides modify and disband; any other
     * value, 0 included, hides manager, modify and disband, so only quit remains. Hidden views
     * still get the listener but cannot be clicked while GONE.
     */
    public void init(Context context, int role, OnClickListener listener) {
        View view = LinearLayout.inflate(context, R.layout.bottom_dialog_family_more, this);

        // 按角色隐藏不可用的操作
        if (role == 1) {
            view.findViewById(R.id.btn_quit).setVisibility(GONE);
        } else if (role == 2) {
            view.findViewById(R.id.layout_disband).setVisibility(GONE);
        } else if(role == 3) {
            view.findViewById(R.id.layout_modify).setVisibility(GONE);
            view.findViewById(R.id.layout_disband).setVisibility(GONE);
        } else {
            view.findViewById(R.id.layout_manager).setVisibility(GONE);
            view.findViewById(R.id.layout_modify).setVisibility(GONE);
            view.findViewById(R.id.layout_disband).setVisibility(GONE);
        }

        view.findViewById(R.id.layout_manager).setOnClickListener(listener);
        view.findViewById(R.id.layout_modify).setOnClickListener(listener);
        view.findViewById(R.id.layout_disband).setOnClickListener(listener);
        view.findViewById(R.id.btn_quit).setOnClickListener(listener);
    }
}
