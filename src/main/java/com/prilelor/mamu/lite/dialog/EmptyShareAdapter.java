/*
 * RecyclerView adapter that shows each ItemShareBottom as an icon and a name in the share-row
 * layout. A tap hands the row to EmptyShareClickListener, which reports the item's drawable and
 * dismisses the dialog. The list is read by position on every bind and click, so it must not
 * change while the dialog is open. showShareDialog always passes it a new empty list.
 */
package com.prilelor.mamu.lite.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;

import java.util.ArrayList;

class EmptyShareAdapter extends RecyclerView.Adapter {

    final ArrayList list;
    final Dialog dialog;
    final DialogHelper.OnItemSelectListener listener;

    EmptyShareAdapter(ArrayList list, DialogHelper.OnItemSelectListener itemListener, Dialog dialog) {
        this.list = list;
        this.listener = itemListener;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShareViewHolder dh = (ShareViewHolder) holder;
        dh.icon.setImageResource(((ItemShareBottom) list.get(position)).drawable);
        dh.title.setText(((ItemShareBottom) list.get(position)).name);
        // A new listener is made on each bind so that it captures the current position.
        dh.itemView.setOnClickListener(new EmptyShareClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        return new ShareViewHolder(li.inflate(2131493301, parent, false));
    }
}
