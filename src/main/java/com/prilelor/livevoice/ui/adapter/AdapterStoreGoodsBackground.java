/*
 * Store adapter for background goods that relies on AdapterStoreGoodsBase for binding and dialog
 * behaviour. It supplies only the row layout, the layouts for the use and buy detail dialogs, and
 * a background preview. When the base builds a detail dialog, getDialog here forces the sub type
 * and loads the preview into that dialog's layout.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.utils.GlideImageLoader;

public class AdapterStoreGoodsBackground extends AdapterStoreGoodsBase {

    public AdapterStoreGoodsBackground(boolean showBuyIconWhenNoBought, ActionCallback callback) {
        super(showBuyIconWhenNoBought, callback);
    }

    @Override
    protected int getUseDialogLayoutId() {
        return R.layout.dialog_store_background_detail_use;
    }

    @Override
    protected int getBuyDialogLayoutId() {
        return R.layout.dialog_store_background_detail_buy;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this layout and the base GoodsHolderBase holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_goods_background, parent, false);
        return new GoodsHolderBase(v);
    }

    @Override
    protected Dialog getDialog(Activity context, final int subType, final View layout, final String category, final String name) {
        // Background goods always use sub type 50, whatever was passed in
        Dialog dialog = super.getDialog(context, 50, layout, category, name);

        // The lookup runs on the layout passed in after super has built the dialog, and name
        // serves as the image source for loading.
        ImageView icon = layout.findViewById(R.id.background_icon);
        GlideImageLoader.loadFallbackView(context, name, icon);
        return dialog;
    }
}
