package com.prilelor.livevoice.ui.base.view;

import android.app.Dialog;

import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;

import java.util.List;

/**
 * The simple share sheet's row (share to chat and share room, DialogHelper.showSimpleShareSheet); it behaves
 * as ShareSheetAdapter.
 */
class SimpleShareSheetAdapter extends ShareSheetAdapter {

    SimpleShareSheetAdapter(List<ItemShareBottom> items, DialogHelper.IndexCallback indexCallback, Dialog dialog) {
        super(items, indexCallback, dialog);
    }
}
