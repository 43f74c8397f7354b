/*
 * Binds a list of share channels to the share sheet's rows. onCreateViewHolder inflates one row
 * and keeps its icon and name views in ItemHolder. onBindViewHolder fills those views from the
 * item at the position and sets the row's tap handler. The list, callback and dialog are kept as
 * passed in, and a tap dismisses that same dialog.
 */
package com.prilelor.livevoice.ui.base.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;

import java.util.List;

import app.res.LayoutIds;

/**
 * The share sheet's row of channels (DialogHelper.showShareSheet): each item shows its icon and
 * name; a tap hands the item's drawable id to the callback and closes the sheet.
 */
class ShareSheetAdapter extends RecyclerView.Adapter<ShareSheetAdapter.ItemHolder> {

    private final List<ItemShareBottom> items;
    private final DialogHelper.IndexCallback indexCallback;
    private final Dialog dialog;

    ShareSheetAdapter(List<ItemShareBottom> items, DialogHelper.IndexCallback indexCallback, Dialog dialog) {
        this.items = items;
        this.indexCallback = indexCallback;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layoutIdG3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ItemShareBottom item = items.get(position);
        holder.icon.setImageResource(item.drawable);
        holder.title.setText(item.name);
        // The handler captures the bound item, so a recycled row gets a fresh handler on each
        // bind. The callback receives the item's drawable id rather than its position, and it may
        // be null.
        holder.itemView.setOnClickListener(v -> {
            if (indexCallback != null) {
                indexCallback.onIndex(item.drawable);
            }
            // The dialog is dismissed on every tap, whether or not a callback was given.
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            // The row layout needs views with the ids icon and name; if either is missing its
            // field is null, and onBindViewHolder throws.
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.name);
        }
    }
}
