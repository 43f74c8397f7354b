package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;

/**
 * The room announcement editor's content (CommonDialog.popEditAnnounceDialog): the name editor's
 * field and buttons.
 */
public class EditRoomAnnouncePopView extends EditRoomNamePopView {

    public EditRoomAnnouncePopView(Context context) {
        super(context);
    }
}
