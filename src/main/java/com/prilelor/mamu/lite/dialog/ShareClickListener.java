/*
 * Click handler for one ShareAdapter row: it gives the drawable of the item at its captured
 * position to the adapter's listener, when one is set, and always dismisses the adapter's dialog.
 */
package com.prilelor.mamu.lite.dialog;

import android.view.View;

import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;

class ShareClickListener implements View.OnClickListener {

    final ShareAdapter adapter;
    final int position;

    ShareClickListener(ShareAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(((ItemShareBottom) adapter.list.get(position)).drawable);
        }
        adapter.dialog.dismiss();
    }
}
