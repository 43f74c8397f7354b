/*
 * Car variant of the store goods list. It binds rows through the base class with a car row layout
 * and a pair of car dialog layouts. Its getDialog always uses a 50dp side margin and, for SVGA
 * resources, plays the animation in the dialog's car_icon view.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class AdapterStoreGoodsCar extends AdapterStoreGoodsBase {

    public AdapterStoreGoodsCar(boolean isMine, ActionCallback callback) {
        super(isMine, callback);
    }

    @Override
    protected int getBuyDialogLayoutId() {
        return R.layout.dialog_store_car_detail_buy;
    }

    @Override
    protected Dialog getDialog(Activity activity, int dialogWidth, View view, String title, String url) {
        // The width argument is replaced with 50, so both buy and use car dialogs are screen width
        // minus 50dp, whatever the caller passes.
        Dialog dialog = super.getDialog(activity, 50, view, title, url);
        // Only SVGA URLs get a preview here; for other URLs car_icon is left as the layout defines
        // it. The car layouts must contain R.id.car_icon.
        if (Utils.isSvgaFile(url)){
            SVGAImageView car_icon = view.findViewById(R.id.car_icon);
            SvgaUtils.loadSvgaFromNet(activity, url, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    car_icon.setImageDrawable(drawable);
                    car_icon.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });
        }
        return dialog;
    }

    @Override
    protected int getUseDialogLayoutId() {
        return R.layout.dialog_store_car_detail_use;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolderBase(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_goods_car, parent, false));
    }
}
