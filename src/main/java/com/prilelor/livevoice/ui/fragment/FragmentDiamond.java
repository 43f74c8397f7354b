/*
 * Shows the diamond recharge page: the balance, a list of pay channels fetched for the chosen
 * recharge country, a promotional banner and a support footer, and runs Google Play in-app
 * purchases for the Google channel. onCreateView builds the two list adapters and the
 * BillingManager, then issues the channel-list and pay-show requests. Whenever channels arrive or
 * billing connects, updateGoogleCountryCode queries SKU details for each type-1 channel and writes
 * localized prices into its products. Each purchase the billing listener reports goes to the
 * server through postBuy, and it is consumed only after the server accepts it. The public
 * refreshBanner and setDiamondBalance let the owning screen push config and balance changes in,
 * and event-bus results are handled only between onResume and onPause.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.bean.ResultBilling;
import com.prilelor.livevoice.model.bean.ResultConfigCommon;
import com.prilelor.livevoice.model.bean.ResultCovertDiamond;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.bean.ResultProductListAll;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.billing.BillingCountryChoose;
import com.prilelor.livevoice.model.billing.BillingManager;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.ActivityWalletHistory;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.adapter.AdapterDiamondDepositGoogle;
import com.prilelor.livevoice.ui.adapter.AdapterDiamondList;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.RoomActionListener;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.livevoice.utils.report.ReportFirebase;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.utils.rxbus.EventInfo;
import com.prilelor.livevoice.utils.rxbus.EventWebRechargeInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentDiamond extends BaseFragment implements EventHandler, RoomActionListener {
    /**
     * Bundle key for the user token; postBuy and requestFeedbackConfig read it back with
     * getArguments(), so instances must come from newInstance or carry these arguments.
     */
    public static final String ARGS_USER_TOKEN = "args_user_token";
    /**
     * Bundle key for the starting balance; -1 is shown as "0" in onCreateView but is still stored
     * as the current balance.
     */
    public static final String ARGS_USER_DIAMOND = "args_user_diamond";
    /**
     * Last balance seen; setDiamondBalance compares against it to decide whether the balance went
     * up.
     */
    private long mCurrentDiamond;
    private View mLayout;
    private TextView mDiamondBalance;
    private RecyclerView mRecyclerView;
    private AdapterDiamondList mAdapterDiamondList;
    private AdapterDiamondDepositGoogle mAdapterDiamondDepositGoogle;
    private ResultPayShow mResultPayShow;
    private BillingManager mBillingManager;
    private Handler mHandler = new Handler();
    /**
     * Counts server attempts in postBuy; shared by all purchases and reset to 0 only when a post
     * succeeds.
     */
    private int mRetryCount;
    /**
     * Counts reconnect attempts after billing disconnects; reset to 0 once setup finishes.
     */
    private int mRetryCountServiceConnect;
    private View mLoadingView;
    /**
     * Recharge count pushed in by refreshBanner; -1 means not yet known, so the first-recharge
     * banner branch needs an explicit 0.
     */
    private long mChargeDiamonds = -1;
    /**
     * Config kept by refreshBanner and read later by clickRewardBox and the banner click handlers;
     * null until refreshBanner receives a non-null config.
     */
    private ResultConfigCommon mConfigCommon;
    /**
     * Latest channel list from requestPayChannel, kept so updateGoogleCountryCode can rerun when
     * billing reconnects.
     */
    private List<ResultProductListAll.ItemPayChannel> mChannelList;
    /**
     * Google Play Billing gives prices in micros, one million per currency unit; queryProduct
     * divides by this to get a display price.
     */
    public static final long PRICE_AMOUNT_MIC_UNIT = 1000000;

    /**
     * Collects product ids in list order as the SKU ids to query; duplicate ids are passed through
     * unchanged.
     */
    private void getSkuList(List<ItemProduct> itemList) {
        List<String> skuList = new ArrayList<>();
        for (ItemProduct itemProduct : itemList) {
            skuList.add(itemProduct.id);
        }
        queryProduct(itemList, skuList);
    }

    /**
     * Each listener callback first checks isAdded(), because billing events can arrive after the
     * fragment has left its activity and the adapters or context would then be unusable.
     */
    private void initBillingManager() {
        mBillingManager = new BillingManager(getActivity(), new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                if ( !isAdded() ) {
                    return ;
                }
                // Cancels any pending reconnect post so a successful setup is not followed by a
                // redundant startServiceConnection.
                mHandler.removeCallbacksAndMessages(null);
                mRetryCountServiceConnect = 0;
                mAdapterDiamondList.updateGoogleConnected(true);
                // Setup success reruns the SKU query for the stored channels, covering the case
                // where the channel list came back before billing was ready.
                updateGoogleCountryCode();
            }

            @Override
            public void onBillingClientDisconnected() {
                if ( !isAdded() ) {
                    return ;
                }
                // The counter is checked before it is incremented, so counts 0, 1 and 2 each
                // schedule a reconnect one second later; the fourth disconnect in a row reports
                // the final error and shows a toast instead.
                mAdapterDiamondList.updateGoogleConnected(false);
                // retry the service connection a few times before giving up
                if (mRetryCountServiceConnect++ < 3) {
                    mHandler.postDelayed(() -> {
                        // The delayed task checks isAdded() again because the fragment may have
                        // detached during the one-second wait.
                        if ( !isAdded() ) {
                            return ;
                        }
                        mBillingManager.startServiceConnection(null);
                    }, 1000);
                    UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay",
                            "google_disconnect_retry");
                } else {
                    UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay",
                            "google_disconnect_final");
                    ToastUtils.showToast(getContext(), "google play not available");
                }
            }

            @Override
            public void onConsumeFinished(String token, int result) {
                Utils.logDebug("BillingManager", "onConsumeFinished === " + token + " result = " + result);
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {
                // Each purchase in a non-null list is posted to the server separately; a null list
                // is treated as a failed purchase.
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        Utils.logDebug("BillingManager", "onPurchasesUpdated-orig-json:" + purchase.getOriginalJson() + " sign:" + purchase.getSignature());
                        postBuy(purchase);
                    }
                } else {
                    // The failure dialog gets the support url from the pay-show config, or an
                    // empty string if requestFeedbackConfig has not returned yet.
                    CommonDialog.showFailedDialog(getActivity(),
                            mResultPayShow == null ? "" : mResultPayShow.url, "wallet_diamond");
                }
            }
        });
    }

    /**
     * Sends the Google purchase data and the user token to the server, which is given the original
     * JSON and signature for the purchase.
     */
    private void postBuy(Purchase purchase) {
        HashMap params = new HashMap<>();
        // Throws if the fragment was created without arguments, since getArguments() would be
        // null.
        params.put("token", getArguments().getString(ARGS_USER_TOKEN));
        params.put("originalData", purchase.getOriginalJson());
        params.put("signatureData", purchase.getSignature());
        BillingApiImpl.postBuy(params).a(new Observer<Gson_Result<ResultBilling>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultBilling> result) {
                // Only a server-accepted result leads to consumption; a result that is null or not
                // ok ends here with nothing consumed and no retry.
                if (result != null && result.isOk()) {
                    mRetryCount = 0;
                    // Consuming after the server confirms keeps an unverified purchase unconsumed.
                    mBillingManager.consumeAsync(purchase.getPurchaseToken());
                    // Broadcasts an event of type 17 on the shared bus after a successful
                    // recharge.
                    EventBus.getEventBus().sendEvent(EventInfo.eventWith(17L));
                    ReportFirebase.firebaseEventReport(mContext, "firebase_event_recharge_success", "diamond");
                    // Reports only the first product id of the purchase.
                    mBillingManager.reportBuyToKochava(purchase.getProducts().get(0));
                    // A server notice takes the place of the profile reload and success dialog;
                    // otherwise, if still added, the host is cast to ActivityWallet, so this
                    // fragment must live in that activity, and the balance is reloaded before the
                    // success dialog is shown.
                    if (result.data != null && result.data.notice != null) {
                        new NoticeDialogManager(mActivity).enqueueNotice(result.data.notice);
                    } else if (isAdded()) {
                        ((ActivityWallet) getActivity()).loadUserProfile();
                        CommonDialog.showSuccessDialog(mActivity, "bottom_recharge");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Re-posts the same purchase on network error while the shared counter is below 3;
                // because the counter is shared, errors from earlier purchases reduce the retries
                // left for later ones until a success resets it.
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
     * Queries in-app SKU details for the given ids and fills in price and skuDetails on matching
     * products in place, so the same ItemProduct objects handed to the deposit adapter carry the
     * Google data.
     */
    private void queryProduct(List<ItemProduct> itemList, List<String> skuList) {
        mBillingManager.querySkuDetailsAsync("inapp", skuList, (billingResult, skuDetailsList) -> {
            Utils.logDebug("BillingManager", "onSkuDetailsResponse = " + billingResult.b() + billingResult.a());
            // The loading view is hidden on every SKU response, success or failure.
            mLoadingView.setVisibility(View.GONE);
            // Results are used only when the list is present and billingResult.b() equals 0; any
            // other value marks Google as unavailable and reports that value.
            if (skuDetailsList != null &&
                    (billingResult.b() == 0)) {
                mAdapterDiamondList.updateGoogleConnected(true);
                for (SkuDetails skuDetails : skuDetailsList) {
                    long iPrice  = skuDetails.getPriceAmountMicros();
                    String currencyCode = skuDetails.getPriceCurrencyCode();
                    // Matches each SKU to the first product with the same id; products with no
                    // returned SKU keep their existing price and skuDetails.
                    for (ItemProduct product : itemList) {
                        if (product.id.equals(skuDetails.getSku())) {
                            // Prices with a fraction get two decimals, whole ones none: 1990000
                            // micros gives a remainder of 990000, so it shows as "USD 1.99", while
                            // 5000000 micros has no remainder and shows as "USD 5".
                            if (iPrice % PRICE_AMOUNT_MIC_UNIT > 0) {
                                double price = (iPrice / (PRICE_AMOUNT_MIC_UNIT * 1.0f));
                                product.price = currencyCode + " " +
                                        Utils.getDecimalFormat("0.00").format(price);

                            } else {
                                product.price = currencyCode + " " + iPrice/PRICE_AMOUNT_MIC_UNIT;
                            }
                            product.skuDetails = skuDetails;
                            break;
                        }
                    }
                }
                UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay",
                        "success");
                // The inner Google adapter gets the updated products, then the outer list is
                // refreshed so the nested Google section redraws.
                mAdapterDiamondDepositGoogle.setDatas(itemList);
                mAdapterDiamondList.notifyDataSetChanged();
            } else {
                mAdapterDiamondList.updateGoogleConnected(false);
                UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay",
                        "error_code:" + billingResult.b());
            }
        });
    }

    private void requestCovertDiamond() {
        CommonFunApiImpl.getBalanceCovertDiamond(GeneralPreference.getUserToken(getContext()), "1").a(new Observer<Gson_Result<ResultCovertDiamond>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultCovertDiamond> result) {
                if ( result != null && isAdded()) {
                    ResultCovertDiamond data = result.data;
                    if (data != null && data.result) {
                        View bannerLayout = mLayout.findViewById(R.id.balance_covert_diamond);
                        UsageApiImpl.get().report(mActivity,
                                "event_balance_to_diamond_banner_show", data.moneyShow + "");
                        bannerLayout.setVisibility(View.VISIBLE);
                        bannerLayout.setOnClickListener(v -> {
                            UsageApiImpl.get().report(mActivity,
                                    "event_balance_to_diamond_banner_click", data.moneyShow + "");
                            ActivityWebViewNormal.start(getActivity(), data.h5, "");
                        });
                        ((TextView)mLayout.findViewById(R.id.balance_title)).setText(getString(R.string.user_center_my_balance) + " ₹" + data.moneyShow);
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
     * Loads the support config; on a 200 result it shows the feedback text and WhatsApp row and
     * stores the config that the purchase-failure dialog also reads.
     */
    private void requestFeedbackConfig() {
        CommonFunApiImpl.getPayshow(getContext(), getArguments().getString(ARGS_USER_TOKEN))
                .a(new Observer<Gson_Result<ResultPayShow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Gson_Result<ResultPayShow> result) {
                        // Checked first because the response can arrive after the view is gone.
                        if ( isAdded() && mLayout != null ) {
                            if (result != null && result.code == 200 && result.data != null) {
                                mResultPayShow = result.data;
                                TextView tvFeedback = mLayout.findViewById(R.id.feedback);
                                tvFeedback.setVisibility(View.VISIBLE);
                                mLayout.findViewById(R.id.whatsapp_layout).setVisibility(View.VISIBLE);
                                tvFeedback.setText(mResultPayShow.content);
                                ((TextView)mLayout.findViewById(R.id.whatsapp)).setText("WhatsApp:" + mResultPayShow.whatsapp);
                                // The copy button opens the support url as a web page; it reads
                                // mResultPayShow at click time, so a later successful response
                                // changes the target.
                                mLayout.findViewById(R.id.copy).setOnClickListener(v -> {
                                    if (mContext != null) {
                                        ActivityWebViewNormal.start(mActivity, mResultPayShow.url, getString(R.string.contact_us));
                                    }
                                });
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
     * Requests the pay channels for a country code, with an empty string when no recharge country
     * is saved; each call replaces the list in the adapter.
     */
    private void requestPayChannel(String country) {
        BillingApiImpl.getProductListAllChannel(null, country).a(new Observer<BasicResponse<ResultProductListAll>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BasicResponse<ResultProductListAll> basicResponse) {
                if (isAdded()) {
                    if (basicResponse != null && mLayout != null &&
                            basicResponse.data != null) {
                        mChannelList = basicResponse.data.channelList;
                        // The Google SKU query needs the new channel list, so it runs right after
                        // the list is set; prices are filled in later by the SKU callback.
                        mAdapterDiamondList.setDatas(mChannelList, basicResponse.data.luckyRecharge, null);
                        updateGoogleCountryCode();
                        // The scroll to the top is delayed 100 ms, giving the adapter time to lay
                        // out the new data first.
                        mLayout.postDelayed(() -> {
                            mRecyclerView.scrollToPosition(0);
                        }, 100);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // The loading view is hidden here in onComplete, after a successful onNext.
                if (isAdded()) {
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Runs one SKU query per non-null channel of type 1; it is called both when channels arrive
     * and when billing setup finishes, and does nothing while mChannelList is null.
     */
    private void updateGoogleCountryCode() {
        if (mChannelList != null) {
            for (ResultProductListAll.ItemPayChannel channel : mChannelList) {
                if (channel != null && channel.type == 1) { // google渠道
                    getSkuList(channel.products);
                }
            }
        }
    }

    /**
     * Stores token and starting balance as arguments so they survive fragment recreation.
     */
    public static FragmentDiamond newInstance(String token, long diamond) {
        FragmentDiamond fragment = new FragmentDiamond();
        Bundle args = new Bundle();
        args.putString(ARGS_USER_TOKEN, token);
        args.putLong(ARGS_USER_DIAMOND, diamond);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view becomes mLayout, which the async callbacks
        // use to find their views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_wallet_diamond, null, false);
        mLayout = view;
        mDiamondBalance = view.findViewById(R.id.diamond_balance);
        long diamond = getArguments().getLong(ARGS_USER_DIAMOND);
        // -1 is displayed as "0", yet mCurrentDiamond keeps -1, so the first setDiamondBalance
        // with any value of 0 or more counts as an increase.
        mDiamondBalance.setText(diamond == -1 ? "0" : String.valueOf(diamond));
        mCurrentDiamond = diamond;

        mLoadingView = view.findViewById(R.id.loading_layout);
        // Shown until either the SKU response or the channel request completes.
        mLoadingView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.history).setOnClickListener(v -> {
            ActivityWalletHistory.start(mActivity, 0);
        });

        ((TextView)mLayout.findViewById(R.id.country_text)).setText(GeneralPreference.getUserRechargeCountry(mActivity) != null ?
                GeneralPreference.getUserRechargeCountry(mActivity).getCountryName() : "");
        // Picking a country saves it, updates the label, shows loading and reloads channels for
        // that country code.
        mLayout.findViewById(R.id.country_choose_layout).setOnClickListener(v -> {
            BillingCountryChoose.Companion.get().popCountryChooseDialog(mActivity, property -> {
                GeneralPreference.setUserRechargeCountry(mActivity, property);
                ((TextView)mLayout.findViewById(R.id.country_text)).setText(property.getCountryName());
                mLoadingView.setVisibility(View.VISIBLE);
                requestPayChannel(property.getCountryCode());
            });
        });

        mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer adapter gets this fragment as its RoomActionListener, which is how it reaches
        // scrollToPos and clickRewardBox.
        mAdapterDiamondList = new AdapterDiamondList(this);

        // The billing manager must exist before the Google adapter, which is built with it just
        // below.
        initBillingManager();
        mAdapterDiamondDepositGoogle = new AdapterDiamondDepositGoogle(mBillingManager, this);
        // The Google deposit adapter is nested inside the outer list, which is why queryProduct
        // refreshes both.
        mAdapterDiamondList.setAdapters(mAdapterDiamondDepositGoogle);
        mRecyclerView.setAdapter(mAdapterDiamondList);
        // The channel request starts with the saved recharge country, or an empty code when none
        // is saved.
        requestPayChannel(GeneralPreference.getUserRechargeCountry(mActivity) != null ?
                GeneralPreference.getUserRechargeCountry(mActivity).getCountryCode() : "");
        requestFeedbackConfig();
        return view;
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so web recharge results posted while
        // paused are not handled here.
        EventBus.getEventBus().registerObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getEventBus().unregisterObserver(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.logDebug("BillingManager", "===========onActivityResult = " + requestCode + " ");
    }

    @Override
    public boolean getSupportedEventTypes(Object event) {
        // Accepts only web recharge events whose type is 2000.
        return event instanceof EventWebRechargeInfo &&
                ((EventWebRechargeInfo)event).eventType == 2000L;
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleEvent(Object event) {
        if ( event instanceof EventWebRechargeInfo && isAdded() ) {
            EventWebRechargeInfo info = (EventWebRechargeInfo)event;
            // Status "1" is passed as the success flag; any other status value shows the dialog as
            // not successful.
            CommonDialog.showResultWebRechargeDialog(getActivity(), "1".equals(info.status), info.url,
                    "wallet_web_pay_result", info.title, info.content, info.appLink, null);
        }
    }

    @Override
    public void handleError(Throwable e) {

    }

    @Override
    public void onDestroy() {
        // Drops any pending reconnect task before the billing manager is destroyed, so a delayed
        // startServiceConnection cannot run on it afterwards.
        if ( mHandler != null ) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Adapters are released on detach, after onDestroy has already torn down billing.
        if ( mAdapterDiamondDepositGoogle != null ) {
            mAdapterDiamondDepositGoogle.destroy();
        }
        if ( mAdapterDiamondList != null ) {
            mAdapterDiamondList.destroy();
        }
    }

    @Override
    public void scrollToPos(int pos, View view) {
        if (mRecyclerView != null) {
            mRecyclerView.postDelayed(() -> {
                if (pos != 0) {
                    if (mRecyclerView != null) {
                        Rect rectRC = new Rect();
                        mRecyclerView.getGlobalVisibleRect(rectRC);
                        Rect rectItem = new Rect();
                        view.getGlobalVisibleRect(rectItem);
                        // Example: list top at 200 px and item top at 650 px on screen scrolls
                        // down by 450 px; the item's left edge is passed as the horizontal amount.
                        mRecyclerView.smoothScrollBy(rectItem.left, rectItem.top - rectRC.top);
                    }
                }
            },150);
        }
    }

    @Override
    public void clickRewardBox() {
        // Does nothing until refreshBanner has supplied a config.
        if (mConfigCommon != null) {
            new BillingWindowManager(getActivity(), mConfigCommon.rechargeProductId, mConfigCommon.rechargePosterUrl, mConfigCommon.firstRechargeDiscount).showGoogleRechargeDialog(null, "clickRewardBox");
        }
    }

    /**
     * A null config keeps the previous one and a diamond count of -1 keeps the previous count, so
     * callers can update either value alone.
     */
    public void refreshBanner(ResultConfigCommon commonConfig, long diamond) {
        if (commonConfig != null) {
            mConfigCommon = commonConfig;
        }
        if (diamond != -1) {
            mChargeDiamonds = diamond;
        }
        if (mConfigCommon != null && mLayout != null) {
            ImageView banner = mLayout.findViewById(R.id.banner_image);
            // Reports banner display whenever the lucky biz type is positive, whichever banner
            // branch follows.
            if (mConfigCommon.luckyBizType > 0 ) {
                UsageApiImpl.get().report(mActivity, "event_wallet_recharge_banner_display", mConfigCommon.luckyBizType + "");
            }
            // Branch priority: a lucky-recharge offer with any banner url first, then the
            // first-recharge banner when the stored count is exactly 0, then the daily banner,
            // otherwise the banner is hidden.
            if (!TextUtils.isEmpty(mConfigCommon.luckyRecharge) &&
                    (!TextUtils.isEmpty(mConfigCommon.luckyRechargeBannerUrl) ||
                            !TextUtils.isEmpty(mConfigCommon.rechargeBannerUrl))) {
                // The lucky banner url is preferred over the general recharge banner url for the
                // image.
                if (!TextUtils.isEmpty(mConfigCommon.luckyRechargeBannerUrl)) {
                    GlideImageLoader.loadFallbackView(getActivity(),
                            mConfigCommon.luckyRechargeBannerUrl, banner);
                } else if (!TextUtils.isEmpty(mConfigCommon.rechargeBannerUrl)) {
                    GlideImageLoader.loadFallbackView(getActivity(),
                            mConfigCommon.rechargeBannerUrl, banner);
                }
                banner.setVisibility(View.VISIBLE);
                banner.setOnClickListener(v -> {
                    // luckyRecharge is parsed again on every call; a non-empty web action is
                    // routed as a url, channel type 1 opens the Google recharge dialog for the
                    // offer's product, and any other type opens the web recharge dialog.
                    if (!TextUtils.isEmpty(NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getWebAction())) {
                        ActionRouter.startActionUrl(getActivity(), NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getWebAction(),
                                NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getWebAction());
                    } else if(NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getChannelType() == 1) {
                        new BillingWindowManager(mActivity, NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getProduct().getId(),
                                NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getPosterUrl(),
                                NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getMultiplyPrice(),
                                NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge).getRemainingSeconds())
                                .showGoogleRechargeDialog(null, "wallet_banner_click");
                    } else {
                        new BillingWindowManager(mActivity, NtUtils.parseLuckyRecharge(mConfigCommon.luckyRecharge))
                                .showWebRechargeDialog(null, "wallet_banner_click");
                    }
                });
            } else if (mChargeDiamonds == 0 && !TextUtils.isEmpty(mConfigCommon.rechargeBannerUrl)){
                // Reached only when no lucky offer applies, the stored count is 0 and a recharge
                // banner url exists; mChargeDiamonds starts at -1, so this needs refreshBanner to
                // have been given 0.
                banner.setVisibility(View.VISIBLE);
                banner.setOnClickListener(v -> {
                    new BillingWindowManager(getActivity(), mConfigCommon.rechargeProductId, mConfigCommon.rechargePosterUrl, mConfigCommon.firstRechargeDiscount).showGoogleRechargeDialog(null, "wallet_banner_click");
                });
                GlideImageLoader.loadFallbackView(getActivity(), mConfigCommon.rechargeBannerUrl, banner);
            } else if ( !TextUtils.isEmpty(mConfigCommon.dailyRechargeBannerUrl)) {
                banner.setVisibility(View.VISIBLE);
                // This branch passes the fragment instead of the activity to the image loader.
                GlideImageLoader.loadFallbackView(this, mConfigCommon.dailyRechargeBannerUrl, banner);
                banner.setOnClickListener(v -> {
                    new DailyBuyWindowManager(getActivity()).showDailyBuyDialog();
                });
            } else {
                banner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates the label, shows a live notice with code "3" when the new balance is higher than the
     * last one and the activity is still running, then stores the new balance for the next
     * comparison.
     */
    public void setDiamondBalance(long diamond) {
        if (mDiamondBalance != null) {
            mDiamondBalance.setText(String.valueOf(diamond));
        }
        if (mCurrentDiamond < diamond) {
            if (mActivity != null && !mActivity.isFinishing()) {
                new LiveNoticeHelper().showLiveNotice(mActivity, "3");
            }
        }
        mCurrentDiamond = diamond;
    }
}
