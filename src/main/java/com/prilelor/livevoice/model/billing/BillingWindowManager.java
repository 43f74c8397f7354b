/*
 * Shows a centered recharge dialog, either for a Google Play one-time product or for a
 * lucky-recharge offer paid through another channel, and carries a Play purchase through server
 * verification and consumption. On the Play path, the first two constructors request pay-show
 * config and create a BillingManager. Once the client is set up, the server product list is
 * matched against Play product details and priced, the product equal to mProductId is cached in
 * mProduct, and the dialog's price views are updated if they already exist. Purchases reported by
 * the listener go to postBuy, which consumes each one only after the server accepts it. The
 * NtLuckyRecharge constructor skips billing setup and serves showWebRechargeDialog, while the
 * static webCharge creates a web pay order and opens the returned link.
 */
package com.prilelor.livevoice.model.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.bean.ResultBilling;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.TimeUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;

/**
 * Each instance serves one product or offer; the dialog views, timer and cached product are
 * fields, so they are shared by every dialog shown from the same instance.
 */
public class BillingWindowManager {

    /**
     * Stays null when the NtLuckyRecharge constructor is used; the Google dialog's recharge click
     * checks for that before buying.
     */
    private BillingManager mBillingManager;
    private Activity mActivity;
    /**
     * Only the Play product with this id is priced into the dialog and bought.
     */
    private String mProductId;
    /**
     * Image URL loaded into the Google dialog's info image.
     */
    private String mInfoUrl;
    /**
     * 传进来的价格，如果有这个值，不显示 multiplyPrice
     */
    private String mMultiplyPrice;
    private TextView mMoneyText;
    private TextView mRealMoneyText;
    private ItemProduct mProduct;
    /**
     * Multiplier for the struck-through price, used only when mMultiplyPrice is empty; the second
     * constructor leaves it at 0.
     */
    private int mRate;
    /**
     * Set each time a dialog is shown and sent as proxySellerId when a purchase is verified.
     */
    private String mSellerFunId;
    private NtLuckyRecharge mLuckyRecharge;

    /**
     * Created at most once per instance; later dialogs reuse the running timer instead of starting
     * a new countdown.
     */
    private CountDownTimer mTimer;
    /**
     * Countdown length in seconds (default 300), converted to milliseconds when the Google dialog
     * starts the timer.
     */
    private long mCountDownTime = 5 * 60L;

    /**
     * Filled asynchronously by requestFeedbackConfig; its url feeds the fallback recharge dialog
     * when a purchase update carries no list.
     */
    private ResultPayShow mResultPayShow;
    /**
     * Failed verification attempts, shared by all purchases of this instance and reset only after
     * a successful verification.
     */
    private int mRetryCount;
    private String mToastStr = "Google pay not available";

    /**
     * Starts the config request and the billing client at once, so prices may arrive before or
     * after the dialog is shown.
     */
    public BillingWindowManager(Activity activity, String productId, String infoUrl, int rate) {
        this.mActivity = activity;
        this.mProductId = productId;
        this.mInfoUrl = infoUrl;
        this.mRate = rate;

        requestFeedbackConfig();

        initBillingManager();
    }

    /**
     * Callers pass a preset multiplyPrice, which blanks the computed struck-through price, and a
     * countdown in seconds.
     */
    public BillingWindowManager(Activity activity, String productId, String infoUrl, String multiplyPrice, long countDownTime) {
        this.mActivity = activity;
        this.mProductId = productId;
        this.mInfoUrl = infoUrl;
        this.mMultiplyPrice = multiplyPrice;
        this.mCountDownTime = countDownTime;

        requestFeedbackConfig();
        initBillingManager();

    }

    /**
     * No billing client or config request is set up, so only showWebRechargeDialog is usable; the
     * Google dialog's recharge click would just show the unavailable toast.
     */
    public BillingWindowManager(Activity activity, NtLuckyRecharge model) {
        this.mActivity = activity;
        this.mLuckyRecharge = model;
    }

    /**
     * Asks the server for its product list and builds one Play query entry per product; a null or
     * empty list ends the chain, and errors are only printed.
     */
    private void getCash2Diamond() {
        BillingApiImpl.getProductList()
                .subscribe(productResult -> {
                            if (productResult != null && productResult.data != null
                                    && productResult.data.size() > 0) {
                                List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();
                                for (ItemProduct product : productResult.data) {
                                    // "inapp" is the Play product type for one-time purchases.
                                    skuList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product.id).setProductType("inapp").build());
                                }
                                queryProduct(productResult.data, skuList);
                            }
                        },
                        Throwable::printStackTrace
                );
    }

    private void initBillingManager() {
        mBillingManager = new BillingManager(mActivity, new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                // Product prices are only queried after the billing client reports a finished
                // setup.
                getCash2Diamond();
            }

            @Override
            public void onConsumeFinished(String token, int result) {

            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchaseList) {
                // Each purchase in the update is verified on its own.
                if (purchaseList != null) {
                    for (Purchase purchase : purchaseList) {
                        postBuy(purchase);
                    }
                } else {
                    // With no purchase list, the fallback recharge dialog opens with the pay-show
                    // URL, or an empty one if the config never arrived, and the billing client is
                    // torn down.
                    DialogHelper.showRechargeDialog(mActivity, mResultPayShow == null ? "" : mResultPayShow.url, "billing_window");
                    mBillingManager.destroy();
                }
            }

            @Override
            public void onBillingClientDisconnected() {

            }
        });
    }

    /**
     * Sends the purchase JSON and signature with the device id and seller id for server-side
     * verification; the purchase is consumed only after the server replies OK, so a rejected or
     * failed call leaves it unconsumed.
     */
    private void postBuy(Purchase purchase) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", RoomSessionManager.getInstance().getDeviceId());
        params.put("originalData", purchase.getOriginalJson());
        params.put("signatureData", purchase.getSignature());
        params.put("proxySellerId", mSellerFunId);
        BillingApiImpl.postBuy(params).subscribe(new Observer<Gson_Result<ResultBilling>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultBilling> value) {
                // The success path resets the retry count, reports the event, consumes the token
                // and posts an event on the bus.
                if (value != null && value.isOk()) {
                    Log.d("OrderDebug", "Result : " + value.data.assetId + "    " + value.data.assetCount);
                    mRetryCount = 0;
                    UsageApiImpl.get().report(mActivity, "event_google_recharge_success", "");
                    mBillingManager.consumeAsync(purchase.getPurchaseToken());
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(17L));

                    // Purchase reporting and the notice or VIP hint run only when repeatRequest is
                    // 0; otherwise the purchase is just consumed.
                    if (value.data.repeatRequest == 0) {
                        // Reports using the first product id of the purchase together with the
                        // server's order id.
                        mBillingManager.reportBuyToKochava(purchase.getProducts().get(0), value.data.orderId);
                        if (null != value.data && value.data.notice != null) {
                            new NoticeDialogManager(mActivity).enqueueNotice(value.data.notice);
                        } else {
                            DialogHelper.showVipPurchaseHint(mActivity, "billing_window");
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Post-increment lets failures at counts 0, 1 and 2 retry, so one purchase gets up
                // to four attempts in total.
                if (mRetryCount++ < 3) {
                    postBuy(purchase);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Pairs each server product with the Play details of the same id, formats its prices and keeps
     * the paired products; products with no match are dropped.
     */
    private void queryProduct(List<ItemProduct> products, List<QueryProductDetailsParams.Product> skuList) {
        mBillingManager.querySkuDetailsAsync(skuList, (billingResult, skuDetailsList) -> {
            // A null list or a non-zero billingResult.getResponseCode() leaves every product untouched and
            // mProduct unset.
            if (skuDetailsList == null || billingResult.getResponseCode() != 0) {
                return;
            }

            List<ItemProduct> productList = new ArrayList<>();

            for (ItemProduct itemProduct : products) {
                String tmp;
                String tmp2;
                // Two-decimal pattern, used only when the price has a fractional part.
                DecimalFormat df = DebugLog.getDecimalFormat("0.00");
                for (ProductDetails skuDetails : skuDetailsList) {
                    if (itemProduct.id.equals(skuDetails.getProductId())) {
                        // A product hidden for this currency breaks out before being priced, so it
                        // is left out of productList.
                        if (ChannelUtil.containsSource(itemProduct.hideForCurrency, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())) {
                            break;
                        }
                        long price = skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                        String currencyStr = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                        // Prices are in micros. For example, 1990000 leaves a remainder of 990000
                        // and shows "USD 1.99", and with mRate 2 the struck price is "USD 3.98"; a
                        // whole 5000000 takes the integer branch as "USD 5".
                        if (price % (1000 * 1000L) > 0) {
                            tmp = currencyStr + " " + df.format(price / (1000 * 1000f));
                            itemProduct.price = tmp;
                            // A caller-supplied multiply price blanks the computed one.
                            if (!TextUtils.isEmpty(mMultiplyPrice)) {
                                itemProduct.multiplyPrice = "";
                            } else {
                                tmp2 = currencyStr + " " + df.format((float) price * mRate / (1000 * 1000f));
                                itemProduct.multiplyPrice = tmp2;
                            }
                        } else {
                            tmp = currencyStr + " " + price / (1000 * 1000L);
                            itemProduct.price = tmp;
                            if (!TextUtils.isEmpty(mMultiplyPrice)) {
                                itemProduct.multiplyPrice = "";
                            } else {
                                // Integer division. For example, 5000000 times mRate 3 is
                                // 15000000, which shows as "USD 15".
                                tmp2 = currencyStr + " " + price * mRate / (1000 * 1000L);
                                itemProduct.multiplyPrice = tmp2;
                            }
                        }
                        // Keeps the Play details because initiatePurchaseFlow needs them when
                        // recharge is clicked.
                        itemProduct.skuDetails = skuDetails;
                        productList.add(itemProduct);
                        break;
                    }
                }
            }
            // The query can finish after the dialog is already showing, so the stored text views
            // are updated here if they exist.
            for (ItemProduct itemProduct : productList) {
                if (itemProduct.id.equals(mProductId)) {
                    mProduct = itemProduct;
                    if (mMoneyText != null) {
                        mMoneyText.setText(itemProduct.price);
                    }
                    if (mRealMoneyText != null) {
                        mRealMoneyText.setText(itemProduct.multiplyPrice);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Keeps the pay-show data only on code 200 with non-null data while the activity is alive;
     * errors are ignored and mResultPayShow stays null.
     */
    private void requestFeedbackConfig() {
        CommonFunApiImpl.getPayshow(mActivity, RoomSessionManager.getInstance().getDeviceId())
                .subscribe(new Observer<Gson_Result<ResultPayShow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultPayShow> value) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            if (value != null && value.code == 200 && value.data != null) {
                                mResultPayShow = value.data;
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

    /**
     * Ticks once per second and writes the whole seconds left as hours, minutes and seconds;
     * onFinish does nothing, so the last tick's text stays. For example, 300000 ms first shows
     * about 300 seconds.
     */
    private void startCountDownTimer(final TextView textView, long countDown) {
        if (mTimer == null) {
            mTimer = new CountDownTimer(countDown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    textView.setText(TimeUtils.formatDurationHms((int) (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * Creates a web pay order that includes the device's country code. On code 200 it opens the
     * returned link, and on any other code it shows a toast with the server message or "api
     * error". runBlock runs in onComplete only, so an error skips it.
     */
    public static void webCharge(Activity activity, String channel, String productId,
                                 String productGroup, String sellerFunId, String bizType,
                                 String from, String extra, Runnable runBlock) {
        BillingApiImpl.postWebPayOrder(channel, AppUtils.getCountryCode2(activity), sellerFunId,
                productId, productGroup, bizType, from, extra)
                .subscribe(new Observer<Gson_Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<String> value) {
                        if (activity != null && !activity.isFinishing() && value != null) {
                            if (value.code == 200) {
                                // The floating window flag is turned off before the payment page
                                // opens.
                                FloatManager.getInstance().enabled = false;
                                if (!TextUtils.isEmpty(value.data)) {
                                    Uri uri = Uri.parse(value.data);
                                    // If the link carries a 4funAction query parameter, that
                                    // action URL is routed instead of loading the link in the web
                                    // view.
                                    String actionUrl = uri.getQueryParameter("4funAction");
                                    if (TextUtils.isEmpty(actionUrl)) {
                                        ActivityWebViewNormal.start(activity, value.data, "");
                                    } else {
                                        ActionRouter.startActionUrl(activity, actionUrl, null);
                                    }
                                }
                            } else {
                                String errMsg = TextUtils.isEmpty(value.message) ? "api error" : value.message;
                                ToastUtils.showShortToast(activity, errMsg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (activity != null && !activity.isFinishing() && runBlock != null) {
                            runBlock.run();
                        }
                    }
                });
    }

    /**
     * Same as the four-argument form without a dismiss listener.
     */
    public void showGoogleRechargeDialog(String sellerFunId, String bizType, String from) {
        showGoogleRechargeDialog(sellerFunId, bizType, from, null);
    }

    /**
     * Same as the three-argument form without a dismiss listener.
     */
    public void showWebRechargeDialog(String sellerFunId, String from) {
        showWebRechargeDialog(sellerFunId, from, null);
    }

    /**
     * Returns without a dialog if the activity is gone. Prices may still be loading, so the dialog
     * shows whatever mProduct holds and queryProduct fills the views later.
     */
    public void showGoogleRechargeDialog(String sellerFunId, String bizType, String from, DialogInterface.OnDismissListener listener) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mSellerFunId = sellerFunId;

        Map<String, String> params = new HashMap();
        params.put("from", from);
        params.put("bizType", bizType + "");
        // The from and bizType pair is stored as report extra before anything is shown.
        ChannelUtil.setReportExtra(new Gson().toJson(params));

        UsageApiImpl.get().report(mActivity, "event_google_recharge_dialog_display", from);
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        View content = layoutInflater.inflate(LayoutIds.dialog_recharge, null);

        Dialog dialog = DialogHelper.createCenteredDialog(mActivity, content, 252, 0);
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        final TextView tvCountDown = content.findViewById(IdRes.count_down_text);
        // mCountDownTime is in seconds; the timer takes milliseconds.
        startCountDownTimer(tvCountDown, mCountDownTime * 1000);
        OnClickListener onClickListener = view -> {
            int id = view.getId();
            if (id == IdRes.recharge_button) {
                Map<String, String> params2 = new HashMap();
                params2.put("from", ChannelUtil.getRechargeSource());
                params2.put("id", RoomSessionManager.getInstance().getRoomTitle());
                params2.put("channel", "google");
                // Purchase starts only when both the billing client and the matched product exist;
                // otherwise a toast is shown.
                if (mBillingManager != null && mProduct != null) {
                    if (mProduct != null && mProduct.skuDetails != null) {
                        params2.put("price", mProduct.price);
                        params2.put("currencyCode", mProduct.skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                        params2.put("productId", mProduct.skuDetails.getProductId());
                    }
                    mBillingManager.initiatePurchaseFlow(mProduct.skuDetails);
                } else {
                    if (mProduct == null) {
                        // The changed text is stored in the field, so every later toast from this
                        // instance shows it too.
                        mToastStr = "Google pay not available(412)";
                    }
                    ToastUtils.showShortToast(mActivity.getApplicationContext(), mToastStr);
                }

                // The click is reported whether or not a purchase flow started.
                UsageApiImpl.get().report(mActivity, "event_click_recharge_dialog", new Gson().toJson(params2));
                UsageApiImpl.get().report(view.getContext(), "event_google_recharge_dialog_click", from);
                // The timer is cancelled before dismissal so ticks stop writing to a closed
                // dialog.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                dialog.dismiss();
            } else if (id == IdRes.close_button) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                dialog.dismiss();
            }
        };

        // Stored in fields so a later product query can fill them in.
        mMoneyText = content.findViewById(IdRes.price_text);
        if (mProduct != null) {
            mMoneyText.setText(mProduct.price);
        }
        mRealMoneyText = content.findViewById(IdRes.real_price_text);
        // setFlags replaces every paint flag, anti-aliasing included, which is why anti-aliasing
        // is switched back on right after.
        mRealMoneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mRealMoneyText.getPaint().setAntiAlias(true);
        if (mProduct != null) {
            mRealMoneyText.setText(mProduct.multiplyPrice);
        }

        ImageView imageInfo = content.findViewById(IdRes.info_image);
        GlideImageLoader.loadFallbackActivity(mActivity, mInfoUrl, imageInfo);

        content.findViewById(IdRes.close_button).setOnClickListener(onClickListener);
        content.findViewById(IdRes.recharge_button).setOnClickListener(onClickListener);

        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialog_background);
        // Not cancelable, so only the close and recharge buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();

        AppUtils.setPopRechargeDialog(mActivity, true);
    }

    /**
     * Needs an NtLuckyRecharge model, so it returns without a dialog for instances built with the
     * Play constructors.
     */
    public void showWebRechargeDialog(String sellerFunId, String from, DialogInterface.OnDismissListener listener) {
        if (mActivity == null || mActivity.isFinishing() || mLuckyRecharge == null) {
            return;
        }
        mSellerFunId = sellerFunId;

        Map<String, String> params = new HashMap();
        params.put("from", from);
        params.put("type", mLuckyRecharge.getType().name());
        params.put("bizType", mLuckyRecharge.getLuckyBizType() + "");
        // The same map is serialized twice: once as report extra here, and once as paramJson,
        // which is reused for the display and click events.
        ChannelUtil.setReportExtra(new Gson().toJson(params));

        Map<String, String> params2 = new HashMap();
        params2.put("from", from);
        params2.put("type", mLuckyRecharge.getType().name());
        params2.put("bizType", mLuckyRecharge.getLuckyBizType() + "");
        String paramJson = new Gson().toJson(params2);
        UsageApiImpl.get().report(mActivity, "event_third_recharge_display", paramJson);

        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        View content = layoutInflater.inflate(LayoutIds.dialog_recharge, null);

        ImageView imageInfo = content.findViewById(IdRes.info_image);
        TextView tvPrice = content.findViewById(IdRes.price_text);
        TextView tvMPrice = content.findViewById(IdRes.real_price_text);
        TextView tvTips = content.findViewById(IdRes.tips_text);

        tvMPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMPrice.getPaint().setAntiAlias(true);

        tvPrice.setText(mLuckyRecharge.getProduct().getCurrencyPrice());
        // The struck-through price is hidden rather than left blank when the offer has no multiply
        // price.
        if (!TextUtils.isEmpty(mLuckyRecharge.getProduct().getCurrencyMultiplyPrice())) {
            tvMPrice.setText(mLuckyRecharge.getProduct().getCurrencyMultiplyPrice());
        } else {
            tvMPrice.setVisibility(View.GONE);
        }
        GlideImageLoader.loadFallbackActivity(mActivity, mLuckyRecharge.getPosterUrl(), imageInfo);

        if (!TextUtils.isEmpty(mLuckyRecharge.getTips())) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(mLuckyRecharge.getTips());
        } else {
            tvTips.setVisibility(View.GONE);
        }

        Dialog dialog = DialogHelper.createCenteredDialog(mActivity, content, 252, 0);
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        final TextView tvCountDown = content.findViewById(IdRes.count_down_text);
        // Uses the offer's remaining seconds, converted to milliseconds, instead of
        // mCountDownTime.
        startCountDownTimer(tvCountDown, mLuckyRecharge.getRemainingSeconds() * 1000);
        OnClickListener onClickListener = view -> {
            int id = view.getId();
            if (id == IdRes.recharge_button) {

                Map<String, String> params3 = new HashMap();
                params3.put("from", ChannelUtil.getRechargeSource());
                params3.put("id", RoomSessionManager.getInstance().getRoomTitle());
                params3.put("channel", "third");
                UsageApiImpl.get().report(mActivity, "event_click_recharge_dialog", new Gson().toJson(params3));
                UsageApiImpl.get().report(mActivity, "event_third_recharge_click", paramJson);
                // Recharge passes the offer's product id and price to the payment-channel chooser,
                // tagged as bottomBoxRecharge.
                new BillingChannelWindowManager(mActivity, mLuckyRecharge.getProduct().getId(),
                        mLuckyRecharge.getProduct().getPrice() + "", "bottomBoxRecharge").showChannelDialog();
                dialog.dismiss();
            } else if (id == IdRes.close_button) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                dialog.dismiss();
            }
        };

        content.findViewById(IdRes.close_button).setOnClickListener(onClickListener);
        content.findViewById(IdRes.recharge_button).setOnClickListener(onClickListener);

        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialog_background);
        dialog.setCancelable(false);
        dialog.show();
    }
}
