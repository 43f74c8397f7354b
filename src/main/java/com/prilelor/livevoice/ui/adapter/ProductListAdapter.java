/*
 * Base adapter for purchasable product rows, showing asset count, price, bonus text, a gift image
 * and an optional countdown. Subclasses supply purchase and onRewardBoxClick, which the price and
 * gift image clicks call. One CountDownTimer serves the whole adapter: the first row bound with
 * time remaining creates and starts it, and later binds reuse its last text. cancelTimer stops it.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    /**
     * Created at most once, since nothing here sets it back to null; after cancelTimer, later
     * binds only reuse the last text and no new timer starts.
     */
    private CountDownTimer countDownTimer;
    /**
     * The text view most recently passed to startCountdown; each tick writes only to this view.
     */
    protected TextView timerTextView;
    /**
     * Last text produced by a tick, reused for rows bound after the timer exists.
     */
    protected String timerText;
    protected ArrayList<ItemProduct> products = new ArrayList<>();

    private void onGiftClick(Activity activity, View view) {
        onRewardBoxClick(activity);
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onPurchaseClick(Activity activity, ItemProduct itemProduct, View view) {
        purchase(activity, itemProduct);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ItemProduct product = products.get(position);
        holder.assetCountText.setText(product.assetCount);

        Activity activity = (Activity) holder.itemView.getContext();

        // This "+" prefix may be overwritten below when the product has a gift image or an
        // additional count.
        if (!TextUtils.isEmpty(product.extraCount)) {
            holder.extraCountText.setText("+" + product.extraCount);
        } else {
            holder.extraCountText.setText("");
        }

        // Recharge products show the raw price; every other subclass shows the price description.
        if (this instanceof RechargeProductAdapter) {
            holder.priceText.setText(product.price);
        } else {
            holder.priceText.setText(product.priceDesc);
        }

        // Seconds become milliseconds for the timer, e.g. 90 s gives 90000 ms.
        if (product.remainingSeconds > 0L) {
            holder.remainingTimeText.setVisibility(View.VISIBLE);
            startCountdown(holder.remainingTimeText, activity.getString(ResourceIds.countdown_prefix), product.remainingSeconds * 1000L);
        } else {
            holder.remainingTimeText.setVisibility(View.GONE);
        }

        if (product.isFirstGift) {
            holder.firstGiftImage.setVisibility(View.VISIBLE);
        } else {
            holder.firstGiftImage.setVisibility(View.GONE);
        }

        // Bonus text precedence: a gift URL sets the text to a bare "+"; otherwise an additional
        // count sets "+ N"; otherwise the extra-count text set above stays and the gift image is
        // hidden.
        if (!TextUtils.isEmpty(product.giftUrl)) {
            holder.giftImage.setVisibility(View.VISIBLE);
            holder.extraCountText.setText("+");
            GlideImageLoader.loadFallbackActivity(activity, product.giftUrl, holder.giftImage);
            holder.giftImage.setOnClickListener(v -> onGiftClick(activity, v));
        } else {
            //设置额外赠送资产文本
            if (!TextUtils.isEmpty(product.additionalCount)) {
                // Clears the image so a recycled row does not show an earlier product's gift next
                // to the additional count.
                holder.giftImage.setImageDrawable(null);
                holder.giftImage.setVisibility(View.VISIBLE);
                holder.extraCountText.setText("+ " + product.additionalCount);
            } else {
                holder.giftImage.setVisibility(View.GONE);
            }
        }

        // Tapping the price, not the whole row, starts the subclass's purchase flow for this
        // product.
        holder.priceText.setOnClickListener(v -> onPurchaseClick(activity, product, v));
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_product, parent,
                false);
        return new ProductViewHolder(itemView);
    }

    protected abstract void purchase(Activity activity, ItemProduct itemProduct);

    protected abstract void onRewardBoxClick(Activity activity);

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView assetCountText;
        TextView priceText;
        TextView remainingTimeText;
        TextView extraCountText;
        ImageView giftImage;
        ImageView firstGiftImage;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(IdRes.icon);
            assetCountText = itemView.findViewById(IdRes.asset_count);

            extraCountText = itemView.findViewById(IdRes.extra_count);
            priceText = itemView.findViewById(IdRes.price);

            giftImage = itemView.findViewById(IdRes.gift_image);
            firstGiftImage = itemView.findViewById(IdRes.first_gift_image);

            remainingTimeText = itemView.findViewById(IdRes.remaining_time);
        }
    }

    /**
     * 启动倒计时
     *
     * @param countdownTimeMillis 倒计时时长，单位毫秒
     */
    protected void startCountdown(TextView textView, String prefix, long countdownTimeMillis) {
        // Replaced on every call, so ticks always update the most recently bound countdown row.
        timerTextView = textView;
        if (countDownTimer == null) {
            // Ticks every second and shows whole seconds left after the prefix; integer division
            // truncates, so 89500 ms shows 89 s.
            countDownTimer = new CountDownTimer(countdownTimeMillis, 1000L) { // 每隔1秒回调一次
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000L;
                    timerText = prefix + TimeUtils.formatDurationHms((int) seconds);
                    timerTextView.setText(timerText);
                }

                public void onFinish() {

                }
            };
            countDownTimer.start();
        } else {
            // With a timer already running the duration argument is ignored and the row just shows
            // the latest tick text.
            textView.setText(timerText);
        }
    }

    /**
     * productList must be non-null; the list is replaced in place and every row refreshed.
     */
    public void setDatas(List<ItemProduct> productList) {
        products.clear();
        products.addAll(productList);
        notifyDataSetChanged();
    }
}
