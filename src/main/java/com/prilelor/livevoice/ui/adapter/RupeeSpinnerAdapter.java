/*
 * Backs a Spinner with a fixed list of conversion rows, each showing a from amount and a to
 * amount, with one layout for the closed spinner and another for the drop-down. The list is copied
 * in the constructor and never changed afterwards, so the observer and theme methods keep nothing.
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

import com.prilelor.livevoice.model.bean.ItemBean2Rupee;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class RupeeSpinnerAdapter implements ThemedSpinnerAdapter {

    private Context context;
    private List<ItemBean2Rupee> items;

    public RupeeSpinnerAdapter(Context context, List<ItemBean2Rupee> items) {
        // Copies the caller's list so later changes to it do not affect the spinner; a null list
        // makes addAll throw.
        this.items = new ArrayList<ItemBean2Rupee>();
        this.context = context;
        this.items.addAll(items);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, and hasStableIds reports these ids as not stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call with no parent. item.to and item.from become text
        // through string concatenation, so a value of 50 shows as "50".
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_rupee, null);
        TextView to = (TextView) view.findViewById(IdRes.to_amount);
        TextView from = (TextView) view.findViewById(IdRes.from_amount);
        ItemBean2Rupee item = items.get(position);
        to.setText("" + item.to);
        from.setText("" + item.from);
        return view;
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
        return items.isEmpty();
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {

    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        // Returns null because setDropDownViewTheme stores nothing.
        return null;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Binds the same two amounts as getView, using the drop-down layout instead.
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_rupee_drop_down, null);
        TextView to = (TextView) view.findViewById(IdRes.to_amount);
        TextView from = (TextView) view.findViewById(IdRes.from_amount);
        ItemBean2Rupee item = items.get(position);
        to.setText("" + item.to);
        from.setText("" + item.from);
        return view;
    }

}
