/*
 * Fills a RecyclerView with store goods in one of two modes chosen at construction: the user's own
 * items, with use and renew actions, or shop items, with price and preview. Tapping a row opens a
 * detail dialog. Shop items get a buy dialog with a 3-column grid of time/price options. Owned
 * items in state 1 or 2 get a use dialog, whose renew path leads back into the buy dialog.
 * buySomething checks the cached diamond balance, then either posts the purchase and chains into
 * the use dialog, or opens a bottom recharge sheet. Subclasses supply both dialog layouts and may
 * override getDialog to add a preview. mUserProfile's diamond count is kept in step locally after
 * each purchase or recharge.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemStoreGoods;
import com.prilelor.livevoice.model.bean.ItemStoreGoodsTimePrice;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.bean.ResultStoreBuy;
import com.prilelor.livevoice.model.store.StoreApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.ui.view.rechargeview.BottomRechargeView;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.uikit.util.ScreenUtil;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AdapterStoreGoodsBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list that the adapter reads from; setData copies the caller's items into it, so later
     * changes to the caller's list do not show until setData is called again.
     */
    protected List<ItemStoreGoods> mDatas = new ArrayList<>();
    /**
     * Filled lazily from the hosting ActivityStore on the first purchase. buySomething and the
     * recharge listener then adjust its diamond field in place.
     */
    protected ItemUserProfile mUserProfile;
    /**
     * True shows owned items (expiry plus a state-dependent action button); false shows shop items
     * (price/expiry plus a preview button). It also decides which dialog a row click opens.
     */
    protected boolean mIsMine;

    public AdapterStoreGoodsBase(boolean isMine, ActionCallback callback) {
        mIsMine = isMine;
        mRefreshCallback = callback;
    }

    /**
     * Drops the callback so that purchase or use responses arriving after the screen is gone do
     * nothing; every call site null-checks mRefreshCallback.
     */
    public void destroy() {
        mRefreshCallback = null;
    }

    protected abstract int getBuyDialogLayoutId();

    protected abstract int getUseDialogLayoutId();

    public interface ActionCallback {
        void buySuccess();

        void useSuccess();
    }

    protected ActionCallback mRefreshCallback;


    /**
     * Replaces the whole list and redraws every row; datas must not be null, because addAll would
     * throw.
     */
    public void setData(List<ItemStoreGoods> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemStoreGoods item = mDatas.get(position);
        final GoodsHolderBase goodsHolder = (GoodsHolderBase) holder;

        // The animated path needs both an SVGA resource URL and a header_move_icon view in the row
        // layout; otherwise the static icon is shown through Glide.
        if (Utils.isSvgaFile(item.resUrl)&&goodsHolder.head_move_icon!=null){
            // The static icon is hidden before the network load so that a recycled holder does not
            // keep showing the previous item's image while the SVGA downloads.
            goodsHolder.icon.setVisibility(View.GONE);
            SvgaUtils.loadSvgaFromNet(holder.itemView.getContext(), item.resUrl, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
                    goodsHolder.head_move_icon.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    goodsHolder.head_move_icon.setImageDrawable(drawable);
                    goodsHolder.head_move_icon.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });

        }else {
            goodsHolder.icon.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackView(goodsHolder.itemView.getContext(), item.icon, goodsHolder.icon);
        }



        goodsHolder.name.setText(item.name);
        // The avatar view is hidden on every bind and shown again only for an owned item in use,
        // because holders are recycled between rows.
        if (goodsHolder.head != null)
            goodsHolder.head.setVisibility(View.GONE);
        if (mIsMine) {
            goodsHolder.time.setText(item.expire);
            // Owned-item state picks the button: 0 is the in-use item (grey outline, with the
            // user's avatar), 1 is "use", 2 is "renew", and any other value shows "unrenewable".
            // The text colour is set in each branch because recycled holders keep the last one.
            if (item.state == 0) {
                goodsHolder.use.setBackgroundResource(R.drawable.shape_rectangle_line_b5b5b5_13);
                goodsHolder.use.setText(goodsHolder.itemView.getContext().getString(R.string.state_goods_using));
                goodsHolder.use.setTextColor(Color.parseColor("#9b9ca1"));
                if (goodsHolder.head != null) {
                    goodsHolder.head.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackView(goodsHolder.itemView.getContext(), GeneralPreference.getHeaderUrl(goodsHolder.itemView.getContext()), goodsHolder.head);
                }
            } else if (item.state == 1) {
                goodsHolder.use.setBackgroundResource(R.drawable.shape_rectangle_ffa200_bg_13);
                goodsHolder.use.setText(goodsHolder.itemView.getContext().getString(R.string.state_goods_use));
                goodsHolder.use.setTextColor(Color.parseColor("#ffffff"));
            } else if (item.state == 2) {
                goodsHolder.use.setBackgroundResource(R.drawable.shape_rectangle_ffa200_bg_13);
                goodsHolder.use.setText(goodsHolder.itemView.getContext().getString(R.string.state_goods_renew));
                goodsHolder.use.setTextColor(Color.parseColor("#ffffff"));
            } else {
                goodsHolder.use.setBackgroundResource(R.drawable.shape_rectangle_c2c4cb_bg_13);
                goodsHolder.use.setText(goodsHolder.itemView.getContext().getString(R.string.state_goods_unrenewable));
                goodsHolder.use.setTextColor(Color.parseColor("#ffffff"));
            }
            goodsHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_clock_time, 0, 0, 0);

        } else {
            // Shop rows join price and expiry with a slash; a price of 100 becomes "100/" followed
            // by the expiry text.
            goodsHolder.time.setText(item.price + "/" + item.expire);
            goodsHolder.use.setTextColor(Color.parseColor("#ffffff"));
            goodsHolder.use.setBackgroundResource(R.drawable.shape_rectangle_ffa200_bg_13);
            goodsHolder.use.setText(goodsHolder.itemView.getContext().getString(R.string.state_goods_preview));
            goodsHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_diamond_small, 0, 0, 0);
        }
        // The row's Context is cast to Activity, so the adapter must sit in an Activity-hosted
        // list. Owned items in state 0 or any value other than 1 or 2 ignore taps; shop items open
        // the buy dialog and report a preview event.
        goodsHolder.itemView.setOnClickListener(v -> {
            if (mIsMine) {
                if (item.state == 1) {
                    showDialogUse((Activity) goodsHolder.itemView.getContext(), item, false);
                } else if (item.state == 2) {
                    showDialogUse((Activity) goodsHolder.itemView.getContext(), item, true);
                }
            } else {
                showDialogBuy((Activity) goodsHolder.itemView.getContext(), item, false);
                UsageApiImpl.get().report(goodsHolder.itemView.getContext(),
                        "event_store_goods_preview", item.name);
            }
        });
    }

    /**
     * 显示svga 如果延时不显示
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Runs each time a row scrolls back into view, reloading the SVGA from its URL and
        // restarting the animation on the holder's header_move_icon.
        int pos=holder.getAdapterPosition();
        ItemStoreGoods item = mDatas.get(pos);

        final GoodsHolderBase goodsHolder = (GoodsHolderBase) holder;

        if (Utils.isSvgaFile(item.resUrl)&&goodsHolder.head_move_icon!=null){

            SvgaUtils.loadSvgaFromNet(holder.itemView.getContext(), item.resUrl, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
                    goodsHolder.head_move_icon.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    goodsHolder.head_move_icon.setImageDrawable(drawable);
                    goodsHolder.head_move_icon.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });

        }
    }

    /**
     * Shared row holder. head and header_move_icon are null when the inflated layout lacks those
     * ids, and the bind code checks for that.
     */
    static class GoodsHolderBase extends RecyclerView.ViewHolder {

        public GoodsHolderBase(View view) {
            super(view);
            icon=view.findViewById(R.id.icon);
            head = view.findViewById(R.id.head);
            head_move_icon=view.findViewById(R.id.header_move_icon);
            name=view.findViewById(R.id.name);
            time=view.findViewById(R.id.time);
            use=view.findViewById(R.id.use);
        }
        public SVGAImageView head_move_icon;  //head 之上,显示svga的 view
        public ImageView icon;
        public ImageView head;

        public TextView name;
        public TextView time;
        public TextView use;
    }

    /**
     * Holds one option cell in the buy dialog's time/price grid, inflated from
     * item_store_goods_price.
     */
    static class DialogViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView discount;

        public DialogViewHolder(View view) {
            super(view);
            price = view.findViewById(R.id.price);
            discount = view.findViewById(R.id.discount);
        }
    }

    /**
     * Buys one time/price option. If the known diamond balance covers the price, the purchase is
     * posted. Otherwise a recharge bottom sheet opens and the buy dialog stays up.
     */
    protected void buySomething(Activity activity, Dialog dialog, ItemStoreGoods item, ItemStoreGoodsTimePrice timePrice, boolean renew) {
        if (mUserProfile == null) {
            // The cast requires the dialog's activity to be ActivityStore; any other activity
            // would throw ClassCastException here.
            mUserProfile = ((ActivityStore) activity).getUserProfile();
        }
        if (mUserProfile == null) {
            ToastUtils.showToast(activity, "Get account balance failed!");
            return;
        }
        // The diamond count is truncated to int before the comparison; with a balance of 120 and a
        // price of 80 the purchase goes ahead, and with a balance of 50 the recharge sheet opens.
        int balance = (int) mUserProfile.diamond;

        if (balance >= timePrice.price) {
            StoreApiImpl.postStoreBuy(item.id, timePrice.days).a(new Observer<Gson_Result<ResultStoreBuy>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Gson_Result<ResultStoreBuy> result) {
                    // The response can arrive after the user has left; touching dialogs on a
                    // finishing activity is skipped.
                    if (activity.isFinishing())
                        return;
                    // Only a response carrying data counts as a purchase. A null result or empty
                    // data leaves the dialog open and the balance unchanged.
                    if (result != null && result.data != null) {
                        dialog.dismiss();
                        // The local balance drops by the paid price so that the next balance check
                        // in this adapter uses the new figure without refetching the profile.
                        mUserProfile.diamond -= timePrice.price;
                        // The bought item returned by the server goes straight into the use
                        // dialog. A renewal only reports an event, while a first purchase tells
                        // the callback so the host can refresh.
                        showDialogUse(activity, result.data.item, false);
                        if (renew) {
                            UsageApiImpl.get().report(activity, "event_mine_renew_buy_success", item.name);
                        } else {
                            if (mRefreshCallback != null)
                                mRefreshCallback.buySuccess();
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

        } else {
            // Tags the recharge as coming from a store purchase before the sheet opens.
            ChannelUtil.setRechargeSource(ChannelUtil.fromStorePurchase);
            DialogUtil dialogUtil = new DialogUtil();
            // The sheet receives the current balance and the option's price. A successful recharge
            // adds the coins to the cached balance; the buy button must be pressed again to
            // complete the purchase.
            BottomRechargeView rechargeView = new BottomRechargeView(activity, null, null, 0L, balance,
                    0, timePrice.price, dialogUtil, new BottomRechargeView.OnRechargeListener() {
                        @Override
                        public void failed() {
                            CommonDialog.popDialog(activity, activity.getString(R.string.recharge_failed), activity.getString(R.string.recharge_failed_tip), activity.getString(R.string.ok), "", (di, id1) -> di.dismiss(), true);
                        }

                        @Override
                        public void success(int coins, int bonus) {
                            UsageApiImpl.get()
                                    .report(activity, "event_recharge_success", mUserProfile.uid);
                            mUserProfile.diamond += coins;
                            CommonDialog.popDialog(activity, activity.getString(R.string.recharge_success), activity.getString(R.string.recharge_success_tip), activity.getString(R.string.ok), "", (di, id) -> di.dismiss(), true);
                        }
                    });
            dialogUtil.showBottomSheet(activity, rechargeView, true);
        }
    }

    /**
     * Builds an untitled dialog that can be dismissed by touching outside, with the given title
     * and a working close button. The layout must contain R.id.close and R.id.title. url is unused
     * here and is there for subclasses to draw a preview.
     */
    protected Dialog getDialog(Activity activity, int dialogWidth, View view, String title, String url) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // dialogWidth is in dp and is taken off the screen width, so buy dialogs are screen width
        // minus 86dp and use dialogs screen width minus 120dp unless a subclass changes the value.
        lp.width = ScreenUtil.getScreenWidthPx(activity) - ScreenUtil.dp2px(activity, dialogWidth);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);
        view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        ((TextView) view.findViewById(R.id.title)).setText(title);
        return dialog;
    }

    protected void showDialogBuy(Activity activity, ItemStoreGoods item, boolean renew) {
        if (item == null)
            return;
        // The dialog is shown before its views are filled, so the price, tips and option grid are
        // populated while it is already visible.
        View view = activity.getLayoutInflater().inflate(getBuyDialogLayoutId(), null);
        Dialog dialog = getDialog(activity, 86, view, item.title, item.resUrl);
        dialog.show();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView price = view.findViewById(R.id.price);
        TextView old_price = view.findViewById(R.id.old_price);
        // Setting the strike-through flag this way replaces every other paint flag; anti-alias is
        // set again on the next line so that the crossed-out original price does not render
        // jagged.
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        old_price.getPaint().setAntiAlias(true);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText(view.getContext().getString(R.string.state_goods_buy));
        TextView tips = view.findViewById(R.id.tips);
        // The buy button uses whichever option is currently checked. If none is checked it does
        // nothing, and only the first checked option counts.
        ok.setOnClickListener(v -> {
            for (int i = 0; i < item.timePrices.size(); i++) {
                ItemStoreGoodsTimePrice timePrice = item.timePrices.get(i);
                if (timePrice.checked) {
                    buySomething(activity, dialog, item, timePrice, renew);
                    break;
                }
            }
        });

        if (TextUtils.isEmpty(item.tips)) {
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.VISIBLE);
            tips.setText(item.tips);
        }

        if (item.timePrices != null && item.timePrices.size() > 0) {
            ItemStoreGoodsTimePrice select = item.timePrices.get(0);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

            // The checked flags live on the item's own option objects, so a selection made earlier
            // survives reopening the dialog. If none is checked, the first option is checked so
            // that the price labels and buy button always have a default.
            boolean source = false;
            for (ItemStoreGoodsTimePrice timePrice : item.timePrices) {
                if (timePrice.checked) {
                    setPrice(price, old_price, timePrice);
                    source = true;
                    break;
                }
            }
            if (!source) {
                select.checked = true;
                setPrice(price, old_price, select);
            }
            recyclerView.setAdapter(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    return item.timePrices.size();
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ItemStoreGoodsTimePrice timePrice = item.timePrices.get(position);
                    DialogViewHolder holder1 = (DialogViewHolder) holder;
                    // The discount badge appears only when there is an original price, which also
                    // keeps the division below from dividing by zero.
                    if (timePrice.originalPrice > 0) {
                        holder1.discount.setVisibility(View.VISIBLE);
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setMaximumFractionDigits(0);
                        // The percentage off is rounded to whole numbers; an original price of 100
                        // and a price of 80 gives (100-80)/100*100 = 20, shown as "20% off".
                        holder1.discount.setText(numberFormat.format((float) (timePrice.originalPrice - timePrice.price)
                                / (float) timePrice.originalPrice * 100) + "% off");
                    } else {
                        holder1.discount.setVisibility(View.GONE);
                    }
                    holder1.price.setText(timePrice.expire);
                    if (timePrice.checked) {
                        holder1.price.setBackgroundResource(R.drawable.shape_rectangle_line_ff7100_4);
                        holder1.price.setTextColor(Color.parseColor("#ff7100"));
                    } else {
                        holder1.price.setBackgroundResource(R.drawable.shape_rectangle_line_616366_4);
                        holder1.price.setTextColor(Color.parseColor("#616366"));
                    }
                    // Tapping a cell checks that option, unchecks all others and updates the
                    // dialog's price labels. notifyDataSetChanged here belongs to this inner grid
                    // adapter, so only the option cells redraw.
                    holder1.price.setOnClickListener(v -> {
                        for (int i = 0; i < item.timePrices.size(); i++) {
                            ItemStoreGoodsTimePrice timePrice1 = item.timePrices.get(i);
                            if (i == position) {
                                setPrice(price, old_price, timePrice1);
                                timePrice1.checked = true;
                                UsageApiImpl.get()
                                        .report(holder1.itemView.getContext(), "event_store_goods_price_click", timePrice1.expire);
                            } else {
                                timePrice1.checked = false;
                            }
                        }
                        notifyDataSetChanged();
                    });
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new DialogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_goods_price, parent, false));
                }
            });
        }
    }

    /**
     * Shows the option's price and, when originalPrice is positive, the original price next to it;
     * otherwise the original price label is hidden.
     */
    protected void setPrice(TextView price, TextView old_price, ItemStoreGoodsTimePrice timePrice) {
        price.setText(String.valueOf(timePrice.price));
        if (timePrice.originalPrice > 0) {
            old_price.setVisibility(View.VISIBLE);
            old_price.setText(String.valueOf(timePrice.originalPrice));
        } else {
            old_price.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an owned item's expiry, description and tips. With renew set, the button opens the buy
     * dialog in renew mode over this one; otherwise it posts a use request.
     */
    protected void showDialogUse(Activity activity, ItemStoreGoods item, boolean renew) {
        if (item == null)
            return;
        View view = activity.getLayoutInflater().inflate(getUseDialogLayoutId(), null);
        Dialog dialog = getDialog(activity, 120, view, item.title, item.resUrl);
        dialog.show();

        TextView time = view.findViewById(R.id.time);
        TextView desc = view.findViewById(R.id.desc);
        time.setText(item.expire);
        desc.setText(item.desc);

        TextView ok = view.findViewById(R.id.ok);
        ok.setText(view.getContext().getString(renew ? R.string.state_goods_renew : R.string.state_goods_use));
        ok.setOnClickListener(v -> {
            if (renew) {
                UsageApiImpl.get().report(activity, "event_mine_renew_click", item.name);
                showDialogBuy(activity, item, true);
            } else {
                UsageApiImpl.get().report(activity, "event_mine_use_click", item.name);
                StoreApiImpl.postStoreUse(item.id).a(new Observer<Gson_Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<String> result) {
                        if (activity.isFinishing())
                            return;
                        // Any non-null result is treated as success: a toast, the host's
                        // useSuccess callback, then the dialog closes.
                        if (result != null) {
                            ToastUtils.showToast(activity, "Use success!");
                            if (mRefreshCallback != null)
                                mRefreshCallback.useSuccess();
                            dialog.dismiss();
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
        });
        TextView tips = view.findViewById(R.id.tips);
        if (TextUtils.isEmpty(item.tips)) {
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.VISIBLE);
            tips.setText(item.tips);
        }
    }
}
