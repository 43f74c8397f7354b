/*
 * Shows store banner cards: the shared store adapter handles listing and purchase, while this
 * subclass supplies the banner layouts and dresses the goods dialog as a preview. The dialog
 * downloads the goods URL as a file through Glide, decodes it into a bitmap and sets it as the
 * background view. The current user's avatar and nickname from AppPreferences are laid over that
 * background.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.IdRes;
import app.res.LayoutIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BannerCardAdapter extends StoreGoodsAdapter {

    public BannerCardAdapter(boolean isMine, int category, StoreGoodsAdapter.PurchaseListener listener) {
        super(isMine, category, listener);
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.layout_banner_card;
    }

    @Override
    protected Dialog createDialog(Activity context, int width, View itemView, String name, String url) {
        // A fixed 50 replaces the received width when the base dialog is built.
        Dialog dialog = super.createDialog(context, 50, itemView, name, url);
        ImageView imageView = itemView.findViewById(IdRes.iv_avatar);
        TextView tvNickname = itemView.findViewById(IdRes.tv_nickname);
        View view = itemView.findViewById(IdRes.view_background);
        // The download finishes asynchronously, so the dialog is returned before the background is
        // set; the avatar and nickname below are filled at once.
        GlideImageLoader.downloadFileActivity(context, url, new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                Bitmap bitmap = null;
                // try-with-resources closes the file stream whether decoding succeeds or throws;
                // BitmapFactory.decodeStream returns null for data it cannot decode.
                try (FileInputStream in = new FileInputStream(resource)) {
                    bitmap = BitmapFactory.decodeStream(in);
                    view.setBackground(GlideImageLoader.toDrawable(bitmap, LiveVoiceApplication.getAppContext()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        GlideImageLoader.loadFallbackActivity(context, AppPreferences.getUserHeadUrl(context), imageView);
        tvNickname.setText(AppPreferences.getNickname(context));
        return dialog;
    }

    @Override
    protected int getDialogLayoutRes() {
        return LayoutIds.dialog_banner_card;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_banner_card, parent, false);
        return new GoodsViewHolder(view);
    }


}
