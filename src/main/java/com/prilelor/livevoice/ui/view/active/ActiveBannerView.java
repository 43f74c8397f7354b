/*
 * Builds a clickable banner for one ItemActive. It inflates a layout into itself, loads the item's
 * picture and avatar through GlideImageLoader, and shows the name when there is one. On a tap it
 * opens the item's action through ActionRouter and then reports a usage event. Binding runs from
 * the constructor.
 */
package com.prilelor.livevoice.ui.view.active;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.model.liveroom.common.active.ItemActive;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.IdRes;
import app.res.LayoutIds;

public class ActiveBannerView extends LinearLayout {

    public ActiveBannerView(Context context, ItemActive item) {
        super(context);
        bindData(context, item);
    }

    public void bindData(Context context, ItemActive item) {
        // The layout is attached to this view, so the lookups below search its children; each call
        // of bindData attaches another copy.
        inflate(context, LayoutIds.activeBannerLayout, this);

        ImageView ivPic = findViewById(IdRes.activeImage);
        ImageView ivAvatar = findViewById(IdRes.activeAvatar);
        TextView tvName = findViewById(IdRes.activeName);

        GlideImageLoader.loadFallbackView(context, item.imgUrl, ivPic);
        GlideImageLoader.loadFallbackView(context, item.avatar, ivAvatar);
        if (!TextUtils.isEmpty(item.name)) {
            tvName.setText(item.name);
            tvName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the name's space, so a banner without a name keeps
            // the same layout.
            tvName.setVisibility(View.INVISIBLE);
        }
        setOnClickListener(v -> {
            ActionRouter.startActionUrl(context, item.action, item.defaultAction);
            // The report follows routing and is sent only when the item carries a usage value.
            if (!TextUtils.isEmpty(item.usage)) {
                UsageApiImpl.get().report(context, "event_live_active_click", item.usage);
            }
        });
    }
}
