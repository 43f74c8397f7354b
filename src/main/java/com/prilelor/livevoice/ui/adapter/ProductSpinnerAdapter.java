/*
 * Supplies the rows of a product spinner from a single product list: one view for the closed
 * spinner and one for the drop-down. The list is copied once in the constructor and registered
 * observers are ignored, so the products shown stay fixed for the adapter's life. Each view call
 * inflates a fresh layout and fills in the amount and price. The gift image or additional count is
 * shown differently in the closed layout and the drop-down layout.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class ProductSpinnerAdapter implements ThemedSpinnerAdapter {

    private List<ItemProduct> products = new ArrayList<>();
    private Context context;

    public ProductSpinnerAdapter(Context context, List<ItemProduct> products) {
        this.context = context;
        // Copied into the adapter's own list, so later edits to the caller's list never reach the
        // spinner.
        this.products.addAll(products);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; every call inflates a new row.
        View root = LayoutInflater.from(context).inflate(LayoutIds.item_product_dropdown, null);
        TextView amount = root.findViewById(IdRes.product_amount);
        TextView price = root.findViewById(IdRes.product_price);
        ItemProduct product = products.get(position);

        // With a gift URL, the gift image loads asynchronously and is placed left of the amount
        // once ready, and only the base count is shown.
        if(!TextUtils.isEmpty(product.giftUrl)) {
            GlideImageLoader.loadDrawableIntoTarget(context, product.giftUrl, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    amount.setCompoundDrawablesWithIntrinsicBounds(resource, null, null ,null);
                }
            });
            amount.setText(product.assetCount);
        } else {
            // Without a gift, the built-in asset icon is used and any additional count is appended
            // after a plus sign. For example, assetCount "100" and additionalCount "20" show as
            // "100+20".
            amount.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(DrawableRes.ic_product_asset), null, null, null);

            if(!TextUtils.isEmpty(product.additionalCount)) {
                amount.setText(product.assetCount + "+" + product.additionalCount);
            } else {
                amount.setText(product.assetCount);
            }
        }

        price.setText(product.price);
        return root;
    }

    /**
     * Theme changes are ignored, and getDropDownViewTheme reports no theme.
     */
    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {

    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return null;
    }

    /**
     * Observers are not stored, so nothing is notified; the product list does not change after
     * construction.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        // A negative position, such as AdapterView's INVALID_POSITION of -1, yields null instead
        // of an index error.
        return position < 0 ? null : products.get(position);
    }

    /**
     * The position doubles as the id, which is consistent with hasStableIds returning false.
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
        View root = LayoutInflater.from(context).inflate(LayoutIds.item_product_spinner, null);
        TextView amount = root.findViewById(IdRes.product_amount);
        TextView price = root.findViewById(IdRes.product_price);
        TextView addtionalAmount = root.findViewById(IdRes.additional_amount);
        ImageView extraIcon = root.findViewById(IdRes.extra_icon);
        View flag = root.findViewById(IdRes.extra_container);
        ItemProduct product = products.get(position);

        // The extra container is hidden only when both the gift URL and the additional count are
        // empty.
        if(TextUtils.isEmpty(product.additionalCount) && TextUtils.isEmpty(product.giftUrl)) {
            flag.setVisibility(View.GONE);
        } else {

            // A gift URL takes precedence: its image fills the extra icon, and the additional
            // amount text is left as inflated even when an additional count exists.
            if(!TextUtils.isEmpty(product.giftUrl)) {
                GlideImageLoader.loadFallbackView(context, product.giftUrl, extraIcon);
            } else if(!TextUtils.isEmpty(product.additionalCount)){
                extraIcon.setImageResource(DrawableRes.ic_product_asset);
                addtionalAmount.setText(product.additionalCount);
            }

            flag.setVisibility(View.VISIBLE);
        }

        amount.setText(product.assetCount);
        price.setText(product.price);
        return root;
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
}
