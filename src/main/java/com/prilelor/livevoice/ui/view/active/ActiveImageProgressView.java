/*
 * Shows one ItemActive as an image with an optional caption in the shared activeImageLayout. The
 * progress bar in that layout is always hidden here, unlike in ActiveImageValueView, which fills
 * it. A tap routes to the item's action through ActionRouter and reports a click event when the
 * item has a usage value.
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

public class ActiveImageProgressView extends LinearLayout {

    public ActiveImageProgressView(Context context, ItemActive item) {
        super(context);
        bindData(context, item);
    }

    public void bindData(Context context, ItemActive item) {
        inflate(context, LayoutIds.activeImageLayout, this);

        ImageView ivPic = findViewById(IdRes.activeImage);
        TextView tvDesc = findViewById(IdRes.activeDesc);
        ProgressBar pbRate = findViewById(IdRes.activeProgress);

        // A null or empty caption hides the text but keeps its space, because INVISIBLE is used
        // instead of GONE.
        if (TextUtils.isEmpty(item.imgDesc)) {
            tvDesc.setVisibility(View.INVISIBLE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(item.imgDesc);
        }
        // The bar is hidden without any value being set, so this view ignores imgValue.
        pbRate.setVisibility(View.INVISIBLE);

        GlideImageLoader.loadFallbackView(context, item.imgUrl, ivPic);
        setOnClickListener(v -> {
            // Routing runs first; the usage report follows only when usage is non-empty.
            ActionRouter.startActionUrl(context, item.action, item.defaultAction);
            if (!TextUtils.isEmpty(item.usage)) {
                UsageApiImpl.get().report(context, "event_live_active_click", item.usage);
            }
        });
    }
}
