/*
 * Builds the menu for one seat, whose menu type and seat index are fixed at construction. Menu
 * type 2 turns both lock options, for this seat and for all seats, into unlock options. Each
 * option sends the matching room command and then dismisses the dialog. A pick mic entry appears
 * only while the session is muted or in waiting mode, and the invite entry dismisses the dialog
 * and posts a bus event carrying the seat index.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class SeatMenuView extends LinearLayout {

    /**
     * Only the value 2 is checked; every other value gives the lock texts and the lock commands.
     */
    private int menuType;
    private int seatIndex;
    private DialogManager listener;

    public SeatMenuView(Context context, int menuType, int seatIndex, DialogManager listener) {
        super(context);
        this.listener = listener;
        this.menuType = menuType;
        this.seatIndex = seatIndex;
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LinearLayout.inflate(context, LayoutIds.seat_menu_view, this);
        View lockTakingItem = rootView.findViewById(IdRes.lock_seat_item);
        // 菜单类型 2 表示座位已锁定，选项显示为解锁
        if (menuType == 2) {
            ((TextView) lockTakingItem.findViewById(IdRes.lock_seat_text)).setText(context.getString(ResourceIds.unlock_seat));
        } else {
            ((TextView) lockTakingItem.findViewById(IdRes.lock_seat_text)).setText(context.getString(ResourceIds.lock_seat));
        }
        lockTakingItem.setOnClickListener(this::onOptionOneClick);

        View lockAllTakingItem = rootView.findViewById(IdRes.lock_all_item);
        lockAllTakingItem.setOnClickListener(this::onOptionTwoClick);

        if (menuType == 2) {
            ((TextView) lockAllTakingItem.findViewById(IdRes.lock_all_text)).setText(context.getString(ResourceIds.unlock_all_seats));
        } else {
            ((TextView) lockAllTakingItem.findViewById(IdRes.lock_all_text)).setText(context.getString(ResourceIds.lock_all_seats));

        }
        View pickMicItem = rootView.findViewById(IdRes.pick_mic_item);
        // Read once when the view is built, so later changes to the muted or waiting mode do not
        // show or hide the entry.
        if (RoomSessionManager.getInstance().getMuted() || RoomSessionManager.getInstance().getWaitingMode()) {
            pickMicItem.setVisibility(View.VISIBLE);
            pickMicItem.setOnClickListener(v -> onPickMicClick(context, v));
        } else {
            pickMicItem.setVisibility(View.GONE);
        }

        View inviteItem = rootView.findViewById(IdRes.invite_item);
        inviteItem.setOnClickListener(this::onInviteClick);
    }

    /**
     * Type 2 sends false to unlock this seat, and any other type sends true to lock it; for
     * example, type 2 at seat 3 sends (false, 3).
     */
    private void onOptionOneClick(View v) {
        if(menuType == 2){
            RoomCommandSender.updateRoomPositionLock(false,seatIndex);
        }else{
            RoomCommandSender.updateRoomPositionLock(true,seatIndex);
        }
        listener.dismissDialog();

    }

    /**
     * Applies the same type rule as the single-seat option, but to all seats at once.
     */
    private void onOptionTwoClick(View v) {

        if(menuType == 2) {
            RoomCommandSender.lockAllPositions(false);
        } else {
            RoomCommandSender.lockAllPositions(true);
        }
        listener.dismissDialog();
    }

    private void onPickMicClick(Context context, View v) {
        UsageApiImpl.get().report(context, "event_pick_mic", "");
        // The cast requires the constructor's context to be a FragmentActivity, because the
        // permission request runs from it.
        RoomCommandSender.requestRecordPermissionAndTakePosition((FragmentActivity) context, seatIndex);
        listener.dismissDialog();
    }

    private void onInviteClick(View v) {
        if (listener != null) {
            listener.dismissDialog();
        }
        // Posted after the dialog is dismissed, as a type 10 event whose value is the seat index.
        EventBus.getEventBus().sendEvent(EventMessage.ofValue(10L, seatIndex));
    }

}
