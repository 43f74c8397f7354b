/*
 * Shows a grid of honor avatar frames and opens a preview dialog for the tapped one. The URL given
 * to the constructor is drawn as the avatar inside that dialog, with the frame layered from an
 * SVGA animation or a static image. setData replaces the list, and onBindViewHolder sizes and
 * loads each icon in a four-column layout. A tap goes through onItemClick to showFrameDialog.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemHonorFrame;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class HonorFrameAdapter extends RecyclerView.Adapter<HonorFrameAdapter.HonorFrameViewHolder> {

    static class HonorFrameViewHolder extends RecyclerView.ViewHolder {

        public HonorFrameViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(IdRes.iv_icon);
        }

        ImageView iconView;
    }

    /**
     * Avatar image shown under the frame in every preview dialog.
     */
    private String imageUrl;

    public HonorFrameAdapter(String url) {
        this.imageUrl = url;
    }

    private ArrayList<ItemHonorFrame> frames = new ArrayList<>();

    private void onItemClick(HonorFrameViewHolder holder, ItemHonorFrame item, View view) {
        showFrameDialog(holder.itemView.getContext(), item);
    }

    private void showFrameDialog(Context context, ItemHonorFrame item) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_honor_frame, null);
        CircleImageView imageView = view.findViewById(IdRes.iv_avatar);
        GlideImageLoader.loadFallbackView(context, imageUrl, imageView);
        TextView titleView = view.findViewById(IdRes.tv_name);
        titleView.setText(item.name);
        // SVGA frames use the svga_frame view and others the iv_frame view; each branch makes only
        // its own view visible.
        if (LogUtils2.isSvgaFile(item.newUrl)) {
            SVGAImageView svgaImageView = view.findViewById(IdRes.svga_frame);
            svgaImageView.setVisibility(View.VISIBLE);
            SvgaUtils.loadSvgaFromNet(context, item.newUrl, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity entity, SVGADrawable drawable) {
                    // SVGA loading is asynchronous; on failure nothing is drawn and the SVGA view
                    // stays visible but empty.
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });
        } else {
            ImageView frameView = view.findViewById(IdRes.iv_frame);
            frameView.setVisibility(View.VISIBLE);
            // A static frame uses newUrl, falling back to url when newUrl is empty or null.
            GlideImageLoader.loadFallbackView(context, TextUtils.isEmpty(item.newUrl) ? item.url : item.newUrl, frameView);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Dialog width is the cached screen width less 120dp; for example, 1080 px at density 3
        // gives 1080 - 360 = 720 px. Height keeps the window's current value.
        p.width = ScreenUtils2.getCachedWidth(context) - ScreenUtils2.dpToPx(context, 120.0f);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.bg_honor_frame_dialog);
        dialog.show();
        // Wired after show(); a tap outside also cancels the dialog.
        view.findViewById(IdRes.btn_close).setOnClickListener((View v) -> {
            dialog.dismiss();
        });
    }


    @Override
    public void onBindViewHolder(@NonNull HonorFrameViewHolder holder, int position) {
        ItemHonorFrame item = frames.get(position);
        if (item != null) {
            // Icon side = (cached screen width - 68dp) / 4; for example, 1080 px at density 3
            // gives (1080 - 204) / 4 = 219 px, with integer division dropping any remainder.
            ViewGroup.LayoutParams params = holder.iconView.getLayoutParams();
            int width = ScreenUtils2.getCachedWidth(holder.itemView.getContext());
            int dp = ScreenUtils2.dpToPx(holder.itemView.getContext(), 68.0f);
            int realWidth = width - dp;
            params.width = params.height = (realWidth / 4);

            // Small screens request the image at 120x120 pixels.
            if (AndroidUtils.isSmallScreen()) {
                GlideImageLoader.loadSizedPlaceholder(holder.itemView.getContext(), item.icon,
                        DrawableRes.default_placeholder, holder.iconView, 120, 120);
            } else {
                GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(), item.icon, DrawableRes.default_placeholder, holder.iconView);
            }
            // Rebound on each bind so the tap opens the item currently shown in the row.
            holder.itemView.setOnClickListener((View v) -> {
                onItemClick(holder, item, v);
            });
        }
    }

    @NonNull
    @Override
    public HonorFrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_honor_frame, parent, false);
        return new HonorFrameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row.
     */
    public void setData(List<ItemHonorFrame> frames) {
        this.frames.clear();
        this.frames.addAll(frames);
        notifyDataSetChanged();
    }

}
