/*
 * Binds the store's goods grid, with an optional leading privilege row, onto the goodsList, isMine
 * and storeType it inherits from StoreGoodsAdapter. In the user's own list, isMine, each button
 * reflects item.state; otherwise it shows the price and a buy label. Tapping a good opens the
 * inherited use or renew dialog, and createDialog fills its preview with an mp4, another playable
 * animation or a still image. It shows the footer and builds a four-column MicSeatAdapter grid
 * only once that media is ready. The privilege row opens a toast, a rules dialog or
 * ActivityCustomPrivileges, and reports the click with type 2, 0 or 1.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemStoreGoods;
import com.prilelor.livevoice.model.bean.ResultPrivilegeInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityCustomPrivileges;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.SPAView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.MediaTypeHelper;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.gift.AnimFileUtils;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.io.File;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class StoreGoodsDialog extends StoreGoodsAdapter {
    /**
     * Replaced with a new instance every time setupGoodsList runs.
     */
    private MicSeatAdapter goodsAdapter;

    @Override
    protected int getLayoutRes() {
        return LayoutIds.layoutStoreGoods;
    }

    public StoreGoodsDialog(boolean isMine, int storeType, PurchaseListener purchaseListener) {
        super(isMine, storeType, purchaseListener);
    }

    /**
     * Own items: state 1, 2 and 6 open showUseDialog with flag pairs (false,false), (true,false)
     * and (false,true), and any other state does nothing. Store items open the renew dialog and
     * report a preview event carrying the item's name.
     */
    private void onGoodsClick(ItemStoreGoods item, GoodsViewHolder goodsViewHolder, View view) {
        if (isMine) {
            int state = item.state;
            if (state == 1) {
                showUseDialog((Activity) goodsViewHolder.itemView.getContext(), item, false, false);
            } else if (state == 2) {
                showUseDialog((Activity) goodsViewHolder.itemView.getContext(), item, true, false);
            } else if (state == 6) {
                showUseDialog((Activity) goodsViewHolder.itemView.getContext(), item, false, true);
            }
        } else {
            // The view's context is cast to Activity, so this adapter has to be hosted in an
            // Activity.
            showRenewDialog((Activity) goodsViewHolder.itemView.getContext(), item, false);
            UsageApiImpl.get().report(goodsViewHolder.itemView.getContext(), "event_store_goods_preview", item.name);
        }
    }

    /**
     * The parent always receives 50 as spacing, whatever spaceSize is passed. seller is used here
     * as the path of the preview media.
     */
    @Override
    protected Dialog createDialog(Activity activity, int spaceSize, View view, String url, String seller) {
        Dialog dialog = super.createDialog(activity, 50, view, url, seller);
        // Playable media is split on the .mp4 suffix: mp4 goes to SPAView and anything else goes
        // through MediaTypeHelper into the SVGA view.
        if (!TextUtils.isEmpty(seller) && MediaTypeHelper.isPlayableMedia(seller)) {
            SVGAImageView gifView = view.findViewById(IdRes.svgaView);
            SPAView mp4View = view.findViewById(IdRes.spaView);
            View footer = view.findViewById(IdRes.footerView);
            // Integer.MAX_VALUE makes the mp4 repeat for as long as the dialog shows it.
            mp4View.setLoopCount(Integer.MAX_VALUE);
            if (seller.endsWith(".mp4")) {
                mp4View.setVisibility(View.VISIBLE);
                gifView.setVisibility(View.GONE);
                mp4View.loadWithListener(seller, new SPAView.LoadListener() {
                    // The footer and grid appear only after loading; on failure neither is set up.
                    @Override
                    public void loadFinished() {
                        footer.setVisibility(View.VISIBLE);
                        setupGoodsList(view);
                    }

                    @Override
                    public void loadFailed() {

                    }
                });
            } else {
                gifView.setVisibility(View.VISIBLE);
                mp4View.setVisibility(View.GONE);
                MediaTypeHelper.playMedia(activity, seller, new SvgaUtils.LoadListener() {
                    // The drawable is set and started only after the footer and grid have been
                    // built.
                    @Override
                    public void loadFinished(SVGAVideoEntity svgaVideoEntity, SVGADrawable drawable) {
                        gifView.setVisibility(View.VISIBLE);
                        footer.setVisibility(View.VISIBLE);
                        setupGoodsList(view);
                        gifView.setImageDrawable(drawable);
                        gifView.startAnimation();
                    }

                    @Override
                    public void loadFailed() {

                    }
                }, new AnimFileUtils.GiftLoadListener() {
                    @Override
                    public void loadFailed(@NotNull String s) {

                    }

                    @Override
                    public void loadSuccess(@NotNull File file) {

                    }
                });
            }

        } else {
            // Empty or non-playable seller: the still image path shows the footer and grid at once
            // while the image loads.
            ImageView imgView = view.findViewById(IdRes.previewImage);
            View footer = view.findViewById(IdRes.footerView);
            imgView.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
            setupGoodsList(view);
            GlideImageLoader.loadFallbackActivity(activity, seller, imgView);
        }
        return dialog;
    }

    private void setupGoodsList(View view) {
        RecyclerView goodsView = view.findViewById(IdRes.goodsRecycler);
        goodsView.setHasFixedSize(true);
        goodsView.setNestedScrollingEnabled(false);
        // With vertical scrolling turned off, the grid sits inside the dialog's own layout instead
        // of scrolling by itself.
        goodsView.setLayoutManager(new GridLayoutManager(view.getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        goodsAdapter = new MicSeatAdapter(view.getContext(), true);
        // Passing true makes RecyclerView remove and recycle the views of any adapter it already
        // had.
        goodsView.swapAdapter(goodsAdapter, true);
    }

    @Override
    protected int getDialogLayoutRes() {
        return LayoutIds.dialogStoreGoods;
    }

    /**
     * The privilege row binds itself. Goods rows draw the icon, name, badge, expiry and button
     * from the item and from isMine and storeType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PrivilegeHolder) {
            PrivilegeHolder privilegeHolder = (PrivilegeHolder) holder;
            privilegeHolder.bind(position);
            return;
        }
        ItemStoreGoods item = goodsList.get(position);
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        goodsViewHolder.effectView.setVisibility(View.GONE);
        // Only a non-empty, non-playable icon is loaded, with transform argument 8; otherwise the
        // default goods drawable is shown.
        if (!TextUtils.isEmpty(item.icon) && !MediaTypeHelper.isPlayableMedia(item.icon)) {
            goodsViewHolder.icon.setVisibility(View.VISIBLE);
            GlideImageLoader.loadTransformed(goodsViewHolder.itemView.getContext(), item.icon, goodsViewHolder.icon, 8);
        } else {
            goodsViewHolder.icon.setVisibility(View.VISIBLE);
            goodsViewHolder.icon.setImageResource(DrawableRes.defaultGoodsIcon);
        }
        goodsViewHolder.nameText.setText(item.name);
        // The badge view may be absent from the layout, so each use checks for null. It is hidden
        // first because recycled holders may still show it.
        if (goodsViewHolder.badge != null) {
            goodsViewHolder.badge.setVisibility(View.GONE);
        }
        if (isMine) {
            if (TextUtils.isEmpty(item.expire)) {
                goodsViewHolder.expireText.setVisibility(View.GONE);
            } else {
                goodsViewHolder.expireText.setVisibility(View.VISIBLE);
                goodsViewHolder.expireText.setText(item.expire);
            }
            // State 0 and states 3 to 5 get the grey button, states 1 and 2 the active one, and
            // unknown states fall to the grey goodsStateOther label.
            if (item.state == 0) {
                goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonGrey);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsStateZero));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#b3ffffff"));
                // Only store type 0 shows, on state-0 items, a badge with the current user's head
                // image from AppPreferences.
                if (goodsViewHolder.badge != null && storeType == 0) {
                    goodsViewHolder.badge.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackView(goodsViewHolder.itemView.getContext(), AppPreferences.getUserHeadUrl(goodsViewHolder.itemView.getContext()), goodsViewHolder.badge);
                }
            } else if (item.state == 1) {
                goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonActive);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsStateOne));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            } else if (item.state == 2) {
                goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonActive);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsStateTwo));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            } else if (item.state == 3) {
                // States 3 and 5 also hide the expiry text shown above.
                goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonGrey);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsStateThree));
                goodsViewHolder.expireText.setVisibility(View.GONE);
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#b3ffffff"));
            } else if (item.state == 4) {
                goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonGrey);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsStateFour));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#b3ffffff"));
            } else if (item.state == 5) {
                goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonGrey);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsStateFive));
                goodsViewHolder.expireText.setVisibility(View.GONE);
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#b3ffffff"));
            } else {
                goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonGrey);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsStateOther));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#b3ffffff"));
            }
            goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.iconGoodsExpire, 0, 0, 0);
        } else {
            // Store mode shows the price alone, or price, slash and expiry: price 100 with expire
            // X reads 100/X.
            if (TextUtils.isEmpty(item.expire)) {
                goodsViewHolder.expireText.setText(String.valueOf(item.price));
            } else {
                goodsViewHolder.expireText.setText(item.price + "/" + item.expire);
            }
            goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            goodsViewHolder.actionButton.setBackgroundResource(DrawableRes.bgGoodsButtonActive);
            goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(ResourceIds.goodsBuy));
            // The price icon follows storeType: type 0 and type 3 have their own, and every other
            // type uses the default.
            if (storeType == 0) {
                goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.iconPriceTypeZero, 0, 0, 0);
            } else if (storeType == 3) {
                goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.iconPriceTypeThree, 0, 0, 0);
            } else {
                goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.iconPriceDefault, 0, 0, 0);
            }
        }

        // Set on every bind so the click reaches the item now shown by this recycled holder.
        holder.itemView.setOnClickListener(view -> {
            onGoodsClick(item, goodsViewHolder, view);
        });
    }

    /**
     * A privilege holder is made only for type 0 with a non-empty list whose first item has
     * privilege info; all else gets a goods holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0 && !goodsList.isEmpty() && goodsList.get(0).resultPrivilegeInfo != null) {
            View view = inflater.inflate(LayoutIds.itemStorePrivilege, parent, false);
            return new PrivilegeHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemStoreGoods, parent, false);
            return new GoodsViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0 only when the first item carries privilege info.
        if (position == 0 && goodsList.get(0).resultPrivilegeInfo != null) return 0;
        // Every other position, and position 0 without privilege info, is a goods row.
        return 1;
    }

    class PrivilegeHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView amountView;
        public TextView actionView;

        public PrivilegeHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(IdRes.iconView);
            titleView = itemView.findViewById(IdRes.privilegeTitle);
            amountView = itemView.findViewById(IdRes.privilegeAmount);
            actionView = itemView.findViewById(IdRes.privilegeAction);
        }

        /**
         * amount 0 shows the rule label and the empty background; any other amount shows the
         * number and unit, e.g. 5 followed by the unit text.
         */
        public void bind(int position) {
            ResultPrivilegeInfo privilegeInfo = goodsList.get(position).resultPrivilegeInfo;
            // Without privilege info the row is left as it was, with no new listener or text.
            if (privilegeInfo == null) {
                return;
            }
            int amount = privilegeInfo.amount;
            itemView.setOnClickListener(view -> {
                onPrivilegeClicked(privilegeInfo, amount, view);
            });
            if (amount == 0) {
                amountView.setText(amountView.getContext().getString(ResourceIds.privilegeRule));
                actionView.setBackgroundResource(DrawableRes.bgPrivilegeEmpty);
            } else {
                amountView.setText(amount + " " + amountView.getContext().getString(ResourceIds.privilegeUnit));
                actionView.setBackgroundResource(DrawableRes.bgGoodsButtonActive);
            }
        }

        /**
         * A non-empty toast takes priority: it is shown and reported as type 2 with the toast
         * text.
         */
        private void onPrivilegeClicked(ResultPrivilegeInfo privilegeInfo, int amount, View view) {
            Context context = itemView.getContext();
            if (!TextUtils.isEmpty(privilegeInfo.toast)) {
                ToastUtils.showShortToast(context, privilegeInfo.toast);
                HashMap<String, Object> reportParams = new HashMap<>();
                reportParams.put("type", 2);
                reportParams.put("toast", privilegeInfo.toast);
                UsageApiImpl.get().reportVn("event_custom_theme_click_enter", reportParams, true);
            } else if (amount == 0) {
                // With amount 0 the rule HTML dialog opens only when ruleContent is non-empty,
                // reported as type 0; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(privilegeInfo.ruleContent)) {
                    DialogHelper.showHtmlDialog((Activity) context, context.getString(ResourceIds.privilegeRule), privilegeInfo.ruleContent);
                    HashMap<String, Object> reportParams = new HashMap<>();
                    reportParams.put("type", 0);
                    UsageApiImpl.get().reportVn("event_custom_theme_click_enter", reportParams, true);
                }
            } else {
                // Any non-zero amount opens ActivityCustomPrivileges with the rule text under
                // rule_content, reported as type 1.
                Intent intent = new Intent(context, ActivityCustomPrivileges.class);
                intent.putExtra("rule_content", privilegeInfo.ruleContent);
                context.startActivity(intent);
                HashMap<String, Object> reportParams = new HashMap<>();
                reportParams.put("type", 1);
                UsageApiImpl.get().reportVn("event_custom_theme_click_enter", reportParams, true);
            }
        }
    }

}
