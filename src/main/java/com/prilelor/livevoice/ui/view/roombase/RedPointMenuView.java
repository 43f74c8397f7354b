/*
 * Builds the room's menu of entries and manages the small red dots on some of them. Most entries
 * send their clicks straight to the caller's listener. The two special entries first clear their
 * own dot and then forward the click, so the dot goes away once the entry is used. The caller sets
 * the optional entries' visibility through showItems and controls the dots through the setter
 * methods.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.prilelor.livevoice.utils.AppUtils;

import app.res.IdRes;
import app.res.LayoutIds;

public class RedPointMenuView extends LinearLayout {

    private View rootView;
    private View.OnClickListener clickListener;

    public RedPointMenuView(Context context, View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
        initView(context);
    }

    private void initView(Context context) {
        rootView = LinearLayout.inflate(context, LayoutIds.room_menu_view, this);
        View topicItem = rootView.findViewById(IdRes.menu_topic);
        View themeGiftItem = rootView.findViewById(IdRes.menu_theme_gift);
        View leaderboardItem = rootView.findViewById(IdRes.menu_leaderboard);

        View effectItem = rootView.findViewById(IdRes.menu_effect);
        View ownGiftItem = rootView.findViewById(IdRes.menu_own_gift);
        View packItem = rootView.findViewById(IdRes.menu_pack);
        View specialItem = rootView.findViewById(IdRes.menu_special);
        View specialV2Item = rootView.findViewById(IdRes.menu_special_v2);
        View shareItem = rootView.findViewById(IdRes.menu_share);

        View giftLogItem = rootView.findViewById(IdRes.menu_gift_log);

        topicItem.setOnClickListener(clickListener);
        themeGiftItem.setOnClickListener(clickListener);
        leaderboardItem.setOnClickListener(clickListener);

        effectItem.setOnClickListener(clickListener);
        ownGiftItem.setOnClickListener(clickListener);
        shareItem.setOnClickListener(clickListener);

        packItem.setOnClickListener(clickListener);
        // The special entries use local handlers rather than the shared listener, so they can
        // clear their red point before forwarding the click.
        specialItem.setOnClickListener(this::onSpecialClick);
        specialV2Item.setOnClickListener(this::onSpecialV2Click);

        giftLogItem.setOnClickListener(clickListener);

        // The effect entry's dot is hidden when the AB test flag is enabled and shown otherwise,
        // and this is decided once, at construction.
        setEffectRedPointHide(AppUtils.isAbTestEnabled(1048576));
    }

    private void onSpecialClick(View v) {
        setSpecialRedPoint(false);
        // Forwarding only happens when a listener was given, so a view built with a null listener
        // still clears the dot on click.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    private void onSpecialV2Click(View v) {
        setSpecialV2RedPoint(false);
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }


    private void setEffectRedPointHide(boolean hidden) {
        rootView.findViewById(IdRes.menu_effect_red_point).setVisibility(hidden  ? GONE : VISIBLE);
    }

    /**
     * The pack entry and the extra item are always made visible and the gift log entry is always
     * hidden here; only the two special entries follow their flags.
     */
    public void showItems(boolean showPosition, boolean showSpecial, boolean showSpecialV2) {
        rootView.findViewById(IdRes.menu_pack).setVisibility( View.VISIBLE);
        rootView.findViewById(IdRes.menu_special).setVisibility(showSpecial ? VISIBLE : GONE);
        rootView.findViewById(IdRes.menu_special_v2).setVisibility(showSpecialV2 ? VISIBLE : GONE);
        rootView.findViewById(IdRes.menu_gift_log).setVisibility(View.GONE);
        rootView.findViewById(IdRes.menu_extra_item).setVisibility(View.VISIBLE);
    }

    public void setRedPoint(boolean visible) {
        // Each red point setter switches between VISIBLE and GONE, so a hidden dot takes up no
        // layout space.
        rootView.findViewById(IdRes.menu_red_point).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSpecialRedPoint(boolean visible) {
        rootView.findViewById(IdRes.menu_special_red_point).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSpecialV2RedPoint(boolean visible) {
        rootView.findViewById(IdRes.menu_special_v2_red_point).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
