/*
 * Supplies wallet history entries to a spinner, showing each entry's name in both the closed view
 * and the drop-down list. The entries are copied once in the constructor, and observer
 * registration does nothing, so the displayed list is fixed for the adapter's lifetime.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.res.Resources;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.prilelor.livevoice.model.bean.ItemWalletHistoryMessage;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class WalletHistorySpinnerAdapter implements ThemedSpinnerAdapter {


    private List<ItemWalletHistoryMessage> items = new ArrayList<>();

    public WalletHistorySpinnerAdapter(List<ItemWalletHistoryMessage> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Observers are ignored, so no change notification ever reaches the spinner.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id; with hasStableIds false, ids are not relied on across
        // changes.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is not reused.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_wallet_history_spinner, null);
        TextView tvName = v.findViewById(IdRes.tv_spinner_name);
        ItemWalletHistoryMessage item = items.get(i);
        tvName.setText(item.name);
        return v;
    }


    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use a separate layout but read the same name field.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_wallet_history_dropdown, null);
        TextView tvName = v.findViewById(IdRes.tv_spinner_name);
        ItemWalletHistoryMessage item = items.get(position);
        tvName.setText(item.name);
        return v;
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {

    }

    /**
     * No theme is kept: setDropDownViewTheme ignores its argument and this returns null.
     */
    @Override
    public Resources.Theme getDropDownViewTheme() {
        return null;
    }
}
