/*
 * Runs a page for buying diamonds through one seller: it shows the seller and buyer header, a
 * bonus banner, a contact section and the pay channels, and in the Google Play channel it lists
 * store products with local prices. onCreate builds the views and the BillingManager, then starts
 * loadData, requestFeedbackConfig and requestPayChannel, which run independently. The channel
 * reply picks the RecyclerView adapter and calls updateGoogleCountryCode, which goes through
 * getSkuList and queryProduct to fill the Google product adapter. Purchases come back through the
 * billing listener to postBuy, which sends the receipt and seller id to the server and consumes
 * the purchase once the server accepts it. mHandler holds the pending reconnect and re-query
 * retries; a finished billing setup and onDestroy clear both kinds, and the bus observer is
 * registered only between onResume and onPause.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.bean.ResultBilling;
import com.prilelor.livevoice.model.bean.ResultConfigCommon;
import com.prilelor.livevoice.model.bean.ResultDiamondSeller;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.bean.ResultProductListAll;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.billing.BillingCountryChoose;
import com.prilelor.livevoice.model.billing.BillingManager;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.ui.adapter.AdapterDiamondList;
import com.prilelor.livevoice.ui.adapter.RechargeProductAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.RoomActionListener;
import com.prilelor.livevoice.ui.base.ShareHelper;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.base.util.FileUtils;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.BitmapFileSaver;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.events.ProfileSnapshot;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.livevoice.utils.share.ShareIntentBuilder;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import io.reactivex.disposables.Disposable;

/**
 * Implements EventHandler to receive web payment results as ProfileSnapshot events, and
 * RoomActionListener so the adapters built in onCreate can call clickRewardBox and scrollToPos on
 * this page.
 */
public class ActivityDiamondSeller extends BaseActivity implements EventHandler, RoomActionListener {

    /**
     * Set by each successful refreshBanner reply and read later by clickRewardBox and the banner
     * click handlers; it stays null until the first reply, and clickRewardBox does nothing while
     * it is null.
     */
    private ResultConfigCommon mConfigCommon;
    private View mLoadingView;
    private RecyclerView mRecyclerView;
    private AdapterDiamondList mAdapterDiamondList;
    private RechargeProductAdapter mAdapterDiamondDepositGoogle;
    private BillingManager mBillingManager;
    /**
     * Created during construction on the main thread, so posts run on the UI thread; reconnect and
     * product re-query retries share it, so one removeCallbacksAndMessages(null) cancels both
     * kinds at once.
     */
    private Handler mHandler = new Handler();
    private long mChargeDiamonds = -1L;
    /**
     * Counts postBuy resubmissions after network errors. It is shared by all purchases on this
     * page and reset only when the server accepts a purchase.
     */
    private int mRetryCount;
    /**
     * Counts billing reconnect attempts since the last successful setup;
     * onBillingClientSetupFinished resets it to zero.
     */
    private int mRetryCountServiceConnect;
    /**
     * Read from the "seller_fun_id" extra in onCreate and sent with the seller, channel and
     * purchase requests; it is null if the extra was not supplied.
     */
    private String mSellerFunId;
    private TextView mGoogleErrorView;
    /**
     * Filled by requestFeedbackConfig; while it is null, the recharge dialog for a null purchase
     * list gets an empty url.
     */
    private ResultPayShow mResultPayShow;
    /**
     * Set by requestPayChannel. Exactly one entry of type 1 puts the page in Google-only mode,
     * which both requestPayChannel and googleErrorView test.
     */
    private List<ResultProductListAll.ItemPayChannel> mChannelList;

    /**
     * Puts the seller id under the same "seller_fun_id" key that onCreate reads back.
     */
    public static void start(Context context, String sellerFunId) {
        Intent intent = new Intent(context, ActivityDiamondSeller.class);
        intent.putExtra("seller_fun_id", sellerFunId);
        context.startActivity(intent);
    }

    /**
     * Shows the loading view, loads the image through Glide bound to this activity, saves it at
     * full quality to a fixed cache file, then builds a share link and opens the share sheet with
     * the file and text. The loading view is hidden on the missing-file path or inside the link
     * callback.
     */
    private void doShare(final String content, String imgUrl, final String url) {
        mLoadingView.setVisibility(View.VISIBLE);
        GlideImageLoader.loadBitmapActivity(ActivityDiamondSeller.this, imgUrl, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                // The same fixed file name is used on every share, so each share overwrites the
                // image saved by the last one.
                BitmapFileSaver.saveBitmap(resource, AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_seller.png",
                        100);

                // Rebuilds the path to check that the save really produced a file; if it did not,
                // sharing stops and the loading view is hidden.
                final File file = new File(AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_seller.png");
                if (!file.exists()) {
                    mLoadingView.setVisibility(View.GONE);
                    return;
                }
                ShareHelper sh = new ShareHelper();
                sh.createShareLink("http://share.example/appAction?action=" + url, "https://play.google.com/store/apps/details?id=com.prilelor.mamu.lite",
                        uri -> {
                            // The shared text is the server's content, a newline, then the
                            // generated link, so the link always ends the message.
                            String selectedText = content + "\n" + uri.toString();
                            mLoadingView.setVisibility(View.GONE);
                            new ShareIntentBuilder.ShareBuilder(ActivityDiamondSeller.this)
                                    .setShareType(8)
                                    .setImageUri(FileUtils.getFileUri(ActivityDiamondSeller.this, file))
                                    .setText(selectedText)
                                    .build()
                                    .share(ActivityDiamondSeller.this);
                        });
            }
        });
    }

    /**
     * Turns each server product id into an in-app product query entry, in the same order, and
     * passes both lists on so queryProduct can match results back to the server items and retry
     * with the same input.
     */
    private void getSkuList(List<ItemProduct> productList) {
        List<QueryProductDetailsParams.Product> productIDList = new ArrayList<>();
        for (ItemProduct item : productList) {
            QueryProductDetailsParams.Product pro = QueryProductDetailsParams.Product.newBuilder().setProductId(item.id).setProductType("inapp").build();
            productIDList.add(pro);
        }
        queryProduct(productList, productIDList);
    }

    /**
     * The error text appears only when show is true and the page is in Google-only mode. For
     * example, show=true with two channels still hides it, and so does show=true before any
     * channel reply has arrived.
     */
    private void googleErrorView(boolean show) {
        if (show && mChannelList != null && mChannelList.size() == 1 && mChannelList.get(0).type == 1) {
            mGoogleErrorView.setVisibility(View.VISIBLE);
        } else {
            mGoogleErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before the RechargeProductAdapter is built in onCreate, because that adapter takes
     * mBillingManager. The listener callbacks below use mAdapterDiamondList, which onCreate
     * creates before this call.
     */
    private void initBillingManager() {
        mBillingManager = new BillingManager(ActivityDiamondSeller.this, new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                // Billing callbacks can arrive after the user has left the page; a finishing
                // activity ignores them.
                if (isFinishing()) {
                    return;
                }
                // With the connection up, pending reconnects and pending product re-queries are
                // dropped. The updateGoogleCountryCode call below then starts fresh queries for
                // every Google channel.
                mHandler.removeCallbacksAndMessages(null);
                mRetryCountServiceConnect = 0;
                mAdapterDiamondList.setTipHidden(true);
                updateGoogleCountryCode();
            }

            @Override
            public void onBillingClientDisconnected() {
                if (isFinishing()) {
                    return;
                }

                mAdapterDiamondList.setTipHidden(false);

                // The post-increment lets the values 0, 1 and 2 through, so three reconnects are
                // tried, each 1 second after its disconnect. The fourth disconnect in a row
                // reports the final error and shows a toast, and the count resets only after a
                // successful setup.
                if (mRetryCountServiceConnect++ < 3) {
                    mHandler.postDelayed(() -> {
                        // Checked again when the delayed post runs, because the activity may have
                        // started finishing during the 1 second wait.
                        if (isFinishing()) {
                            return;
                        }
                        mBillingManager.startServiceConnection(null);
                    }, 1000);
                    UsageApiImpl.get()
                            .report(getApplicationContext(), "event_error_wallet_google_pay",
                                    "google_disconnect_retry");
                } else {
                    UsageApiImpl.get()
                            .report(getApplicationContext(), "event_error_wallet_google_pay",
                                    "google_disconnect_final");

                    ToastUtils.showShortToast(getApplicationContext(), "google play not available");
                }
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {
                // Each purchase is sent to the server on its own. A null list instead opens the
                // recharge dialog with the contact url, or with an empty url if
                // requestFeedbackConfig has not filled it yet.
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        LogUtils2.logDebug("BillingManager", "onPurchasesUpdated-orig-json:"
                                + purchase.getOriginalJson() + " sign:" + purchase.getSignature());
                        postBuy(purchase);
                    }
                } else {
                    DialogHelper.showRechargeDialog(ActivityDiamondSeller.this,
                            mResultPayShow == null ? "" : mResultPayShow.url, "seller_diamond");
                }
            }

            @Override
            public void onConsumeFinished(String token, int result) {
                LogUtils2.logDebug("BillingManager", "onConsumeFinished === " + token + " result = " + result);
            }
        });
    }

    /**
     * Fills the header from the seller reply. A null result leaves the views untouched. When
     * result is not null, result.seller and result.my are read without null checks, so both must
     * be present.
     */
    private void initViewWithData(ResultDiamondSeller result) {
        if (result != null) {
            TextView tvDate = findViewById(IdRes.seller_period);
            CircleImageView ivSellerAvatar = findViewById(IdRes.seller_avatar);
            TextView tvSellerName = findViewById(IdRes.seller_name);
            TextView tvSellerID = findViewById(IdRes.seller_id);
            CircleImageView ivMyAvatar = findViewById(IdRes.my_avatar);
            TextView tvMyID = findViewById(IdRes.my_id);

            // Tapping the seller avatar opens that user's page, tagged with "seller_page" as the
            // source.
            ivSellerAvatar.setOnClickListener(v -> AppNavigator.openUserPage(this, result.seller.funUid,
                    "seller_page", result.seller.avatar));

            GlideImageLoader.loadFallbackActivity(ActivityDiamondSeller.this, result.seller.avatar, ivSellerAvatar);
            GlideImageLoader.loadFallbackActivity(ActivityDiamondSeller.this, result.my.avatar, ivMyAvatar);

            tvSellerName.setText(result.seller.name);
            tvSellerID.setText("ID:" + result.seller.funid);
            tvMyID.setText("ID:" + result.my.funid);

            // Locale.US fixes the day/month pattern's symbols, so the period reads like
            // "[05/03-11/03]" whatever the device language.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM", Locale.US);
            tvDate.setText("[" + TimeFormatter.formatDate(result.start, dateFormat) + "-"
                    + TimeFormatter.formatDate(result.end, dateFormat) + "]");
        }

    }

    /**
     * Asks the billing client for details on the given products. On success it fills the Google
     * adapter with priced items; on failure it shows the retry tip and error text and queries
     * again 2 seconds later.
     */
    private void queryProduct(final List<ItemProduct> productList, final List<QueryProductDetailsParams.Product> productIDList) {
        mBillingManager.querySkuDetailsAsync(productIDList, (result, skuDetailsList) -> {
            LogUtils2.logDebug("BillingManager", "onSkuDetailsResponse = " + result.getResponseCode() + result.getDebugMessage());
            mLoadingView.setVisibility(View.GONE);
            // A response code of 0 is the Play Billing OK code, and the list must also be non-null
            // before any item is priced.
            if (skuDetailsList != null && result.getResponseCode() == 0) {
                if (mLoadingView != null) {
                    // Adapter changes are posted through a view so they run on the UI thread's
                    // queue.
                    mLoadingView.post(() -> mAdapterDiamondList.setTipHidden(true));
                }
                googleErrorView(false);
                List<ItemProduct> tempData = new ArrayList<>();
                // The outer loop follows the server's order, so the shown list keeps that order.
                // Server items with no matching store product are left out.
                for (ItemProduct item : productList) {
                    for (ProductDetails details : skuDetailsList) {
                        if (item.id.equals(details.getProductId())) {
                            // If the store currency is one that this item is hidden for, the inner
                            // loop ends before the item is added, so the item is dropped for this
                            // user.
                            if (ChannelUtil.containsSource(item.hideForCurrency, details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())) {
                                break;
                            }
                            // 正确转换并带两位小数显示
                            long priceMicros = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                            String currencyCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                            // The store gives prices in micros. For example, 4990000 leaves 990000
                            // after dividing by 1000000, so it shows as "USD 4.99", while 5000000
                            // leaves 0 and shows as "USD 5" with no decimals.
                            if (priceMicros % 1000000 > 0) {
                                item.price = currencyCode + " " +
                                        LogUtils2.getDecimalFormat("0.00").format(priceMicros / 1000000.0f);
                            } else {
                                item.price = currencyCode + " " + (priceMicros / 1000000);
                            }
                            // Changes the server's ItemProduct in place, storing the price text
                            // and the store details that the Google adapter uses for this product.
                            item.skuDetails = details;
                            tempData.add(item);
                            break;
                        }
                    }

                }
                UsageApiImpl.get()
                        .report(getApplicationContext(), "event_error_wallet_google_pay", "success");
                if (mLoadingView != null) {
                    mLoadingView.post(() -> {
                        // The list adapter holds the Google adapter through setRechargeAdapter, so
                        // it is refreshed too, and the new products appear in mixed mode as well
                        // as Google-only mode.
                        mAdapterDiamondDepositGoogle.setDatas(tempData);
                        mAdapterDiamondList.notifyDataSetChanged();
                    });
                }
            } else {
                // Retries with the same lists for as long as the query fails and the activity is
                // not finishing. A pending retry is dropped by onBillingClientSetupFinished and by
                // onDestroy.
                mHandler.postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    queryProduct(productList, productIDList);
                }, 2000);
                if (mLoadingView != null) {
                    mLoadingView.post(() -> mAdapterDiamondList.setTipHidden(false));
                }
                googleErrorView(true);
                UsageApiImpl.get()
                        .report(getApplicationContext(), "event_error_wallet_google_pay",
                                "error_code:" + result.getResponseCode());
            }
        });
    }

    /**
     * Runs on every resume and after a purchase reply that carries no notice. It shows the bonus
     * banner only when luckyRecharge parses to a config whose biz type is not zero. Otherwise the
     * banner's visibility is not changed at all, and the branches below are tried in order, from
     * the web action to the daily buy banner.
     */
    private void refreshBanner() {
        BillingApiImpl.getConfigCommon(AppPreferences.getToken(this))
                .subscribe(result -> {
                            if (result != null && !isFinishing()) {
                                mConfigCommon = result.data;
                                if (mConfigCommon == null) {
                                    return;
                                }
                                ImageView mIvBonusBox = findViewById(IdRes.bonus_box);

                                // Any positive biz type is reported as a banner display, with the
                                // type's number as the label.
                                if (mConfigCommon.luckyBizType > 0) {
                                    UsageApiImpl.get()
                                            .report(this, "event_wallet_recharge_banner_display",
                                                    String.valueOf(mConfigCommon.luckyBizType));
                                }
                                NtLuckyRecharge rechargeConfig = RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                        .luckyRecharge);
                                if (rechargeConfig == null || rechargeConfig.getLuckyBizType() == 0) {
                                    //DONOTHING
                                } else {
                                    // When the config has a web action but no banner url, no
                                    // branch runs and the banner stays as it was.
                                    if (!TextUtils.isEmpty(rechargeConfig.getWebAction())) {
                                        if (!TextUtils.isEmpty(rechargeConfig.getBannerUrl())) {
                                            GlideImageLoader.loadRoundedActivity(this,
                                                    rechargeConfig.getBannerUrl(), mIvBonusBox, 8);
                                            mIvBonusBox.setVisibility(View.VISIBLE);
                                            mIvBonusBox.setOnClickListener(v -> ActionRouter
                                                    .startActionUrl(this,
                                                            rechargeConfig.getWebAction(), rechargeConfig
                                                                    .getWebAction()));
                                        }
                                    } else if (!TextUtils.isEmpty(mConfigCommon.luckyRecharge) && (!TextUtils
                                            .isEmpty(mConfigCommon
                                                    .luckyRechargeBannerUrl) || !TextUtils.isEmpty(mConfigCommon.rechargeBannerUrl))) {
                                        // The lucky banner url wins over the plain recharge banner
                                        // url. The outer test ensures that at least one of the two
                                        // is set.
                                        if (!TextUtils.isEmpty(mConfigCommon.luckyRechargeBannerUrl)) {
                                            GlideImageLoader.loadRoundedActivity(this,
                                                    mConfigCommon.luckyRechargeBannerUrl, mIvBonusBox, 8);
                                        } else if (!TextUtils.isEmpty(mConfigCommon.rechargeBannerUrl)) {
                                            GlideImageLoader.loadRoundedActivity(this,
                                                    mConfigCommon.rechargeBannerUrl, mIvBonusBox, 8);
                                        }
                                        mIvBonusBox.setVisibility(View.VISIBLE);
                                        // The click handler parses mConfigCommon.luckyRecharge
                                        // again at click time, so a later refreshBanner that
                                        // replaces mConfigCommon changes what this click does.
                                        mIvBonusBox.setOnClickListener(v -> {
                                            if (!TextUtils.isEmpty(RoomCommandSender
                                                    .parseLuckyRecharge(mConfigCommon
                                                            .luckyRecharge)
                                                    .getWebAction())) {
                                                ActionRouter
                                                        .startActionUrl(this,
                                                                RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                        .luckyRecharge)
                                                                        .getWebAction(),
                                                                RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                        .luckyRecharge)
                                                                        .getWebAction());
                                            } else if (RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                    .luckyRecharge)
                                                    .getChannelType() == 1) {
                                                // Channel type 1 opens the Google recharge dialog
                                                // with the parsed product id, poster, price
                                                // multiplier and remaining seconds, and passes the
                                                // biz type as text.
                                                new BillingWindowManager(this,
                                                        RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                .luckyRecharge)
                                                                .getProduct().getId(),
                                                        RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                .luckyRecharge)
                                                                .getPosterUrl(),
                                                        RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                .luckyRecharge)
                                                                .getMultiplyPrice(),
                                                        RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                .luckyRecharge)
                                                                .getRemainingSeconds())
                                                        .showGoogleRechargeDialog(mSellerFunId,
                                                                RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                        .luckyRecharge)
                                                                        .getLuckyBizType() + "", "seller_banner_click");
                                            } else {
                                                // Every other channel type opens the web recharge
                                                // dialog with the whole parsed config.
                                                new BillingWindowManager(this,
                                                        RoomCommandSender.parseLuckyRecharge(mConfigCommon
                                                                .luckyRecharge))
                                                        .showWebRechargeDialog(mSellerFunId, "seller_banner_click");
                                            }
                                        });
                                    } else if ((mConfigCommon.chargeDiamonds == 0) && !TextUtils.isEmpty
                                            (mConfigCommon.rechargeBannerUrl)) {
                                        // This branch is taken only when chargeDiamonds is 0 and a
                                        // recharge banner url exists. It opens the same Google
                                        // dialog as clickRewardBox, but with "seller_banner_click"
                                        // as the source.
                                        mIvBonusBox.setVisibility(View.VISIBLE);
                                        mIvBonusBox.setOnClickListener(v -> new BillingWindowManager(this, mConfigCommon
                                                .rechargeProductId, mConfigCommon.rechargePosterUrl,
                                                mConfigCommon.firstRechargeDiscount)
                                                .showGoogleRechargeDialog(mSellerFunId, "", "seller_banner_click"));
                                        GlideImageLoader.loadRoundedActivity(this, mConfigCommon.rechargeBannerUrl,
                                                mIvBonusBox, 8);
                                    } else if (!TextUtils.isEmpty(mConfigCommon.dailyRechargeBannerUrl)) {
                                        // The last resort before hiding is the daily purchase
                                        // banner, which opens the daily buy dialog.
                                        mIvBonusBox.setVisibility(View.VISIBLE);
                                        GlideImageLoader.loadRoundedActivity(this, mConfigCommon
                                                .dailyRechargeBannerUrl, mIvBonusBox, 8);
                                        mIvBonusBox.setOnClickListener(v -> new DailyBuyWindowManager(this)
                                                .showDailyBuyDialog());
                                    } else {
                                        mIvBonusBox.setVisibility(View.GONE);
                                    }
                                }
                            }
                        },
                        throwable -> throwable.printStackTrace());
    }


    /**
     * Loads the seller page data. When the reply carries data, it shows the help and share
     * buttons, hides the loading view and fills the header. When data is null, none of these steps
     * run.
     */
    private void loadData() {
        BillingApiImpl.getDiamondSeller(mSellerFunId)
                .subscribe(result -> {
                            if (isFinishing() || result == null) {
                                return;
                            }
                            // 401: the session is gone (the wallet's envelope has no needLogin()).
                            if (result.code == 401) {
                                // The login screen is started with "seller_page" as the source,
                                // and the rest of the page is not filled.
                                AppNavigator.startLiveLogin(this, "seller_page");
                                return;
                            }

                            if (result.data != null) {
                                ImageView helpView = findViewById(IdRes.help_button);
                                helpView.setVisibility(View.VISIBLE);
                                helpView.setOnClickListener(v ->
                                        ActivityWebViewNormal.start(ActivityDiamondSeller.this,
                                                result.data.helpUrl, ""));

                                // The share button is always made visible here, but a click
                                // handler is attached only when the reply includes share data.
                                ImageView shareView = findViewById(IdRes.share_button);
                                shareView.setVisibility(View.VISIBLE);
                                if (result.data.share != null) {
                                    // The action given to doShare puts the current seller id in
                                    // the seller_fun_id query parameter, the same key that start()
                                    // and onCreate use.
                                    shareView.setOnClickListener(v ->
                                            doShare(result.data.share.content, result.data.share.image,
                                                    "app://pkg/com.prilelor.mamu.lite/com.prilelor.livevoice.ui.activity.ActivityDiamondSeller?seller_fun_id="
                                                            + mSellerFunId));
                                }

                                mLoadingView.setVisibility(View.GONE);

                                initViewWithData(result.data);
                            }
                        },
                        throwable -> throwable.printStackTrace());
    }

    /**
     * Sends the store receipt and signature, the user token and the seller id, so the server can
     * credit the purchase through this seller. The purchase is consumed only after the server
     * accepts it.
     */
    private void postBuy(final Purchase purchase) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppPreferences.getToken(this));
        map.put("originalData", purchase.getOriginalJson());
        map.put("signatureData", purchase.getSignature());
        map.put("proxySellerId", mSellerFunId);

        BillingApiImpl.postBuy(map)
                .subscribe(new Observer<Gson_Result<ResultBilling>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultBilling> result) {
                        // A reply that is not ok neither consumes the purchase nor retries; only
                        // an error in onError leads to a resubmission.
                        if (result != null && result.isOk()) {
                            mRetryCount = 0;
                            // Consuming an in-app product lets it be bought again.
                            mBillingManager.consumeAsync(purchase.getPurchaseToken());

                            // Sends an event of type 17 to the bus observers.
                            EventBus.getEventBus().sendEvent(
                                    EventMessage.ofType(17L));

                            // The report, notice and dialog run only when the server marks
                            // repeatRequest as 0. When the purchase report is made, it uses the
                            // first product id of the purchase together with the server's order
                            // id.
                            if (result.data != null && result.data.repeatRequest == 0) {
                                mBillingManager.reportBuyToKochava(purchase.getProducts().get(0), result.data.orderId);
                                if (result.data != null && result.data.notice != null) {
                                    new NoticeDialogManager(ActivityDiamondSeller.this)
                                            .enqueueNotice(result.data.notice);
                                } else if (!isFinishing()) {
                                    // Without a notice, the result dialog is shown with true and a
                                    // callback that opens the wallet tagged "seller_page", and
                                    // then the banner is reloaded.
                                    DialogHelper.showRechargeFailedDialog(ActivityDiamondSeller.this, true, null, "seller_recharge", null, null, null, () -> {
                                        Intent intent = new Intent(ActivityDiamondSeller.this,
                                                ActivityWallet.class);
                                        intent.putExtra("from", "seller_page");
                                        startActivity(intent);
                                    });
                                    refreshBanner();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The post-increment allows three resubmissions, with 0, 1 and 2 passing.
                        // After that, errors are dropped until a successful reply resets the
                        // shared count.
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
     * Loads the contact and help config. Only a reply with code 200 and data fills the contact
     * section and stores mResultPayShow.
     */
    private void requestFeedbackConfig() {
        CommonFunApiImpl.getPayshow(this, AppPreferences.getToken(this))
                .subscribe(new Observer<Gson_Result<ResultPayShow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(final Gson_Result<ResultPayShow> result) {
                        if (isFinishing()) {
                            return;
                        }
                        if (result == null || result.code != 200) {
                            return;
                        }

                        if (result.data != null) {
                            mResultPayShow = result.data;
                            TextView txtDesc = findViewById(IdRes.pay_show_content);
                            txtDesc.setVisibility(View.VISIBLE);
                            findViewById(IdRes.contact_layout).setVisibility(View.VISIBLE);
                            txtDesc.setText(result.data.content);
                            TextView txtWhatsApp = findViewById(IdRes.whatsapp_text);
                            // The prefix is placed before the number given by the server.
                            txtWhatsApp.setText("WhatsApp:" + result.data.whatsapp);

                            // The contact button reports a click, then opens the server url in a
                            // web view with the localized contact title.
                            findViewById(IdRes.contact_button).setOnClickListener((v) -> {
                                UsageApiImpl.get()
                                        .report(ActivityDiamondSeller.this, "event_click_wallet_bottom_contact",
                                                "seller_bottom");
                                ActivityWebViewNormal.start(ActivityDiamondSeller.this, result.data.url,
                                        getString(ResourceIds.contact_title));
                            });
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
     * Loads the pay channels for the given country code and this seller. An empty string is passed
     * when no country has been cached yet.
     */
    private void requestPayChannel(String country) {
        BillingApiImpl.getProductListAllChannel("seller",
                country, mSellerFunId)
                .subscribe(new Observer<BasicResponse<ResultProductListAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(final BasicResponse<ResultProductListAll> result) {
                        if (isFinishing()) {
                            return;
                        }
                        if (result == null || result.data == null) {
                            return;
                        }
                        mChannelList = result.data.channelList;
                        // Google-only mode hides the channel header and shows the Google product
                        // adapter directly. Otherwise the list adapter gets every channel along
                        // with the lucky recharge data.
                        if (mChannelList != null && mChannelList.size() == 1 &&
                                mChannelList.get(0).type == 1) {
                            findViewById(IdRes.channel_header).setVisibility(View.GONE);
                            mRecyclerView.setAdapter(mAdapterDiamondDepositGoogle);
                            // Both branches then query the store products, because the Google
                            // adapter fills in only after queryProduct finishes.
                            updateGoogleCountryCode();
                        } else {
                            mRecyclerView.setAdapter(mAdapterDiamondList);
                            findViewById(IdRes.channel_header).setVisibility(View.VISIBLE);
                            mAdapterDiamondList.setChannels(mChannelList, result.data.luckyRecharge, mSellerFunId);
                            updateGoogleCountryCode();
                            // Scrolls to the top 100 ms after the channels change, so the list
                            // starts at its first row after the data is replaced.
                            mRecyclerView.postDelayed(() -> mRecyclerView.scrollToPosition(0), 100);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The loading view is hidden in onComplete, which RxJava calls after
                        // onNext on a normal finish.
                        if (!isFinishing()) {
                            if (mLoadingView != null) {
                                mLoadingView.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    /**
     * Starts a separate product query for each channel of type 1, using that channel's product
     * list. Null channels are skipped, and nothing happens before the channel list arrives.
     */
    private void updateGoogleCountryCode() {
        if (mChannelList != null) {
            for (ResultProductListAll.ItemPayChannel channel : mChannelList) {
                if (channel != null && channel.type == 1) {
                    getSkuList(channel.products);
                }
            }
        }
    }

    /**
     * Called from the adapters. Before the first banner config arrives it does nothing; after that
     * it opens the first recharge Google dialog with "clickRewardBoxSeller" as the source.
     */
    @Override
    public void clickRewardBox() {
        if (this.mConfigCommon == null) {
            return;
        }
        new BillingWindowManager(this, mConfigCommon.rechargeProductId,
                mConfigCommon.rechargePosterUrl, mConfigCommon.firstRechargeDiscount)
                .showGoogleRechargeDialog(mSellerFunId, "", "clickRewardBoxSeller");
    }

    /**
     * The order matters: the list adapter is built first because the billing callbacks use it, the
     * billing manager comes before the Google adapter that takes it, and the list adapter is shown
     * until requestPayChannel may swap it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_diamond_seller);

        // A missing extra leaves the seller id null, and that null is then passed to every request
        // that includes it.
        mSellerFunId = getIntent().getStringExtra("seller_fun_id");

        findViewById(IdRes.back_button).setOnClickListener((v) -> finish());

        mLoadingView = findViewById(IdRes.loading_view);

        mGoogleErrorView = findViewById(IdRes.google_error_text);

        mRecyclerView = findViewById(IdRes.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapterDiamondList = new AdapterDiamondList(this);

        initBillingManager();

        mAdapterDiamondDepositGoogle = new RechargeProductAdapter(mBillingManager, this);

        mAdapterDiamondList.setRechargeAdapter(mAdapterDiamondDepositGoogle);

        mRecyclerView.setAdapter(mAdapterDiamondList);

        ((TextView) findViewById(IdRes.country_name)).setText(AppPreferences.
                getCachedCountryProperty(this) != null ? AppPreferences.
                getCachedCountryProperty(this).getCountryName() : "");

        // Picking a country caches it, updates the label, shows the loading view and asks again
        // for that country's channels. The reply reruns the adapter choice and the product
        // queries.
        findViewById(IdRes.country_choose).setOnClickListener(v ->
                BillingCountryChoose.Companion.get().popCountryChooseDialog(this, countryProperty -> {
                    AppPreferences.setCachedCountryProperty(ActivityDiamondSeller.this, countryProperty);
                    ((TextView) findViewById(IdRes.country_name)).setText(countryProperty.getCountryName());

                    mLoadingView.setVisibility(View.VISIBLE);
                    requestPayChannel(countryProperty.getCountryCode());
                }));

        loadData();

        requestFeedbackConfig();

        // The first channel request uses the cached country code, or an empty string if nothing is
        // cached yet.
        requestPayChannel(AppPreferences.getCachedCountryProperty(this) != null ? AppPreferences.
                getCachedCountryProperty(this).getCountryCode() : "");
    }

    @Override
    protected void onDestroy() {
        // Pending retries are cancelled first, so a delayed reconnect or query cannot run after
        // the billing manager is destroyed below.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        // Both adapters own timers, and they are stopped here so their ticks do not outlive the
        // page.
        if (mAdapterDiamondDepositGoogle != null) {
            mAdapterDiamondDepositGoogle.cancelTimer();
        }
        if (mAdapterDiamondList != null) {
            mAdapterDiamondList.cancelTimers();
        }
        super.onDestroy();
    }

    @Override
    public void handleError(Throwable e) {

    }

    @Override
    public boolean getSupportedEventTypes(Object event) {
        // Only ProfileSnapshot events with id 2000 are accepted from the bus.
        return event instanceof ProfileSnapshot
                && ((ProfileSnapshot) event).id == 2000L;
    }

    @Override
    public void handleEvent(Object event) {
        if (event instanceof ProfileSnapshot) {
            if (isFinishing()) {
                return;
            }
            ProfileSnapshot result = (ProfileSnapshot) event;
            // The snapshot fields carry the web payment result here. A name equal to "1" becomes
            // the boolean, and birthday, avatar, nickname and gender fill the other dialog
            // arguments in that order.
            DialogHelper.showRechargeFailedDialog(this, "1".equals(result.name), result.birthday,
                    "seller_web_pay_result",
                    result.avatar, result.nickname, result.gender, () -> {
                        Intent intent = new Intent(ActivityDiamondSeller.this, ActivityWallet.class);
                        intent.putExtra("from", "seller_page");
                        startActivity(intent);
                    });
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void onResume() {
        // The banner is reloaded on every resume, so it reflects the config as of the latest
        // return to this page.
        super.onResume();
        refreshBanner();
        EventBus.getEventBus().registerObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so this page does not
        // receive payment result events while it is paused.
        EventBus.getEventBus().unregisterObserver(this);
    }

    /**
     * Waits 150 ms, then scrolls so the given view's top lines up with the list's top; position 0
     * is ignored. For example, a list top of 200 and a view top of 650 give
     * smoothScrollBy(item.left, 450). The vertical LinearLayoutManager cannot scroll sideways, so
     * RecyclerView ignores the x part.
     */
    @Override
    public void scrollToPos(int position, View view) {
        if (mRecyclerView != null) {
            mRecyclerView.postDelayed(() -> {
                // The list field is checked again inside the delayed post, because it runs later
                // than the outer check.
                if (position == 0 || mRecyclerView == null) {
                    return;
                }
                Rect parent = new Rect();
                mRecyclerView.getGlobalVisibleRect(parent);
                Rect item = new Rect();
                view.getGlobalVisibleRect(item);

                int scrollX = item.left;
                int scrollY = item.top - parent.top;
                mRecyclerView.smoothScrollBy(scrollX, scrollY);
            }, 150);
        }
    }
}
