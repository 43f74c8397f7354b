/*
 * Builds the bottom menu of chat-room actions, with entries that depend on whether the current
 * user owns the room. For owners it shows a lock or unlock entry chosen by room type, plus change
 * password, edit name, change theme, share, admin, blocked list and cancel. For others it shows
 * report and cancel, and sets up two more rows that end hidden. Every entry shares the single
 * listener passed in, so that listener must tell entries apart by view id.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.RoomManager;

public class WheelBottomEditView extends LinearLayout {

    private View mRootView;
    /**
     * One listener is attached to every menu entry, including cancel.
     */
    private OnClickListener mClickListener;

    public WheelBottomEditView(Context context, OnClickListener l) {
        super(context);
        mClickListener = l;
        init(context);
    }

    private void init(Context context) {
        mRootView = inflate(context, R.layout.live_room_bottom_edit, this);
        View p1Line = mRootView.findViewById(R.id.zero_line);
        View p12Line = mRootView.findViewById(R.id.zero_1_line);
        View p2Line = mRootView.findViewById(R.id.first_line);
        View p3Line = mRootView.findViewById(R.id.second_line);
        View p4Line = mRootView.findViewById(R.id.third_line);
        View idLine = mRootView.findViewById(R.id.fourth_line);

        TextView p1Text = mRootView.findViewById(R.id.zero_text);
        TextView p12Text = mRootView.findViewById(R.id.zero_1_text);
        TextView p2Text = mRootView.findViewById(R.id.first_text);
        TextView p3Text = mRootView.findViewById(R.id.second_text);
        TextView p4Text = mRootView.findViewById(R.id.third_text);
        TextView idText = mRootView.findViewById(R.id.fourth_text);
        TextView cancelText = mRootView.findViewById(R.id.fifth_text);
        if (AccountManager.get().isOwner()) {
            p1Text.setVisibility(VISIBLE);
            p1Line.setVisibility(VISIBLE);

            p2Text.setVisibility(VISIBLE);
            p2Line.setVisibility(VISIBLE);

            p3Text.setVisibility(VISIBLE);
            p3Line.setVisibility(VISIBLE);

            p4Text.setVisibility(VISIBLE);
            p4Line.setVisibility(VISIBLE);

            idLine.setVisibility(VISIBLE);

            // Room type value 1 gets a lock entry. Any other value gets unlock plus a separate
            // change-password row.
            int roomType = RoomManager.getInstance().getCurrentRoom().getRoomTypeValue();
            if (roomType == 1) {
                p1Text.setText(context.getString(R.string.room_lock));
                p1Text.setOnClickListener(mClickListener);
            } else{
                p12Line.setVisibility(VISIBLE);

                p12Text.setVisibility(VISIBLE);
                p12Text.setText(context.getString(R.string.room_change_password));
                p12Text.setOnClickListener(mClickListener);
                p1Text.setText(context.getString(R.string.room_unlock));
                p1Text.setOnClickListener(mClickListener);
            }

            p2Text.setText(context.getString(R.string.edit_room_name));
            p2Text.setOnClickListener(mClickListener);

            p3Text.setText(getContext().getString(R.string.change_room_theme));
            p3Text.setOnClickListener(mClickListener);

            // The share row exists only in the owner menu, as its own view next to the numbered
            // rows.
            View shareText = mRootView.findViewById(R.id.share_text);
            ((TextView)shareText).setText(context.getString(R.string.share_chat_room));
            shareText.setVisibility(VISIBLE);
            shareText.setOnClickListener(mClickListener);
            View shareLine = mRootView.findViewById(R.id.share_line);
            shareLine.setVisibility(VISIBLE);

            p4Text.setText(context.getString(R.string.room_admin));
            p4Text.setOnClickListener(mClickListener);

            idText.setText(context.getString(R.string.blocked_list));
            idText.setOnClickListener(mClickListener);
        } else {
            // Non-owner branch. It changes visibility only of the rows named here, so other rows
            // keep their layout defaults.
            p2Text.setVisibility(GONE);
            p2Line.setVisibility(GONE);
            p3Text.setVisibility(VISIBLE);
            p3Line.setVisibility(VISIBLE);
            p3Text.setText(R.string.report);
            p3Text.setOnClickListener(mClickListener);
            // p4 and id rows receive text and the listener but are hidden by the end of the
            // branch, because p4Line is shown and then hidden again.
            p4Line.setVisibility(VISIBLE);
            p4Text.setText(context.getString(R.string.share_chat_room));
            p4Text.setOnClickListener(mClickListener);
            p4Line.setVisibility(GONE);
            p4Text.setVisibility(GONE);
            idLine.setVisibility(GONE);
            idText.setText(context.getString(R.string.report_chat_room));
            idText.setVisibility(GONE);
            idText.setOnClickListener(mClickListener);
        }
        // Cancel only forwards to the shared listener; closing the menu is up to that listener.
        cancelText.setText(context.getString(R.string.cancel));
        cancelText.setOnClickListener(mClickListener);
    }

}
