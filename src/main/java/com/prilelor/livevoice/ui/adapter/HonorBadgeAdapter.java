/*
 * Shows a grid of honor badges and opens a full-screen detail dialog when one is tapped. setData
 * replaces the adapter's list and refreshes it. onBindViewHolder sizes each icon to a fifth of the
 * usable screen width, loads it and shows a capped count. A tap routes through onItemClick to
 * showBadgeDialog, which fills the dialog with the badge's name, description, times and animated
 * or static image.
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

import com.prilelor.livevoice.model.bean.ItemHonorBadge;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class HonorBadgeAdapter extends RecyclerView.Adapter<HonorBadgeAdapter.HonorBadgeViewHolder> {

    static class HonorBadgeViewHolder extends RecyclerView.ViewHolder {

        public HonorBadgeViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(IdRes.iv_icon);
            countView = itemView.findViewById(IdRes.tv_count);
        }

        ImageView iconView;
        TextView countView;
    }

    private String imageUrl;

    public HonorBadgeAdapter(String url) {
        imageUrl = url;
    }

    private ArrayList<ItemHonorBadge> badges = new ArrayList<>();

    private void onItemClick(HonorBadgeViewHolder holder, ItemHonorBadge item, View view) {
        showBadgeDialog(holder.itemView.getContext(), item);
    }

    /**
     * Builds a new dialog on every tap; the dialog's views come from its own inflated layout, not
     * from the list row.
     */
    private void showBadgeDialog(Context context, ItemHonorBadge item) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_honor_badge, null);
        TextView titleView = view.findViewById(IdRes.tv_name);
        titleView.setText(item.name);
        TextView descView = view.findViewById(IdRes.tv_desc);
        descView.setText(item.desc);
        TextView obtainedTimeView = view.findViewById(IdRes.tv_obtained_time);
        // Empty or null obtained and valid times hide their rows instead of showing blank text.
        if (TextUtils.isEmpty(item.obtainedTime)) {
            obtainedTimeView.setVisibility(View.GONE);
        } else {
            obtainedTimeView.setVisibility(View.VISIBLE);
            obtainedTimeView.setText(item.obtainedTime);
        }
        TextView validTimeView = view.findViewById(IdRes.tv_valid_time);
        if (TextUtils.isEmpty(item.validTime)) {
            validTimeView.setVisibility(View.GONE);
        } else {
            validTimeView.setVisibility(View.VISIBLE);
            validTimeView.setText(item.validTime);
        }
        SVGAImageView svgaImageView = view.findViewById(IdRes.iv_icon);
        // An SVGA URL is loaded from the network and animated; any other URL goes through Glide
        // into the same view. A failed SVGA load leaves the view empty.
        if (LogUtils2.isSvgaFile(item.newUrl)) {
            SvgaUtils.loadSvgaFromNet(context, item.newUrl, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity entity, SVGADrawable drawable) {
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });
        } else {
            GlideImageLoader.loadFallbackView(context, item.newUrl, svgaImageView);
        }
        // The title feature must be removed before setContentView, because Dialog rejects window
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = ScreenUtils2.getCachedWidth(context); //宽度设置为全屏
        // Height also matches the cached screen size, so together with the flags below the dialog
        // covers the whole display.
        p.height = ScreenUtils2.getCachedHeight(context);
        dialog.getWindow().setAttributes(p);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(ColorRes.badge_dialog_background);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hides the status and navigation bars; with IMMERSIVE they stay hidden through touches
        // until the user swipes from an edge.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Dims whatever lies behind the dialog to 90 percent.
        window.setDimAmount(0.9f);
        dialog.show();
        // The close button is wired after show(); a tap outside the dialog also cancels it.
        view.findViewById(IdRes.btn_close).setOnClickListener((View v) -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onBindViewHolder(@NonNull HonorBadgeViewHolder holder, int position) {
        ItemHonorBadge item = badges.get(position);
        if (item != null) {
            // Icon side = (cached screen width - 60dp) / 5; for example, 1080 px wide at density 3
            // gives (1080 - 180) / 5 = 180 px. The layout params object is changed in place.
            ViewGroup.LayoutParams params = holder.iconView.getLayoutParams();
            int width = ScreenUtils2.getCachedWidth(holder.itemView.getContext());
            int dp = ScreenUtils2.dpToPx(holder.itemView.getContext(), 60.0f);
            int realWidth = width - dp;
            params.width = params.height = (realWidth / 5);

            // On small screens the image is requested at 120x120 pixels; otherwise no explicit
            // size is given.
            if (AndroidUtils.isSmallScreen()) {
                GlideImageLoader.loadSizedPlaceholder(holder.itemView.getContext(), item.icon,
                        DrawableRes.default_placeholder, holder.iconView, 120, 120);
            } else {
                GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(), item.icon, DrawableRes.default_placeholder, holder.iconView);
            }
            //显示数量
            if (item.displayNum > 0) {
                // Counts of 1 to 99 appear as the number, anything above as "99+" (150 shows
                // "99+"), and zero or a negative value hides the count.
                holder.countView.setVisibility(View.VISIBLE);
                int num = item.displayNum <= 99 ? item.displayNum : 99;//大于99时展示99+
                holder.countView.setText(item.displayNum > 99 ? "99+" : String.valueOf(num));
            } else {
                holder.countView.setVisibility(View.GONE);
            }
            // The listener is set on each bind, replacing the one from the row's earlier item, so
            // a tap opens the item last bound to the row.
            holder.itemView.setOnClickListener((View v) -> {
                onItemClick(holder, item, v);
            });
        }
    }

    @NonNull
    @Override
    public HonorBadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_honor_badge, parent, false);
        return new HonorBadgeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    /**
     * The caller's entries are copied into the adapter's own list, so later changes to the
     * caller's list are not seen until setData is called again.
     */
    public void setData(List<ItemHonorBadge> badges) {
        this.badges.clear();
        this.badges.addAll(badges);
        notifyDataSetChanged();
    }


}
