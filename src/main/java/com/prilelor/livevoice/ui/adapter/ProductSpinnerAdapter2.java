/*
 * Supplies product rows to a spinner: each row shows an asset count and price text, plus a gift
 * image or an additional-bean badge when the product carries one. The product list is copied at
 * construction and observer registration is ignored, so the shown data never changes afterwards.
 * getView draws the closed spinner's row and getDropDownView the rows of the open list, and each
 * inflates a fresh view per call.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductSpinnerAdapter2 implements ThemedSpinnerAdapter {
    private Context context;
    /**
     * Own list filled once in the constructor; later changes to the caller's list are not seen.
     */
    private List<ItemProduct> products = new ArrayList<>();

    public ProductSpinnerAdapter2(Context context2, List<ItemProduct> data) {
        this.context = context2;
        this.products.addAll(data);
    }

    /**
     * Observers are dropped because the data is fixed after construction, so no change is ever
     * announced.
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
        return products.get(position);
    }

    /**
     * Ids are just positions, and hasStableIds reports false to match.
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
        // convertView is not reused; a new view is inflated on every call with no parent, so the
        // layout root's layout parameters are not applied against the spinner.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_spinner_product_view, null);
        TextView beanCount = view.findViewById(R.id.bean_count);
        TextView supplyTxt = view.findViewById(R.id.price_desc);
        ImageView giftConver = view.findViewById(R.id.gift_cover);
        TextView tvAdditionalBeanCount = view.findViewById(R.id.additional_bean_count);
        View layoutGiftConver = view.findViewById(R.id.gift_cover_layout);

        ItemProduct product = products.get(position);
        // The cover area is hidden only when the product has neither a gift URL nor an additional
        // count. When both are set, the remote gift image wins and the additional count text is
        // not set.
        if (TextUtils.isEmpty(product.additionalCount) && TextUtils.isEmpty(product.giftUrl)) {
            layoutGiftConver.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(product.giftUrl)) {
                GlideImageLoader.loadFallbackView(this.context, product.giftUrl, giftConver);
            } else if (!TextUtils.isEmpty(product.additionalCount)) {
                // Without a gift image, a local badge background carries the extra count text.
                giftConver.setImageResource(R.drawable.icon_gift_additional_beans_bg);
                tvAdditionalBeanCount.setText(product.additionalCount);
            }
            layoutGiftConver.setVisibility(View.VISIBLE);
        }

        beanCount.setText(product.assetCount);
        supplyTxt.setText(product.priceDesc);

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
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_spinner_product_dropdown, null);
        final TextView beanCount = view.findViewById(R.id.bean_count);
        TextView supplyTxt = view.findViewById(R.id.price_desc);
        ItemProduct dropDownItem = products.get(position);
        // The gift image loads asynchronously into the left compound drawable of the count text;
        // until it arrives the row shows the count with no icon, and only assetCount is shown.
        if (!TextUtils.isEmpty(dropDownItem.giftUrl)) {
            GlideImageLoader.loadDrawableIntoTarget(this.context, dropDownItem.giftUrl, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    beanCount.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                }
            });
            beanCount.setText(dropDownItem.assetCount);
        } else {
            // Without a gift URL the local badge sits left of the text, which joins both counts
            // with a plus sign: for example, asset 100 and additional 20 give "100+20".
            beanCount.setCompoundDrawablesWithIntrinsicBounds(this.context.getResources().getDrawable(R.drawable.icon_gift_additional_beans_bg), null, null, null);
            if (TextUtils.isEmpty(dropDownItem.additionalCount)) {
                beanCount.setText(dropDownItem.assetCount);
            } else {
                beanCount.setText(dropDownItem.assetCount + "+" + dropDownItem.additionalCount);
            }
        }
        supplyTxt.setText(dropDownItem.priceDesc);
        return view;
    }

    /**
     * No dropdown theme is supplied or stored, and setDropDownViewTheme ignores its argument.
     */
    @Override
    public Resources.Theme getDropDownViewTheme() {
        return null;
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {
    }
}
