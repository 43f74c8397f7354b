/*
 * Adapts StoreGoodsAdapter for goods shown as a still image. It supplies the grid row layout and
 * the content and dialog layouts, and adds the goods picture to the detail dialog. Binding is left
 * entirely to the parent class.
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

import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.IdRes;
import app.res.LayoutIds;

public class  ImageStoreGoodsAdapter extends  StoreGoodsAdapter{

    public ImageStoreGoodsAdapter( boolean isMyProfile,int type, PurchaseListener listener) {
        super( isMyProfile,type, listener);
    }


    @Override
    protected int getLayoutRes()
    {
        return LayoutIds.store_goods_content;
    }
    /**
     * The parent builds the dialog first; this override then loads the image URL into goods_image
     * and makes that view visible.
     */
    @Override
    protected Dialog createDialog(final Activity activity, final int position, View dialogView, String title, final String image)
    {
        Dialog d = super.createDialog(activity, position, dialogView, title, image);
        ImageView goodsImage = dialogView.findViewById(IdRes.goods_image);
        GlideImageLoader.loadFallbackActivity(activity, image,goodsImage);
        goodsImage.setVisibility(View.VISIBLE);
        return d;
    }

    @Override
    protected int getDialogLayoutRes()
    {
        return LayoutIds.dialog_image_goods;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder,i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View container = inflater.inflate(LayoutIds.listitem_store_goods_grid, viewGroup, false);
        return new GoodsViewHolder(container);
    }
}
