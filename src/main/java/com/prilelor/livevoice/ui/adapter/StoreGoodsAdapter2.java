/*
 * A store goods adapter that uses its own item and dialog layouts and adds a preview image to the
 * purchase dialog. Binding defers to StoreGoodsAdapter, then shows the goods price in expireText
 * unless the list is the user's own.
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

import com.prilelor.livevoice.model.bean.ItemStoreGoods;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;

import app.res.IdRes;
import app.res.LayoutIds;

public class StoreGoodsAdapter2 extends StoreGoodsAdapter {
    public StoreGoodsAdapter2(boolean isMine, int storeType, PurchaseListener listener) {
        super(isMine, storeType, listener);
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.storeGoodsLayout;
    }

    @Override
    protected int getDialogLayoutRes() {
        return LayoutIds.storeGoodsDialog;
    }

    @Override
    protected Dialog createDialog(Activity activity, int storeType, View view, String price, String expireTime) {
        // The base dialog is built with 50 in place of the storeType argument. The preview is
        // loaded only when LogUtils2.isSvgaFile returns false for the string passed as expireTime.
        Dialog dialog = super.createDialog(activity, 50, view, price, expireTime);
        // 加载预览图
        if (!LogUtils2.isSvgaFile(expireTime)) {
            ImageView rewardFrame = view.findViewById(IdRes.goodsPreviewImage);
            GlideImageLoader.loadFallbackActivity(activity, expireTime, rewardFrame);
        }
        return dialog;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // goodsList and isMine come from the base class; the cast relies on onCreateViewHolder
        // below always returning a GoodsViewHolder.
        ItemStoreGoods goods = goodsList.get(position);
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        if (isMine) {
            goodsViewHolder.expireText.setVisibility(View.GONE);
        } else {
            goodsViewHolder.expireText.setVisibility(View.VISIBLE);
            goodsViewHolder.expireText.setText(String.valueOf(goods.price));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.itemStoreGoods, parent, false);
        return new GoodsViewHolder(view);
    }
}
