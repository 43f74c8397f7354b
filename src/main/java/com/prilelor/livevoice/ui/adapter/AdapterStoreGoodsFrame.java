/*
 * Avatar-frame variant of the store goods list. Its dialogs show the current user's saved avatar
 * with the frame drawn over it. An SVGA frame plays on an animated view, and any other resource
 * loads as a static cover image through Glide. The base class supplies binding, buying and use
 * handling; this class adds the preview and picks the frame layouts.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class AdapterStoreGoodsFrame extends AdapterStoreGoodsBase {

    public AdapterStoreGoodsFrame(boolean isMine, ActionCallback callback) {
        super(isMine, callback);
    }

    @Override
    protected int getBuyDialogLayoutId() {
        return R.layout.dialog_store_detail_buy;
    }

    @Override
    protected Dialog getDialog(Activity activity, int dialogWidth, View view, String title, String url) {
        // Unlike the car variant, the caller's width is kept, so buy dialogs are inset by 86dp and
        // use dialogs by 120dp.
        Dialog dialog = super.getDialog(activity, dialogWidth, view, title, url);
        CircleImageView head = view.findViewById(R.id.head);
        // The avatar under the frame comes from the saved header URL, so the preview shows the
        // frame on the viewer's own picture. Both frame dialog layouts must contain R.id.head.
        GlideImageLoader.loadFallbackView(activity, GeneralPreference.getHeaderUrl(activity.getApplicationContext()), head);

        // Only one overlay becomes visible: header_move_icon for SVGA frames or head_cover for
        // static ones, so the layouts need both ids.
        if (Utils.isSvgaFile(url)){
            SVGAImageView head_move_icon = (SVGAImageView) view.findViewById(R.id.header_move_icon);
            head_move_icon.setVisibility(View.VISIBLE);
            SvgaUtils.loadSvgaFromNet(activity, url, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
                    head_move_icon.setVisibility(View.VISIBLE);

                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    head_move_icon.setImageDrawable(drawable);
                    head_move_icon.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });
        }else{
            ImageView head_cover = view.findViewById(R.id.head_cover);
            head_cover.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackView(activity, url, head_cover);
        }
        return dialog;
    }

    @Override
    protected int getUseDialogLayoutId() {
        return R.layout.dialog_store_detail_use;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolderBase(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_goods, parent, false));
    }
}
