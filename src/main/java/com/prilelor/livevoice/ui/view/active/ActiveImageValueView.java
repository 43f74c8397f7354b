/*
 * Binds one ItemActive into the same image layout as ActiveImageProgressView, and also drives the
 * progress bar from imgValue. The caption and the bar each turn INVISIBLE when their text is
 * empty, so the layout keeps its shape. The image loads through GlideImageLoader, and a tap opens
 * the item's action and then reports usage when a usage value is present.
 */
package com.prilelor.livevoice.ui.view.active;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilelor.livevoice.model.liveroom.common.active.ItemActive;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.IdRes;
import app.res.LayoutIds;

public class ActiveImageValueView extends LinearLayout {
    public ActiveImageValueView(Context context, ItemActive item) {
        super(context);
        bindData(context, item);
    }

    public void bindData(Context context, ItemActive item) {
        inflate(context, LayoutIds.activeImageLayout, this);

        ImageView ivPic = findViewById(IdRes.activeImage);
        TextView tvDesc = findViewById(IdRes.activeDesc);
        ProgressBar pbRate = findViewById(IdRes.activeProgress);

        if (TextUtils.isEmpty(item.imgDesc)) {
            tvDesc.setVisibility(View.INVISIBLE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(item.imgDesc);
        }
        // A null or empty imgValue hides the bar; any other text shows it before parsing.
        if (TextUtils.isEmpty(item.imgValue)) {
            pbRate.setVisibility(View.INVISIBLE);
        } else {
            pbRate.setVisibility(View.VISIBLE);
            // imgValue must be a plain decimal integer: "75" sets progress 75, while "7.5" or
            // "75%" throws, is logged, and leaves the bar visible with whatever progress it
            // already had. ProgressBar clamps values outside its range.
            try {
                pbRate.setProgress(Integer.valueOf(item.imgValue));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        GlideImageLoader.loadFallbackView(context, item.imgUrl, ivPic);
        setOnClickListener(v -> {
            ActionRouter.startActionUrl(context, item.action, item.defaultAction);
            if (!TextUtils.isEmpty(item.usage)) {
                UsageApiImpl.get().report(context, "event_live_active_click", item.usage);
            }
        });
    }
}
