/*
 * Backs a spinner with a fixed string array, inflating a fresh view on each call instead of
 * reusing convertView. The closed spinner shows item_spinner with the item text, while the
 * dropdown uses item_spinner_dropdown, where a divider line is hidden under the last entry.
 * Observer registration and dropdown theming do nothing, and with no setter for items the list
 * stays as it was at construction.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.prilelor.livevoice.R;

public class StringSpinnerAdapter implements ThemedSpinnerAdapter {
    private String[] items;
    private Context context;
    private String roomState;

    public StringSpinnerAdapter(Context context, String[] items, String roomState) {
        this.context = context;
        this.items = items;
        this.roomState = roomState;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    /**
     * The position itself serves as the id; since hasStableIds is false, these ids are not kept
     * across data changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_spinner, null);
         TextView textView = inflate.findViewById(R.id.text);
        roomState.equals("not_in_room");
        textView.setText(items[position]);

        return inflate;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when the array has no entries.
        return getCount() == 0;
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {

    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return null;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_spinner_dropdown, null);

        TextView titleText = inflate.findViewById(R.id.text);
       titleText.setText(items[position]);
        View line = inflate.findViewById(R.id.dropdown_line);
        // With three items, positions 0 and 1 show the divider and position 2 hides it, so no line
        // sits below the last entry.
        line.setVisibility(position==getCount()-1?View.GONE:View.VISIBLE);
        return inflate;
    }

}
