/*
 * Shows store goods in a RecyclerView and runs the dialogs for buying, renewing, using and
 * cancelling renewal of an item. Each cell is bound either as an owned item with a state button
 * (isMine) or as a shop item with a price and a currency icon picked by storeType. A cell click
 * opens showRenewDialog for shop items or showUseDialog for owned items, depending on their state.
 * The buy button leads through onBuyClick to purchase, which either opens a recharge sheet when
 * the cached diamond balance is too low or posts the purchase and then opens the use dialog for
 * the returned item. Subclasses supply both dialog layouts, several branches test the concrete
 * subclass type, and outcomes are reported through PurchaseListener.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemStoreGoods;
import com.prilelor.livevoice.model.bean.ItemStoreGoodsTimePrice;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.bean.ResultStoreBuy;
import com.prilelor.livevoice.model.signin.DaySignManager;
import com.prilelor.livevoice.model.store.StoreApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.MediaTypeHelper;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.svgaplayer.SVGAImageView;

import io.reactivex.Observer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.disposables.Disposable;

public abstract class StoreGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by the adapter; setData and clearGoods change this list in place, so the
     * reference never changes.
     */
    protected List<ItemStoreGoods> goodsList = new ArrayList<>();

    /**
     * Store kind. 0 makes the buyer pick a checked time price and shows the diamond icon, 3 shows
     * the score icon and gets special handling of one error code, and any other value shows the
     * coin icon; values of 0 or below also turn on the balance check and the selectable price
     * grid.
     */
    protected int storeType;

    /**
     * True when the list holds the user's own items: cells show expiry and a state button, and
     * clicks open the use dialog instead of the buy dialog.
     */
    protected boolean isMine;

    /**
     * Balance source for purchases, fetched from ActivityStore on the first purchase and then
     * kept; its diamond value is adjusted locally after a recharge or a purchase instead of being
     * fetched again.
     */
    protected ItemUserProfile userProfile;

    /**
     * May be null after release(); every call site checks it before calling.
     */
    protected PurchaseListener listener;

    /**
     * 购买及使用结果回调：
     */
    public interface PurchaseListener {

        /**
         * 购买成功：
         */
        void onBuySuccess();

        /**使用或取消续费完成*/
        void onActionDone();
    }

    /**
     * 设置商品数据
     */
    public void setData(List<ItemStoreGoods> goodsList) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not show up until setData is called again.
        this.goodsList.clear();
        this.goodsList.addAll(goodsList);
        notifyDataSetChanged();
    }

    public StoreGoodsAdapter(boolean isMine, int storeType, PurchaseListener listener) {
        this.isMine = isMine;
        this.listener = listener;
        this.storeType = storeType;
    }

    public void clearGoods() {
        goodsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Drops the listener so that late network results no longer reach the caller, and releases any
     * recharge sheet still held.
     */
    public void release() {
        listener = null;
        if (rechargeDialog != null) {
            rechargeDialog.release();
        }
    }


    /**
     * Views of one goods cell; badge is checked for null before each use, so a cell layout may
     * leave it out.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView badge;
        public TextView nameText;

        public TextView expireText;
        public TextView actionButton;
        public SVGAImageView  effectView;
        public AnimView animView;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_store_goods_page_icon);
            badge = itemView.findViewById(R.id.item_store_goods_page_badge);
            effectView = itemView.findViewById(R.id.item_store_goods_effect);
            nameText = itemView.findViewById(R.id.item_store_goods_page_name);
            expireText = itemView.findViewById(R.id.item_store_goods_page_time);
            actionButton = itemView.findViewById(R.id.item_store_goods_page_action);
            animView = itemView.findViewById(R.id.anim_view);
        }
    }
    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Layout inflated as the content of the buy/renew dialog in showRenewDialog.
     */
    protected abstract int getLayoutRes();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemStoreGoods product = goodsList.get(position);
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;

        // The effect view is hidden on every bind, and the icon is made visible in both branches,
        // so a recycled holder never keeps the previous row's visibility.
        goodsViewHolder.effectView.setVisibility(View.GONE);
        // A remote image is loaded only when the icon URL is non-empty and not a playable media
        // type; otherwise the default goods drawable is shown.
        if (!TextUtils.isEmpty(product.icon) && !MediaTypeHelper.isPlayableMedia(product.icon)) {
            goodsViewHolder.icon.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackView(goodsViewHolder.itemView.getContext(), product.icon, goodsViewHolder.icon);
        } else {
            goodsViewHolder.icon.setVisibility(View.VISIBLE);
            goodsViewHolder.icon.setImageResource(R.drawable.ic_store_goods_default);
        }

        // name
        goodsViewHolder.nameText.setText(product.name);

        // The badge is reset to hidden on each bind and shown again only for the item in state 0
        // of store type 0, where it shows the user's head image.
        if (goodsViewHolder.badge != null) {
            goodsViewHolder.badge.setVisibility(View.GONE);
        }
        if (isMine) {
            if (TextUtils.isEmpty(product.expire)) {
                goodsViewHolder.expireText.setVisibility(View.GONE);
            } else {
                goodsViewHolder.expireText.setVisibility(View.VISIBLE);
                goodsViewHolder.expireText.setText(product.expire);
            }
            // State to button mapping: 0 is the greyed "using" label, 1 the "in use" action, 2 the
            // renew/cancel label, 6 the cancel-renew label, anything else the disabled look.
            // onGoodsClick reacts only to states 1, 2 and 6.
            if (product.state == 0) {
                goodsViewHolder.actionButton.setBackgroundResource(R.drawable.bg_store_goods_action_using);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(R.string.item_store_goods_using));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#9b9ca1"));
                if (goodsViewHolder.badge != null && storeType == 0) {
                    goodsViewHolder.badge.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackView(goodsViewHolder.itemView.getContext(), AppPreferences.getUserHeadUrl(goodsViewHolder.itemView.getContext()), goodsViewHolder.badge);
                }
            } else if (product.state == 1) {
                goodsViewHolder.actionButton.setBackgroundResource(R.drawable.bg_store_goods_action);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(R.string.item_store_goods_in_use));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            } else if (product.state == 2) {
                goodsViewHolder.actionButton.setBackgroundResource(R.drawable.bg_store_goods_action);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(R.string.item_store_goods_renew_cancel));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            } else if (product.state == 6) {
                goodsViewHolder.actionButton.setBackgroundResource(R.drawable.bg_store_goods_action);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(R.string.item_store_goods_cancel_renew));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            } else {
                goodsViewHolder.actionButton.setBackgroundResource(R.drawable.bg_store_goods_action_disabled);
                goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(R.string.item_store_goods_unavailable));
                goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            }
            goodsViewHolder.expireText.setTextColor(Color.parseColor("#303133"));
            goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_goods_time, 0, 0, 0);
        } else {
            // Shop price text is the price alone or "price/expire", e.g. price 100 with expire "30
            // days" gives "100/30 days".
            if (TextUtils.isEmpty(product.expire)) {
                goodsViewHolder.expireText.setText(String.valueOf(product.price));
            } else {
                goodsViewHolder.expireText.setText(product.price + "/" + product.expire);
            }
            goodsViewHolder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            goodsViewHolder.actionButton.setBackgroundResource(R.drawable.bg_store_goods_action);
            goodsViewHolder.actionButton.setText(goodsViewHolder.itemView.getContext().getString(R.string.item_store_goods_buy));
            // Currency icon by store type: 0 diamond, 3 score, anything else coin.
            if(storeType==0){
                goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_diamond, 0, 0, 0);
            }else if(storeType==3){
                goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_score, 0, 0, 0);
            }else{
                goodsViewHolder.expireText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_coin, 0, 0, 0);
            }
            goodsViewHolder.expireText.setTextColor(Color.parseColor("#303133"));
        }
        // The click listener is set again on each bind so it holds the product currently at this
        // position.
        goodsViewHolder.itemView.setOnClickListener(v -> onGoodsClick(product, goodsViewHolder, v));

    }

    /**
     * One cell of the price grid in the buy dialog, showing a duration label and an optional
     * discount.
     */
    static class TimePriceViewHolder extends RecyclerView.ViewHolder {
        TextView priceTagText;
        TextView discountText;

        public TimePriceViewHolder(@NonNull View itemView) {
            super(itemView);
            priceTagText = itemView.findViewById(R.id.item_store_goods_dialog_price_number);
            discountText = itemView.findViewById(R.id.item_store_goods_dialog_price_discount);
        }
    }

    /**
     * Shows the price; the original price is shown only when it is positive, otherwise its view is
     * hidden. showRenewDialog gives that view a strike-through.
     */
    protected void bindPrice(TextView priceText, TextView priceOldText, ItemStoreGoodsTimePrice timePrice) {
        priceText.setText(String.valueOf(timePrice.price));
        if (timePrice.originalPrice > 0) {
            priceOldText.setVisibility(View.VISIBLE);
            priceOldText.setText(String.valueOf(timePrice.originalPrice));
        } else {
            priceOldText.setVisibility(View.GONE);
        }
    }

    /**
     * 购买或续费
     */
    public void buy(ItemStoreGoods product, Activity activity, Dialog dialog, boolean isRenew, View v) {
        // Public entry that takes the same path as the buy button inside the dialog.
        onBuyClick(product, activity, dialog, isRenew, v);
    }

    /**
     * 点了商品，弹出对话框
     */
    private void onGoodsClick(ItemStoreGoods product, GoodsViewHolder viewHolder, View v) {
        // Owned items: state 1 shows the live notice for NoticeGoodsAdapter and the use dialog
        // otherwise, state 2 opens the use dialog in renew mode, state 6 opens it in cancel-renew
        // mode, and other states do nothing. Shop items open the buy dialog and report a preview
        // event.
        if (isMine) {
            if (product.state == 1) {
                if (this instanceof NoticeGoodsAdapter) {
                    new LiveNoticeHelper().showLiveNotice((Activity) viewHolder.itemView.getContext(), "40");
                } else {
                    showUseDialog((Activity) viewHolder.itemView.getContext(), product, false, false);
                }
            } else if (product.state == 2) {
                showUseDialog((Activity) viewHolder.itemView.getContext(), product, true, false);
            } else if (product.state == 6) {
                showUseDialog((Activity) viewHolder.itemView.getContext(), product, false, true);
            }
        } else {
            showRenewDialog((Activity) viewHolder.itemView.getContext(), product, false);
            EventLogger.logEvent("event_store_goods_preview", product.name + storeType);
            UsageApiImpl.get().report(viewHolder.itemView.getContext(), "event_store_goods_preview", product.name);
        }
    }

    /**
     * 点了购买后，扣钱
     */
    private void onBuyClick(ItemStoreGoods product, Activity activity, Dialog dialog, boolean isRenew, View v) {
        // Picks the price to buy. Store type 0 uses the first checked time price, and if none is
        // checked nothing is bought; every other type takes the first entry, so timePrices must
        // hold at least one.
        EventLogger.logEvent("event_store_goods_buy_click", product.title + storeType);
        UsageApiImpl.get().report(activity, "event_store_goods_buy_click", product.title + storeType);
        if (storeType == 0) { // 使用选中的价格
            for (int i = 0; i < product.timePrices.size(); i++) {
                ItemStoreGoodsTimePrice timePrice = product.timePrices.get(i);
                if (timePrice.checked) {
                    purchase(activity, dialog, product, timePrice, isRenew);
                    break;
                }
            }
        } else {
            purchase(activity, dialog, product, product.timePrices.get(0), isRenew);
        }
    }

    /**
     * 购买
     */
    protected void purchase(Activity activity, Dialog dialog, ItemStoreGoods product, final ItemStoreGoodsTimePrice timePrice, boolean isRenew) {
        // The cast needs the host activity to be ActivityStore; if it still gives no profile, the
        // purchase stops with a toast.
        if (userProfile == null) {
            userProfile = ((ActivityStore) activity).getUserProfile();
        }
        if (userProfile == null) {
            ToastUtils.showShortToast(activity, "Get account balance failed!");
            return;
        }
        // The local balance check runs only for store types 0 and below; other types leave the
        // check to the server reply. With a balance of 99 and a price of 100 the recharge sheet
        // opens; at 100 the purchase is posted.
        if ((int) userProfile.diamond < timePrice.price && storeType <= 0) {
            // 余额不足，弹出充值
            ChannelUtil.setRechargeSource(ChannelUtil.fromStorePurchase);
            DialogManager dialogManager = new DialogManager();
            // Only one recharge sheet is held at a time; the previous one is released before it is
            // replaced.
            if (rechargeDialog != null) {
                rechargeDialog.release();
            }
            // The sheet opens with the item price as the amount. On success only the recharged
            // amount (not the bonus) is added to the local balance and a notice is shown; the
            // purchase is not resumed here, so the user buys again from the dialog that is still
            // open.
            rechargeDialog = new BottomRechargeView(activity, null, null, 0L, timePrice.price, dialogManager,  new BottomRechargeView.RechargeCallback() {
                @Override
                public void success(int amount, int bonus) {


                    UsageApiImpl.get().report(activity, "event_recharge_success", userProfile.uid);
                    userProfile.diamond += amount;
                    // 支付成功，弹出对话框
                    String title = activity.getString(R.string.item_live_task_dialog_success_title);
                    String message = activity.getString(R.string.item_live_task_dialog_success_content);
                    String cancel = activity.getString(R.string.tustee_hide);
                    String go = "";
                    DialogHelper.showAlertWithTitle(activity, title, message, cancel, go,
                            (di, which) -> {
                                di.dismiss();
                            }, true);
                }

                @Override
                public void failed() {
                    String title = activity.getString(R.string.item_live_task_dialog_failed_title);
                    String message = activity.getString(R.string.item_live_task_dialog_failed_content);
                    String cancel = activity.getString(R.string.tustee_hide);
                    String go = "";
                    DialogHelper.showAlertWithTitle(activity, title, message, cancel, go,
                            (di, which) -> {
                                di.dismiss();
                            }, true);
                }
            });
            dialogManager.showBottomSheet(activity, rechargeDialog, true);
        } else {
            // Posts the buy with the item id, the chosen price's days, the "store" source and the
            // store type; the chosen time price is kept to deduct its price on success.
            StoreApiImpl.postStoreBuy(product.id, timePrice.days, "store", storeType).subscribe(new Observer<Gson_Result<ResultStoreBuy>>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(Gson_Result<ResultStoreBuy> result) {
                    // Results that arrive after the activity started finishing are dropped, so no
                    // dialog is shown on a closing screen.
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (result != null) {
                        // Success closes the buy dialog, deducts the price from the local balance
                        // and opens the use dialog for the returned item. A renewal only reports
                        // an event, while a new purchase notifies the listener.
                        if (result.data != null) {
                            dialog.dismiss();
                            userProfile.diamond -= timePrice.price;
                            showUseDialog(activity, result.data.item, false, false);
                            if (isRenew) {
                                UsageApiImpl.get().report(activity, "event_mine_renew_buy_success", product.name + storeType);
                            } else {
                                if (listener != null) {
                                    listener.onBuySuccess();
                                }
                            }
                        } else if (!TextUtils.isEmpty(result.message)) {
                            // In the score store, a reply with code 20003 offers to open the daily
                            // task page; every other message is only toasted, and a reply with
                            // neither data nor message shows nothing.
                            if (storeType == 3 && result.code == 20003) {
                                DialogHelper.showConfirmDialog(activity, result.message, activity.getString(R.string.tustee_go), activity.getString(R.string.item_store_goods_cancel_renew),
                                        (dia, which) -> { // ok
                                            // Negative closes the dialog, positive reports the
                                            // entry and opens the task page, and any other button
                                            // does nothing.
                                            if (which != DialogInterface.BUTTON_NEGATIVE) {
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put("from", "score_store");
                                                    UsageApiImpl.get().reportVn("event_daily_task_enter", map, true);
                                                    ActivityWebViewNormal.start(activity, DaySignManager.TASK_URL, "Daily Task", "false");
                                                    dia.dismiss();
                                                }
                                            } else { // cancel
                                                dia.dismiss();
                                            }
                                        });
                            } else {
                                ToastUtils.showShortToast(activity, result.message);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * 弹出购买/续费对话框
     */
    protected void showRenewDialog(Activity activity, ItemStoreGoods product, boolean isRenew) {
        // A null product opens nothing; the dialog leaves 86dp of total side margin.
        if (product == null) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(getLayoutRes(), null);
        Dialog dialog;
        if (this instanceof StoreGoodsDialogAdapter) {
            dialog = createGoodsDialog(activity, 86, view, product);
        } else {
            dialog = createDialog(activity, 86, view, product.title, product.resUrl);
        }
        // The dialog is shown first and its views are filled afterwards on the same thread, before
        // it is drawn.
        dialog.show();
        TextView descText = view.findViewById(R.id.item_store_goods_dialog_desc_exp);
        if (null != descText && !TextUtils.isEmpty(product.desc)) {
            descText.setText(product.desc);
            descText.setVisibility(View.VISIBLE);
        }
        RecyclerView timePricesGrid = view.findViewById(R.id.item_store_goods_dialog_time_prices);
        TextView priceText = view.findViewById(R.id.item_store_goods_dialog_price_number);
        TextView priceOldText = view.findViewById(R.id.item_store_goods_dialog_price_positive);
        priceOldText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        priceOldText.getPaint().setAntiAlias(true);

        // 购买按钮
        TextView buyButton = view.findViewById(R.id.item_store_goods_dialog_price_button);
        // The button carries the renew label for both a first purchase and a renewal; isRenew only
        // decides what happens after a successful buy.
        buyButton.setText(view.getContext().getString(R.string.item_store_goods_renew));
        buyButton.setOnClickListener(v -> onBuyClick(product, activity, dialog, isRenew, v));
        TextView tipsText = view.findViewById(R.id.item_store_goods_dialog_desc);
        if (TextUtils.isEmpty(product.tips)) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(product.tips);
        }

        // With no time prices, no price is bound and the grid stays empty.
        if (product.timePrices != null && product.timePrices.size() > 0) {
            ItemStoreGoodsTimePrice firstTimePrice = product.timePrices.get(0);
            // Price grid for store types 0 and below. The first checked entry is shown; if none is
            // checked, the first entry is marked checked, so onBuyClick always finds a selection.
            if (storeType <= 0) {
                timePricesGrid.setLayoutManager(new GridLayoutManager(activity, 3));
                boolean found = false;
                for (ItemStoreGoodsTimePrice timePrice : product.timePrices) {
                    if (timePrice.checked) {
                        found = true;
                        bindPrice(priceText, priceOldText, timePrice);
                        break;
                    }
                }
                if (!found) {
                    firstTimePrice.checked = true;
                    bindPrice(priceText, priceOldText, firstTimePrice);
                }

                // A selectable grid is attached only when there are several prices or the single
                // price has a positive day count; otherwise the grid is empty but the header price
                // still shows.
                if (product.timePrices.size() > 1 || product.timePrices.get(0).days > 0) { // 可变更价格
                    timePricesGrid.setAdapter(new RecyclerView.Adapter() {
                        @Override
                        public int getItemCount() {
                            return product.timePrices.size();
                        }

                        @NonNull
                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_goods_dialog_time_price, parent, false);
                            return new TimePriceViewHolder(view);
                        }

                        @Override
                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                            ItemStoreGoodsTimePrice timePrice = product.timePrices.get(position);
                            TimePriceViewHolder timePriceViewHolder = (TimePriceViewHolder) holder;
                            if (timePrice.originalPrice > 0) {
                                timePriceViewHolder.discountText.setVisibility(View.VISIBLE);
                                NumberFormat nf = NumberFormat.getInstance();
                                nf.setMaximumFractionDigits(0);
                                // Discount percent rounded to whole numbers: original 200 and
                                // price 150 give (200 - 150) / 200 * 100 = 25, shown as "25% off".
                                float discount = (float) (timePrice.originalPrice - timePrice.price) / timePrice.originalPrice * 100f;
                                timePriceViewHolder.discountText.setText(nf.format(discount) + "% off");
                            } else {
                                timePriceViewHolder.discountText.setVisibility(View.GONE);
                            }
                            timePriceViewHolder.priceTagText.setText(timePrice.expire);

                            if (timePrice.checked) {
                                timePriceViewHolder.priceTagText.setBackgroundResource(R.drawable.bg_store_time_price_checked);
                                timePriceViewHolder.priceTagText.setTextColor(Color.parseColor("#ff7100"));
                            } else {
                                timePriceViewHolder.priceTagText.setBackgroundResource(R.drawable.bg_store_time_price_normal);
                                timePriceViewHolder.priceTagText.setTextColor(Color.parseColor("#616366"));
                            }

                            // A tap marks only this entry as checked, moves its price into the
                            // dialog header and redraws the grid through this inner adapter. The
                            // flags live on the product's time prices, so the choice is still
                            // there when the same product's dialog opens again.
                            timePriceViewHolder.priceTagText.setOnClickListener(v -> {
                                for (int i = 0; i < product.timePrices.size(); i++) {
                                    ItemStoreGoodsTimePrice price = product.timePrices.get(i);
                                    if (i == position) { // show price
                                        bindPrice(priceText, priceOldText, price);
                                        price.checked = true;
                                        UsageApiImpl.get().report(holder.itemView.getContext(), "event_store_goods_price_click", price.expire);
                                    } else {
                                        price.checked = false;
                                    }
                                }
                                notifyDataSetChanged();

                            });
                        }
                    });
                }
            } else { // 一种
                // Single-price layout for other store types: hides the grid and its title and
                // shows "price / expire", or just the price, with a coin or score icon.
                TextView priceTimeText = view.findViewById(R.id.item_store_goods_dialog_price);
                timePricesGrid.setVisibility(View.GONE);
                view.findViewById(R.id.item_store_goods_dialog_price_time_title).setVisibility(View.GONE);
                priceTimeText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(firstTimePrice.expire)) {
                    priceTimeText.setText(String.valueOf(firstTimePrice.price));
                } else {
                    priceTimeText.setText(firstTimePrice.price + " / " + firstTimePrice.expire);
                }
                int imgRes = R.drawable.ic_store_coin;
                if(storeType == 3){
                    imgRes = R.drawable.ic_store_score;
                }
                priceTimeText.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0);
            }
        }
    }

    /**
     * Latest recharge sheet; released when a new one is opened or in release().
     */
    private BottomRechargeView rechargeDialog;

    /**
     * 打开使用dialog
     */
    protected void showUseDialog(Activity activity, ItemStoreGoods product, boolean isRenew, boolean cancelRenew) {
        // A null product opens nothing; this dialog uses the layout from getDialogLayoutRes and a
        // 120dp side margin.
        if (product == null) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(getDialogLayoutRes(), null);
        Dialog dialog;
        if (this instanceof StoreGoodsDialogAdapter) {
            dialog = createGoodsDialog(activity, 120, view, product);
        } else {
            dialog = createDialog(activity, 120, view, product.title, product.resUrl);
        }
        dialog.show();

        TextView expireText = view.findViewById(R.id.item_store_goods_page_time);
        expireText.setTextColor(Color.parseColor("#303133"));
        expireText.setText(product.expire);
        // Expiry is hidden only for StoreGoodsAdapter2.
        expireText.setVisibility(this instanceof StoreGoodsAdapter2 ? View.GONE : View.VISIBLE);
        TextView descText = view.findViewById(R.id.item_store_goods_dialog_desc_exp);
        descText.setText(product.desc);
        TextView useButton = view.findViewById(R.id.item_store_goods_dialog_price_button);
        // Label precedence: renew mode uses the renew/cancel label, then cancel-renew mode its own
        // label, then NoticeGoodsAdapter the hide label, and all others the in-use label.
        String buttonText = this instanceof NoticeGoodsAdapter ?
                view.getContext().getString(R.string.tustee_hide)
                : view.getContext().getString(R.string.item_store_goods_in_use);
        if (cancelRenew) {
            buttonText = view.getContext().getString(R.string.item_store_goods_cancel_renew);
        }

        useButton.setText(isRenew ? view.getContext().getString(R.string.item_store_goods_renew_cancel) : buttonText);
        useButton.setOnClickListener(v -> onActionClick(isRenew, activity, product, cancelRenew, dialog, v));
        TextView tipsText = view.findViewById(R.id.item_store_goods_dialog_desc);
        if (TextUtils.isEmpty(product.tips)) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(product.tips);
        }
    }

    /**
     * Layout of the use dialog; it needs the expiry, description, action button and tips views
     * read in showUseDialog, plus the close and name views read in createDialog.
     */
    protected abstract int getDialogLayoutRes();

    /**
     * Renew mode opens the buy dialog for renewal. Otherwise the choice is: cancel renewal, just
     * close for NoticeGoodsAdapter, follow the product action for StoreGoodsAdapter2, or post a
     * normal use.
     */
    private void onActionClick(boolean isRenew, Activity activity, ItemStoreGoods product, boolean cancelRenew, Dialog dialog, View view) {
        if (isRenew) {
            UsageApiImpl.get().report(activity, "event_mine_renew_click", product.name + storeType);
            showRenewDialog(activity, product, true);
        } else {
            if (cancelRenew) { // 取消续费
                // The dialog closes at once without waiting for the cancel result; a failed
                // request is only printed and the listener is not told.
                StoreApiImpl.postStoreCancel(product.id).subscribe(result -> onCancelResult(activity, dialog, result), error -> {
                    error.printStackTrace();
                });

                dialog.dismiss();
            } else if (this instanceof NoticeGoodsAdapter) {
                dialog.dismiss();
            } else if (this instanceof StoreGoodsAdapter2) {
                // Follows the product's action link only when it is set; the dialog closes either
                // way.
                if (!TextUtils.isEmpty(product.action)) {
                    ActionRouter.startActionUrl(activity, product.action,null);
                }
                dialog.dismiss();
            } else { // 正常使用
                UsageApiImpl.get().report(activity, "event_mine_use_click", product.name + storeType);
                // Normal use: the result is handled in onUseResult; on error, unless the activity
                // is finishing, a toast is shown, the listener is told and the dialog closes.
                StoreApiImpl.postStoreUse(product.id).subscribe(result -> onUseResult(activity, dialog, result), error -> {
                    error.printStackTrace();
                    if (activity.isFinishing()) {
                        return;
                    }
                    ToastUtils.showShortToast(activity, "Use failed!");
                    if (listener != null) {
                        listener.onActionDone();
                    }
                    dialog.dismiss();
                });
            }
        }
    }

    /**
     * A null result leaves the dialog open and the listener untouched; otherwise any message is
     * toasted, the listener is told and the dialog closes. Declared to throw so it can be used as
     * an Rx consumer.
     */
    private void onUseResult(Activity activity, Dialog dialog, Gson_Result result) throws Exception {
        if (activity.isFinishing()) {
            return;
        }
        if (result != null) {
            if (!TextUtils.isEmpty(result.message)) {
                ToastUtils.showShortToast(activity, result.message);
            }
            if (listener != null) {
                listener.onActionDone();
            }
            dialog.dismiss();
        }
    }

    /**
     * Same handling as onUseResult, for the cancel-renewal reply.
     */
    private void onCancelResult(Activity activity, Dialog dialog, Gson_Result result) throws Exception {
        if (activity.isFinishing()) {
            return;
        }
        if (result != null) {
            if (!TextUtils.isEmpty(result.message)) {
                ToastUtils.showShortToast(activity, result.message);
            }

            if (listener != null) {
                listener.onActionDone();
            }

            dialog.dismiss();
        }
    }

    /**
     * Hook used when the adapter is a StoreGoodsDialogAdapter; this version builds the dialog from
     * the product's title and resUrl.
     */
    protected Dialog createGoodsDialog(Activity activity, int marginDp, View contentView, ItemStoreGoods product) {
        return createDialog(activity, marginDp, contentView, product.title, product.resUrl);
    }

    /**
     * Builds a title-less dialog that closes on outside touch. Its width is the cached screen
     * width minus the margin, e.g. 1080px at 3x density with 86dp gives 1080 - 258 = 822px.
     */
    protected Dialog createDialog(Activity activity, int marginDp, View contentView, String title, String animUrl) {
        Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, as Android requires window
        // features to be set before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        int windowWidthPx = ScreenUtils2.getCachedWidth(activity);
        int marginPx = ScreenUtils2.dpToPx(activity, marginDp);
        // 左右留出边距
        layoutParams.width = windowWidthPx - marginPx;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_store_goods_dialog);
        // The close button and name view are used without null checks, so every dialog layout must
        // contain both.
        View closeButton = contentView.findViewById(R.id.item_store_goods_dialog_close);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView nameTextView = contentView.findViewById(R.id.item_store_goods_dialog_name);
        nameTextView.setText(title);
        return dialog;
    }

}
