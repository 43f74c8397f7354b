package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;

import com.prilelor.mamu.lite.R;

import liveui.TextInputView;

/**
 * The room name editor's content (CommonDialog.popEditDialog): a field (room_edit) over a cancel
 * (cancel_btn) and a submit (submit_btn) button.
 */
public class EditRoomNamePopView extends TextInputView {

    public EditRoomNamePopView(Context context) {
        super(context, R.id.room_edit, R.id.cancel_btn, R.id.submit_btn);
    }
}
