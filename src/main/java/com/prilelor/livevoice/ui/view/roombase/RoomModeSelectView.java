/*
 * A two-button dialog body for the room's mode. The primary button sends a calc-reset command. The
 * button looked up as closeButton switches the room to the NORMAL_ROOM game type. Each button
 * sends its command first and then dismisses the dialog, but only when a DialogManager was
 * supplied.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.RoomCommandSender;

import app.res.IdRes;
import app.res.LayoutIds;

public class RoomModeSelectView extends LinearLayout {
    private DialogManager callback;
    private View rootView;

    public RoomModeSelectView(Context context, DialogManager dialogManager) {
        super(context);
        this.callback = dialogManager;
        initView(context);
    }

    private void initView(Context context) {
        this.rootView = inflate(context, LayoutIds.modeSelect, this);
        View findViewById = this.rootView.findViewById(IdRes.primaryButton);
        View findViewById2 = this.rootView.findViewById(IdRes.closeButton);
        findViewById.setOnClickListener(view -> onPrimaryClick(view));
        // The closeButton id does more than close: it sends enterGameMode(NORMAL_ROOM) before
        // dismissing.
        findViewById2.setOnClickListener(view -> onNormalRoomClick(view));
    }

    private void onPrimaryClick(View view) {
        RoomCommandSender.requestCalcReset();
        DialogManager dialogManager = this.callback;
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    private void onNormalRoomClick(View view) {
        RoomCommandSender.enterGameMode(NtVoiceRoomGameType.NORMAL_ROOM);
        DialogManager dialogManager = this.callback;
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }
}
