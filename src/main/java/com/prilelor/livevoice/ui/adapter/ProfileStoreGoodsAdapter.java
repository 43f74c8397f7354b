/*
 * Adapts StoreGoodsAdapter for goods in a profile store, using the grid row layout and its own
 * dialog layout. It adds to the detail dialog built by the parent class. When storeType is 0, the
 * dialog shows the user's own avatar. The goods preview plays as an SVGA animation when
 * LogUtils2.isSvgaFile accepts the URL, and loads as a still image otherwise.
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

import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.IdRes;
import app.res.LayoutIds;

public  class  ProfileStoreGoodsAdapter extends  StoreGoodsAdapter{


    public ProfileStoreGoodsAdapter( boolean isMyProfile,int type, PurchaseListener listener) {
        super( isMyProfile,type, listener);
    }



    @Override
    protected int getLayoutRes()
    {
        return LayoutIds.store_goods_content;
    }
    @Override
    protected Dialog createDialog(final Activity activity, final int position, View dialogView, String title, final String image)
    {
        Dialog d = super.createDialog(activity, position, dialogView, title, image);
        CircleImageView avatar = dialogView.findViewById(IdRes.avatar_image);

        // With storeType 0, the user's head image URL from AppPreferences is loaded into the
        // dialog. Any other type hides the avatar view.
        int type = this.storeType;
        if(type==0){
            avatar.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackActivity(activity, AppPreferences.getUserHeadUrl(activity.getApplicationContext()),avatar);
        }else{
            avatar.setVisibility(View.GONE);
        }
        // Exactly one of the two preview views is made visible: goods_svga for a URL that
        // isSvgaFile accepts, goods_image for anything else.
        if (LogUtils2.isSvgaFile(image)) {
            final SVGAImageView svgaView = dialogView.findViewById(IdRes.goods_svga);
            svgaView.setVisibility(View.VISIBLE);
            // The animation loads asynchronously, so the dialog is returned, and may be shown,
            // before it arrives.
            SvgaUtils.loadSvgaFromNet(activity, image, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity videoEntity, SVGADrawable drawable) {
                    // On success the drawable is set and playback starts. On failure nothing
                    // happens, and the SVGA view stays visible but empty.
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.setImageDrawable(drawable);
                    svgaView.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });
        }else {
            ImageView goodsImage = dialogView.findViewById(IdRes.goods_image);
            goodsImage.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackActivity(activity, image,goodsImage);
        }

        return d;
    }

    @Override
    protected int getDialogLayoutRes()
    {
        return LayoutIds.dialog_profile_goods;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder,i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every view type gets the same grid row, held in a GoodsViewHolder.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View container = inflater.inflate(LayoutIds.listitem_store_goods_grid, viewGroup, false);
        return new GoodsViewHolder(container);
    }
}
