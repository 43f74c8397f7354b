/*
 * Feeds a Spinner the bean-to-rupee exchange options, showing each option's to value in the
 * diamond_count view and its from value in the bean_count view. The closed spinner and the
 * drop-down list use different layouts but bind the same two fields. Options are copied once at
 * construction into the adapter's own list, so later changes to the caller's list are not shown.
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
import com.prilelor.livevoice.model.bean.ItemBean2Rupee;

import java.util.ArrayList;
import java.util.List;

public class RechargeBeanSpinnerAdapter implements ThemedSpinnerAdapter {

    private Context mContext;
    private List<ItemBean2Rupee> mDatas = new ArrayList<>();

    public RechargeBeanSpinnerAdapter(Context context, List<ItemBean2Rupee> datas) {
        mContext = context;
        mDatas.addAll(datas);
    }


    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, and hasStableIds returns false to match.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the passed-in view is not reused; this is the
        // view shown while the spinner is closed.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_recharge_bean_choose_view, null);
        TextView diamondCount = convertView.findViewById(R.id.diamond_count);
        TextView beanCount = convertView.findViewById(R.id.bean_count);
        ItemBean2Rupee itemBean2Rupee = mDatas.get(i);
        // Prefixing "" turns the numbers into text, so setText gets a string rather than being
        // read as a resource id.
        diamondCount.setText("" + itemBean2Rupee.to);
        beanCount.setText("" + itemBean2Rupee.from);
        return convertView;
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
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Row layout for the open drop-down list, bound the same way as getView.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_recharge_bean_item_view, null);
        TextView diamondCount = convertView.findViewById(R.id.diamond_count);
        TextView beanCount = convertView.findViewById(R.id.bean_count);
        ItemBean2Rupee itemBean2Rupee = mDatas.get(i);
        diamondCount.setText("" + itemBean2Rupee.to);
        beanCount.setText("" + itemBean2Rupee.from);
        return convertView;
    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        // No drop-down theme is provided, and setDropDownViewTheme ignores the one it is given.
        return null;
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {

    }
}
