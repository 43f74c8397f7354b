/*
 * Lists honor vehicles as square icons and, on tap, opens a dialog with the vehicle's name. When
 * the vehicle's newUrl is playable media, the dialog also plays an animated preview. setData
 * replaces the shared vehicles list and triggers a full rebind. onBindViewHolder sizes each icon,
 * loads it and sets the click that leads to showVehicleDialog. The dialog holds two player views,
 * and the load callbacks decide which one stays visible: an SVGA result shows the SVGA view, while
 * a file result shows the anim view.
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

import com.prilelor.livevoice.model.bean.ItemHonorVehicle;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.gift.AnimFileUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.MediaTypeHelper;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.animplayer.util.ScaleType;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HonorVehicleAdapter extends RecyclerView.Adapter<HonorVehicleAdapter.VehicleHolder> {
    private ArrayList<ItemHonorVehicle> vehicles = new ArrayList<>();

    public HonorVehicleAdapter() {
    }


    @Override
    public void onBindViewHolder(@NonNull VehicleHolder holder, int position) {
        ItemHonorVehicle vehicle = vehicles.get(position);
        if (vehicle == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        // Same four-column sizing as the gift tiles: cached width minus 68 dp, split four ways
        // with integer division.
        final int size = (ScreenUtils2.getCachedWidth(holder.itemView.getContext()) - ScreenUtils2.dpToPx(holder.itemView.getContext(), 68.0F)) / 4;
        layoutParams.height = layoutParams.width = size;
        if (AndroidUtils.isSmallScreen()) {
            // Small screen: limit the image load size to 120
            GlideImageLoader.loadSizedPlaceholder(holder.itemView.getContext(),
                    vehicle.icon,
                    DrawableRes.honorItemPlaceholder,
                    holder.image, 120, 120);
        } else {
            GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(),
                    vehicle.icon,
                    DrawableRes.honorItemPlaceholder,
                    holder.image);
        }

        // The listener captures this bind's vehicle, so recycled holders always open the dialog
        // for the item they currently show.
        holder.itemView.setOnClickListener((v) -> onVehicleClick(holder, vehicle, v));
    }

    private void onVehicleClick(VehicleHolder holder, ItemHonorVehicle vehicle, View v) {
        showVehicleDialog(holder.itemView.getContext(), vehicle);
    }

    private void showVehicleDialog(Context context, ItemHonorVehicle vehicle) {
        final Dialog dialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.dialogHonorVehicle, null);
        TextView tvName = contentView.findViewById(IdRes.dialogText);
        tvName.setText(vehicle.name);

        // Animation needs both a non-empty newUrl and a positive isPlayableMedia check. Otherwise
        // the dialog shows the name, and its player views keep their layout defaults.
        if (!TextUtils.isEmpty(vehicle.newUrl) && MediaTypeHelper.isPlayableMedia(vehicle.newUrl)) {

            SVGAImageView svgaImageView = contentView.findViewById(IdRes.svgaView);
            // The SVGA view is made visible before loading starts, so it is the one on screen
            // until a callback switches views.
            svgaImageView.setVisibility(View.VISIBLE);
            AnimView animView = contentView.findViewById(IdRes.animView);
            animView.setScaleType(ScaleType.FIT_CENTER);
            animView.supportMask(true, true);
            // A loop count of Integer.MAX_VALUE keeps the file-based animation repeating for as
            // long as the dialog stays open.
            animView.setLoop(Integer.MAX_VALUE);
            MediaTypeHelper.playMedia(context, vehicle.newUrl, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(@NotNull SVGAVideoEntity svgaVideoEntity, SVGADrawable svgaDrawable) {
                    // On an SVGA result, the drawable is attached and started. The anim view is
                    // set to GONE so it takes no space in the dialog.
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setImageDrawable(svgaDrawable);
                    svgaImageView.startAnimation();
                    animView.setVisibility(View.GONE);
                }

                // A failed SVGA load changes nothing, leaving the views as they were set before
                // loading.
                @Override
                public void loadFailed() {

                }
            }, new AnimFileUtils.GiftLoadListener() {
                @Override
                public void loadSuccess(@NotNull File file) {
                    // A file result flips visibility the other way before startPlay, so only the
                    // anim view shows while it plays.
                    animView.setVisibility(View.VISIBLE);
                    svgaImageView.setVisibility(View.GONE);
                    animView.startPlay(file);

                }

                // A failed file load is ignored, so the views keep their current visibility.
                @Override
                public void loadFailed(@NotNull String errorMessage) {
                }
            });
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // Tapping outside closes the dialog, just as the close button does.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog width leaves 120 dp of margin in total. With a cached width of 1080 and
        // dpToPx(120) returning 360, the dialog is 720 px wide.
        params.width = ScreenUtils2.getCachedWidth(context) - ScreenUtils2.dpToPx(context, 120.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialogBackground);
        dialog.show();

        // The close button is wired after show and dismisses the dialog captured by the lambda.
        View dialogConfirmBtn = contentView.findViewById(IdRes.closeButton);
        dialogConfirmBtn.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    @NonNull
    @Override
    public VehicleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemHonorVehicle, parent, false);
        return new VehicleHolder(view);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    static class VehicleHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public VehicleHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(IdRes.itemImage);
        }
    }

    public void setData(List<ItemHonorVehicle> data) {
        // The list is cleared and refilled in place rather than replaced, and notifyDataSetChanged
        // rebinds every visible row.
        vehicles.clear();
        vehicles.addAll(data);
        this.notifyDataSetChanged();
    }
}
