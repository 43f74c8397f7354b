/*
 * Supplies the rows of a recharge package picker to a Spinner from a private copy of the
 * ItemProduct list passed at construction. getView builds the closed-state row with the asset
 * count, the priceDesc text and an optional extra area for a gift image or bonus count.
 * getDropDownView builds each open-list row, folding any bonus into the count text. Each call
 * inflates a new layout and reads the item by position, so positions must lie within the copied
 * list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RechargeWebCashSpinnerAdapter implements ThemedSpinnerAdapter {

    private Context mContext;
    /**
     * Filled only by the constructor; addAll copies the entries, so later changes to the caller's
     * list are not seen here.
     */
    private List<ItemProduct> mDatas = new ArrayList<>();

    public RechargeWebCashSpinnerAdapter(Context context, List<ItemProduct> data) {
        mContext = context;
        mDatas.addAll(data);
    }


    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, matching hasStableIds returning false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with a null root and without reusing convertView, so each call builds a new
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.spinner_recharge_cash_choose_view, null);
        final TextView diamond = (TextView) view.findViewById(R.id.diamond_count);
        TextView money = (TextView) view.findViewById(R.id.money);
        final TextView extraText = (TextView) view.findViewById(R.id.extra_text);
        final ImageView extraIcon = (ImageView) view.findViewById(R.id.extra_icon);
        final View extraContainer = view.findViewById(R.id.extra_container);
        ItemProduct data = mDatas.get(position);
        // Shown when a gift URL or a bonus count exists; a gift URL takes priority and leaves
        // extraText unset. Example: no URL and additionalCount "50" show the diamond icon with
        // "50"; both empty set the area to GONE.
        if (!TextUtils.isEmpty(data.additionalCount) || !TextUtils.isEmpty(data.giftUrl)) {
            if (!TextUtils.isEmpty(data.giftUrl)) {
                GlideImageLoader.loadFallbackView(mContext, data.giftUrl, extraIcon);
            } else {
                if (!TextUtils.isEmpty(data.additionalCount)) {
                    extraIcon.setImageResource(R.drawable.diamonds);
                    extraText.setText(data.additionalCount);
                }
            }
            extraContainer.setVisibility(View.VISIBLE);
        } else {
            extraContainer.setVisibility(View.GONE);
        }
        diamond.setText(data.assetCount);
        // This picker shows priceDesc, the price description text, rather than the plain price
        // field.
        money.setText(data.priceDesc);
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
        return getCount() == 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.spinner_recharge_cash_item_view, null);
        final TextView diamond = (TextView) view.findViewById(R.id.diamond_count);
        TextView money = (TextView) view.findViewById(R.id.money);
        ItemProduct data = mDatas.get(position);
        if (!TextUtils.isEmpty(data.giftUrl)) {
            GlideImageLoader.loadDrawableIntoTarget(mContext, data.giftUrl, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                    diamond.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                }
            });
            diamond.setText(data.assetCount);
        } else {
            diamond.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.diamonds), null, null, null);
            if (!TextUtils.isEmpty(data.additionalCount)) {
                diamond.setText(data.assetCount + "+" + data.additionalCount);
            } else {
                diamond.setText(data.assetCount);
            }
        }
        // Same priceDesc text as in the closed row.
        money.setText(data.priceDesc);
        return view;
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {

    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return null;
    }
}
