/*
 * Shows the wallet screen: the diamond balance, a country picker, a product list for one or more
 * payment channels, rotating banners, a payment help footer and an optional tip bar. onCreateView
 * loads the products for the saved country and starts the billing connection; product prices are
 * only filled in once both the product list and the billing connection are ready. A finished
 * purchase is sent to the server by postPurchase and consumed only after the server accepts it.
 * Retry counters and two Handlers are kept in fields and cleared in onDestroy, so pending retries
 * and banner switches stop with the fragment.
 */
package app.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemCommonBanner;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.bean.ResultBilling;
import com.prilelor.livevoice.model.bean.ResultConfigCommon;
import com.prilelor.livevoice.model.bean.ResultCountry;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.bean.ResultProductListAll;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.billing.BillingCountryChoose;
import com.prilelor.livevoice.model.billing.BillingManager;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.ActivityWalletHistory;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.activity.common.CommonDialogActivity;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.RoomActionListener;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.common.TouchSafeViewPager;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.EventLogUtils;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.livevoice.utils.RoomNavigator;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import app.res.StringRes;

import app.notice.LiveNoticeController;
import app.notice.NoticeDialog;

import app.adapter.BannerAdapter;
import app.adapter.PayChannelAdapter;
import app.adapter.ProductAdapter;

import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.events.EventMessage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides being a fragment, it receives bus events through EventHandler and callbacks from the
 * adapters through RoomActionListener (reward box taps and item expansion scrolls).
 */
public class WalletFragment extends BaseFragment implements EventHandler, RoomActionListener {
    private RecyclerView productList;
    private PayChannelAdapter payChannelAdapter;
    private ProductAdapter productAdapter;
    private View rootView;

    private TouchSafeViewPager bannerPager;
    private View loadingView;

    private TextView channelHintView;
    private TextView diamondText;
    /**
     * Raw list of ResultProductListAll.ItemPayChannel from the last product load; it is cast
     * element by element wherever it is read.
     */
    private List payChannels;
    /**
     * Counts server resubmissions of a purchase after network errors; shared by all purchases and
     * reset to 0 on any accepted post.
     */
    private int purchaseRetryCount;
    /**
     * Counts reconnect attempts after the billing service disconnects; reset to 0 when setup
     * finishes.
     */
    private int billingRetryCount;
    /**
     * Runs billing reconnects and SKU query retries; clearing all its callbacks cancels every
     * pending retry at once.
     */
    private Handler mainHandler = new Handler();
    private BillingManager billingManager;
    /**
     * Last non-empty country code passed to loadProducts, so a later call with null or "" reloads
     * the same country.
     */
    private String countryCode;
    /**
     * Last known balance, compared in updateDiamondCount to detect an increase.
     */
    private long diamondCount;

    private ResultConfigCommon configCommon;
    private ResultPayShow payShow;
    /**
     * Used only for the banner auto-switch, so its callbacks can be cleared without touching the
     * retries on mainHandler.
     */
    private Handler bannerHandler = new Handler();
    /**
     * -1 means no user id has been given to setConfig yet.
     */
    private long userId = -1;
    /*
     * 自动轮播广告
     * */
    private Runnable bannerSwitchTask = () -> {
        // Advances the banner one page; when the next index would reach 10000 it jumps back to
        // 5000 instead. The task does not repost itself: the next switch is scheduled by the page
        // listener in setupBanners when the page change settles.
        if (!isAdded())
            return;
        int currentItem = bannerPager.getCurrentItem();
        if (currentItem + 1 == 10000) {
            bannerPager.setCurrentItem(5000);
        } else {
            bannerPager.setCurrentItem(currentItem + 1);
        }

    };


    /**
     * Both argument keys are read back later: the token by loadPayShowInfo and postPurchase, the
     * diamond count by onCreateView.
     */
    public static WalletFragment newInstance(String userToken, long diamondCount) {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putString("args_user_token", userToken);
        args.putLong("args_user_diamond", diamondCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the root view's layout params come
        // from the fragment container when it is attached.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutRes.fragment_wallet, null, false);
        diamondText = rootView.findViewById(IdRes.diamond_count);
        long diamond = getArguments().getLong("args_user_diamond");
        // A stored count of -1 is shown as "0" but still kept in diamondCount as -1, so any real
        // balance later counts as an increase.
        diamondText.setText(diamond == -1 ? "0" : String.valueOf(diamond));
        diamondCount = diamond;
        loadingView = rootView.findViewById(IdRes.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        channelHintView = rootView.findViewById(IdRes.channel_hint);


        /*设置banner layout */
        bannerPager = rootView.findViewById(IdRes.banner_pager);
        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        // Banner height keeps a 326:56 ratio over the screen width minus 34dp of margins; for
        // example, a 1080 px screen at density 3 gives (1080 - 102) * 56 / 326 = 168 px.
        layoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 34.0F)) * 56 / 326;

        rootView.findViewById(IdRes.wallet_history).setOnClickListener(this::openWalletHistory);

        TextView chooseCountry = rootView.findViewById(IdRes.country_name);
        chooseCountry.setText(GeneralPreference.getSelectedCountry(mActivity) == null ? "" : GeneralPreference.getSelectedCountry(mActivity).getCountryName());
        rootView.findViewById(IdRes.country_choose).setOnClickListener(this::showCountryChooser);

        productList = rootView.findViewById(IdRes.product_list);
        productList.setLayoutManager(new LinearLayoutManager(mContext));
        payChannelAdapter = new PayChannelAdapter(this);
        // Must run before the ProductAdapter is created, because that adapter is given
        // billingManager in its constructor.
        initBillingManager();
        productAdapter = new ProductAdapter(billingManager, this);
        payChannelAdapter.setProductAdapter(productAdapter);

        CountryProperty country = GeneralPreference.getSelectedCountry(mActivity);
        // With no saved country the empty code makes loadProducts return early, and the loading
        // view stays visible.
        loadProducts(country == null ? "" : country.getCountryCode());

        loadPayShowInfo();
        return rootView;
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Confirm button of the one-time country prompt: saves the detected country, reloads its
     * products and closes the prompt.
     */
    private void onCountryConfirmed(CountryProperty property, Dialog dialog, View view) {
        saveCountry(property);
        loadProducts(property.getCountryCode());
        dialog.dismiss();
    }

    private void openWalletHistory(View view) {
        ActivityWalletHistory.start(mActivity, 0);
    }

    private void openCommonDialog(View view) {
        Intent intent = new Intent(mContext, CommonDialogActivity.class);
        intent.putExtra("dialog_from", "81");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void openBannerUrl(String url, View view) {
        ActionRouter.startActionUrl(mContext, url, url);
    }

    /**
     * Banners with actionType 2 carry a recharge action and go through handleRechargeAction; all
     * others are reported and opened through ActionRouter with their fallback action.
     */
    private void handleBannerClick(ItemCommonBanner itemCommonBanner) {
        if (itemCommonBanner != null) {
            if (itemCommonBanner.actionType == 2) {
                handleRechargeAction("ClickWalletBanner", itemCommonBanner.action);
            } else {
                reportBannerClick("ClickWalletBanner");
                ActionRouter.startActionUrl(getActivity(), itemCommonBanner.action, itemCommonBanner.defaultAction);
            }
        }
    }

    /**
     * Unlike onCountryConfirmed, this shows the loading view again, because the picker can change
     * the list while it is on screen.
     */
    private void onCountrySelected(CountryProperty property) {
        saveCountry(property);
        loadingView.setVisibility(View.VISIBLE);
        loadProducts(property.getCountryCode());
    }

    private void showCountryChooser(View view) {
        BillingCountryChoose.Companion.get().popCountryChooseDialog(mActivity, property -> onCountrySelected(property));
    }

    /**
     * Does nothing until setConfig has supplied a config.
     */
    @Override
    public void clickRewardBox() {
        if (configCommon != null)
            handleRechargeAction("ClickRewardBox", configCommon.luckyRecharge);
    }

    /**
     * Parses the action into an NtLuckyRecharge and ignores actions that do not parse. A non-empty
     * web action is opened as a page. Otherwise channel type 1 opens the Google recharge dialog
     * for the offer's product, price multiplier and countdown, and any other type opens the web
     * recharge dialog.
     */
    private void handleRechargeAction(String from, String action) {
        NtLuckyRecharge ntLuckyRecharge = RoomNavigator.parseLuckyRecharge(action);
        if (ntLuckyRecharge == null)
            return;
        if (!TextUtils.isEmpty(ntLuckyRecharge.getWebAction())) {
            reportBannerClick(from);
            ActionRouter.startActionUrl(getActivity(), ntLuckyRecharge.getWebAction(), ntLuckyRecharge.getWebAction());
        } else {
            if (ntLuckyRecharge.getChannelType() == 1) {
                BillingWindowManager billingWindowManager = new BillingWindowManager(mActivity, ntLuckyRecharge.getProduct().getId(), ntLuckyRecharge.getPosterUrl(),
                        ntLuckyRecharge.getMultiplyPrice(), ntLuckyRecharge.getRemainingSeconds());
                billingWindowManager.showGoogleRechargeDialog(null, "" + ntLuckyRecharge.getLuckyBizType(), "wallet_banner_click");
            } else {
                BillingWindowManager billingWindowManager = new BillingWindowManager(mActivity, ntLuckyRecharge);
                billingWindowManager.showWebRechargeDialog(null, "wallet_banner_click");
            }
        }
    }

    /**
     * Logs a JSON map of the click source and the config's lucky business type, using "" for the
     * type when no config is set.
     */
    private void reportBannerClick(String from) {
        HashMap<String, String> map = new HashMap<>();
        map.put("from", from);
        map.put("bizType", configCommon != null ? "" + configCommon.luckyBizType : "");
        EventLogUtils.reportRechargeClick(new Gson().toJson(map));
    }

    private void loadPayShowInfo() {
        // The result is ignored if the fragment is no longer added or has no view; errors are
        // dropped, so the footer simply stays hidden.
        CommonFunApiImpl.getPayshow(getContext(), getArguments().getString("args_user_token")).subscribe(new Observer<Gson_Result<ResultPayShow>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            // Uses the help URL from the last pay-show result; this handler is only set after
            // payShow has been filled in.
            private void openContact(View view) {
                if (mContext != null) {
                    UsageApiImpl.get().report(getContext(), "event_click_wallet_bottom_contact", "wallet_bottom");
                    ActivityWebViewNormal.start(mActivity, payShow.url, getString(StringRes.contact_us_title), "false");
                }
            }

            private void handlePayShow(Gson_Result<ResultPayShow> result) {
                if (!isAdded() || rootView == null) {
                    return;
                }
                // Only a code-200 response with data shows the help footer; any other result
                // leaves it hidden.
                if (result != null && result.code == 200) {
                    if (result.data != null) {
                        payShow = result.data;

                        TextView tipText = (TextView) rootView.findViewById(IdRes.pay_show_content);
                        tipText.setVisibility(View.VISIBLE);
                        rootView.findViewById(IdRes.pay_show_layout).setVisibility(View.VISIBLE);
                        tipText.setText(payShow.content);
                        TextView tv_wtts = rootView.findViewById(IdRes.whatsapp_text);
                        tv_wtts.setText("WhatsApp:" + payShow.whatsapp);
                        rootView.findViewById(IdRes.contact_button)
                                .setOnClickListener(v -> openContact(v));

                    }

                }
            }

            @Override
            public void onNext(Gson_Result<ResultPayShow> result) {
                handlePayShow(result);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    /**
     * Only EventMessage events of type 2000 reach handleEvent.
     */
    @Override
    public boolean getSupportedEventTypes(Object event) {
        return event instanceof EventMessage && ((EventMessage) event).type == 2000L;
    }

    /**
     * Shows the web payment result dialog and passes true as the success flag only when the status
     * is the string "1". The fragment is registered on the bus only between onResume and onPause,
     * so results that arrive while it is paused are not shown.
     */
    @Override
    public void handleEvent(Object event) {
        if (event instanceof EventMessage && isAdded()) {
            EventMessage eventMessage = (EventMessage) event;
            DialogHelper.showRechargeFailedDialog(getActivity(), "1".equals(eventMessage.status),
                    eventMessage.message, "wallet_web_pay_result", eventMessage.orderId, eventMessage.productId, eventMessage.price, null);
        }
    }

    @Override
    public void handleError(Throwable e) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logDebug("BillingManager", "===========onActivityResult = " + requestCode + " ");
    }

    private void initBillingManager() {
        billingManager = new BillingManager(getActivity(), new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                // The callback can arrive after the fragment is gone; in that case it is ignored.
                if (!isAdded())
                    return;
                // Cancels any reconnect still queued from an earlier disconnect, since the
                // connection is now up.
                mainHandler.removeCallbacksAndMessages(null);
                billingRetryCount = 0;
                payChannelAdapter.setGooglePayReady(true);
                //reload products sku
                querySkuForChannels();
            }

            @Override
            public void onConsumeFinished(String token, int result) {
                LogUtils.logDebug("BillingManager", "onConsumeFinished === " + token + " result = " + result);
            }

            // Each purchase is posted to the server separately. A null list is treated as no
            // purchase and opens the recharge dialog with the help URL, or "" when no pay-show
            // info has loaded.
            @Override
            public void onPurchasesUpdated(List purchases) {
                if (purchases != null) {
                    for (Object purchaseObj : purchases) {
                        Purchase purchase = (Purchase) purchaseObj;
                        LogUtils.logDebug("BillingManager", "onPurchasesUpdated-orig-json:" + purchase.getOriginalJson() + " sign:" + purchase.getSignature());
                        postPurchase(purchase);
                    }
                } else {
                    DialogHelper.showRechargeDialog(getActivity(), payShow == null ? "" : payShow.url, "wallet_diamond");
                }
            }

            @Override
            public void onBillingClientDisconnected() {
                if (!isAdded())
                    return;
                payChannelAdapter.setGooglePayReady(false);
                // 最多重连3次
                if (billingRetryCount++ < 3) {
                    //重试
                    mainHandler.postDelayed(this::startServiceConnectionRetry, 1000);
                    UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay", "google_disconnect_retry");
                } else {
                    //真正失败了
                    UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay", "google_disconnect_final");
                    ToastUtils.show(getContext(), "google play not available");
                }
            }

            // Also checks isAdded, because the delayed post can run after the fragment is
            // detached.
            private void startServiceConnectionRetry() {
                if (!isAdded())
                    return;
                billingManager.startServiceConnection(null);
            }
        });
        billingManager.startServiceConnection();
    }

    /**
     * Sends the purchase JSON and signature with the user token to the server. The purchase is
     * consumed only after the server accepts it, so an unaccepted purchase stays unconsumed.
     */
    private void postPurchase(final Purchase purchase) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getArguments().getString("args_user_token"));
        params.put("originalData", purchase.getOriginalJson());
        params.put("signatureData", purchase.getSignature());

        BillingApiImpl.postBuy(params).subscribe(new Observer<Gson_Result<ResultBilling>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultBilling> result) {
                handlePostResult(result);
            }

            private void handlePostResult(Gson_Result<ResultBilling> result) {
                // On acceptance the retry counter is reset, the token is consumed and an event
                // built from 17 is put on the bus. The buy is reported and a notice or success
                // dialog is shown only when repeatRequest is 0.
                if (result != null && result.isOk()) {
                    purchaseRetryCount = 0;
                    // 消耗
                    billingManager.consumeAsync(purchase.getPurchaseToken());
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(17L));
                    // buy success
                    if (result.data != null && result.data.repeatRequest == 0) {
                        billingManager.reportBuyToKochava(purchase.getProducts().get(0), result.data.orderId);
                        if (result.data != null && result.data.notice != null) {
                            new NoticeDialog(mActivity).showNotice(result.data.notice);
                        } else {
                            if (isAdded()) {
                                ((ActivityWallet) getActivity()).loadUserProfile();
                                DialogHelper.showVipPurchaseHint(mActivity, "bottom_recharge");
                            }
                        }
                    }
                } else {
                    // The failure report joins the server code (or "null" when there is no
                    // result), purchase.a() and the first product id.
                    UsageApiImpl.get().report(getContext(), "event_google_pay_do_buy_failed",
                            (result == null ? "null" : "code:" + result.code) + "-" + purchase.getOrderId() + "-" + purchase.getProducts().get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // 最多重新提交3次
                if (purchaseRetryCount++ < 3) {
                    postPurchase(purchase);
                } else {
                    UsageApiImpl.get().report(getContext(), "event_google_pay_do_buy_failed",
                            "error:" + e.getMessage() + "-" + purchase.getOrderId() + "-" + purchase.getProducts().get(0));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so purchases made while the page was away are picked up again; the
        // label identifies this source.
        if (billingManager != null) {
            billingManager.queryPurchases("wallet_page_resume");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getEventBus().registerObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getEventBus().unregisterObserver(this);
    }

    @Override
    public void onDestroy() {
        // Clearing both handlers stops queued billing reconnects, SKU retries and banner switches
        // from running after destroy.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (bannerHandler != null) {
            bannerHandler.removeCallbacksAndMessages(null);
        }
        if (billingManager != null) {
            billingManager.destroy();
        }
        super.onDestroy();
    }

    /*判断国家*/
    private void checkCountry(String country) {
        // An empty IP country skips the lookup. Otherwise the server country list is fetched and
        // searched for a matching entry to offer as a prompt.
        if (TextUtils.isEmpty(country))
            return;
        BillingApiImpl.getCountry().subscribe(response -> handleCountryList(country, response), e -> logCountryError(e));
    }

    private void handleCountryList(String country, BasicResponse<ResultCountry> response) {
        if (response != null && response.data != null && isAdded()) {
            List<CountryProperty> countryList = response.data.getList();
            if (!CollectionUtils.isEmpty(countryList)) {
                for (CountryProperty property : countryList) {
                    // Only the first entry whose code equals the IP country is used.
                    if (country.equals(property.getCountryCode())) {
                        showCountryDialog(property);
                        break;
                    }
                }
            }
        }
    }

    private static void logCountryError(Throwable e) {
        e.printStackTrace();
    }

    private void saveCountry(CountryProperty property) {
        // Without a view there is no label to update, so the country is not saved either.
        if (rootView == null || !isAdded()) {
            return;
        }
        GeneralPreference.saveSelectedCountry(mActivity, property);
        TextView chooseCountry = rootView.findViewById(IdRes.country_name);
        chooseCountry.setText(property.getCountryName());
    }

    private void showCountryDialog(final CountryProperty property) {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        // 只提示一次
        if (GeneralPreference.isFlagSet(65536))
            return;
        GeneralPreference.setFlag(65536, true, true);

        View promptView = getLayoutInflater().inflate(LayoutRes.dialog_country_prompt, null);
        final Dialog dialog = DialogHelper.createCenteredDialog(getActivity(), promptView, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.bg_dialog);

        TextView textTip = promptView.findViewById(IdRes.dialog_country_name);
        textTip.setText(property.getCountryName());

        promptView.findViewById(IdRes.dialog_cancel).setOnClickListener(view -> dismissDialog(dialog, view));
        promptView.findViewById(IdRes.dialog_confirm).setOnClickListener(view -> onCountryConfirmed(property, dialog, view));
        AndroidUtils.showDialogSafely(dialog, getActivity());

    }

    /**
     * 更新远程商品列表
     */
    public void loadProducts(String countryCode) {
        // Null or empty codes keep the previous country; if no country was ever set, nothing is
        // loaded.
        if (!TextUtils.isEmpty(countryCode)) {
            this.countryCode = countryCode;
        }
        if (this.countryCode == null) {
            return;
        }
        BillingApiImpl.getProductListAllChannel(null, this.countryCode, null).
                subscribe(response -> onProductListLoaded(response), e -> logPayShowError(e));
    }

    private static void logPayShowError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Hides the loading view first, then ignores the response if the fragment is no longer added.
     */
    private void onProductListLoaded(BasicResponse<ResultProductListAll> response) {
        if (isAdded()) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
        if (!isAdded()) {
            return;
        }
        if (response != null && rootView != null && response.data != null) {
            checkCountry(response.data.ipCountryCode);
            payChannels = response.data.channelList;
            // A list with exactly one channel of type 1 is shown as a flat product list without
            // the channel title. Any other list goes through the channel adapter, which takes the
            // channel list and the response's lucky recharge.
            if (payChannels != null && payChannels.size() == 1 && ((ResultProductListAll.ItemPayChannel) payChannels.get(0)).type == 1) {
                //google 渠道
                rootView.findViewById(IdRes.channel_title).setVisibility(View.GONE);
                productList.setAdapter(productAdapter);
                // The adapter is set just above because querySkuForChannels does nothing while the
                // list has no adapter. Billing setup also calls it, so whichever of the two
                // finishes last still starts the price query.
                querySkuForChannels();
            } else {
                //其他的渠道
                productList.setAdapter(payChannelAdapter);
                rootView.findViewById(IdRes.channel_title).setVisibility(View.VISIBLE);
                payChannelAdapter.setData(payChannels, response.data.luckyRecharge, null);
                querySkuForChannels();
                // Posted 100 ms later so that the scroll runs after the new channel data has been
                // laid out.
                rootView.postDelayed(WalletFragment.this::scrollToTop, 100);
            }

        }

    }

    private void scrollToTop() {
        productList.scrollToPosition(0);
    }

    /**
     * Only channels of type 1 have their products priced through the billing client; other
     * channels are shown with the server data alone.
     */
    private void querySkuForChannels() {
        if (productList != null && productList.getAdapter() != null && payChannels != null) {
            for (Object obj : payChannels) {
                ResultProductListAll.ItemPayChannel payChannel = (ResultProductListAll.ItemPayChannel) obj;
                if (payChannel != null && payChannel.type == 1) {
                    querySkuForProducts(payChannel.products);
                }
            }
        }
    }

    /**
     * Each product id becomes a one-time ("inapp") product query; the original product list is
     * passed along so the results can be matched back to it.
     */
    private void querySkuForProducts(List products) {
        List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();
        for (Object productObj : products) {
            ItemProduct buyProduct = (ItemProduct) productObj;
            skuList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(buyProduct.id).setProductType("inapp").build());
        }
        querySkuDetails(products, skuList);
    }

    private void querySkuDetails(List products, List<QueryProductDetailsParams.Product> skuList) {
        // Start time is kept only to report how long the query took.
        long start = System.currentTimeMillis();
        billingManager.querySkuDetailsAsync(skuList, (billingResult, skuDetailsList) ->
                onSkuDetailsResponse(products, start, skuList, billingResult, skuDetailsList));
    }

    private void retryQuerySku(List products, List<QueryProductDetailsParams.Product> skuList) {
        if (isAdded())
            querySkuDetails(products, skuList);
    }

    /**
     * A response code of 0 (OK) with a list is a success. Each server product is matched to its
     * details by id and gets a price string built from micros: 1990000 micros has a remainder, so
     * it shows as "USD 1.99", while 5000000 shows as "USD 5". Products without details, or hidden
     * for the returned currency, are left out. The survivors keep server order and are posted to
     * the adapter.
     */
    private void onSkuDetailsResponse(List products, long start, List
            skuList, BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        LogUtils.logDebug("BillingManager", "onSkuDetailsResponse = " + billingResult.getResponseCode() + billingResult.getDebugMessage());
        loadingView.setVisibility(View.GONE);
        if (skuDetailsList != null && billingResult.getResponseCode() == 0) {
            if (loadingView != null) {
                loadingView.post(this::showChannelLoading);
            }
            updateChannelHint(false);
            ArrayList<ItemProduct> temp1 = new ArrayList<>();
            for (Object productObj : products) {
                ItemProduct buyProduct = (ItemProduct) productObj;
                for (ProductDetails productDetails : skuDetailsList) {
                    if (buyProduct.id.equals(productDetails.getProductId())) {
                        //隐藏该货币虚拟货品
                        if (EventLogUtils.isCurrencyHidden(buyProduct.hideForCurrency, productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()))
                            break;
                        long microPrice = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                        String currencyName = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                        if (microPrice % 1000000 > 0) {
                            buyProduct.price = currencyName + " " + LogUtils.getDecimalFormat("0.00").format(microPrice / 1000000f);
                        } else {
                            buyProduct.price = currencyName + " " + microPrice / 1000000;
                        }
                        buyProduct.skuDetails = productDetails;
                        temp1.add(buyProduct);
                        break;
                    }

                }
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("size", String.valueOf(temp1.size()));
            map.put("responseTime", String.valueOf(System.currentTimeMillis() - start));
            UsageApiImpl.get().report(getContext(), "event_wallet_google_pay_list_goods_result", new Gson().toJson(map));
            UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay", "success");
            if (loadingView != null) {
                loadingView.post(() -> this.updateProductList(temp1));
            }

        } else {
            // Every failed response queues another try two seconds later, so queries repeat until
            // one succeeds, the fragment stops being added or onDestroy clears mainHandler.
            mainHandler.postDelayed(() -> retryQuerySku(products, skuList), 2000);
            if (loadingView != null) {
                loadingView.post(this::hideChannelLoading);
            }
            updateChannelHint(true);
            UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay", "error_code:" + billingResult.getResponseCode());
        }
    }

    /**
     * Replaces the flat list's items and refreshes the channel adapter, so the update works
     * whichever adapter is on screen.
     */
    private void updateProductList(ArrayList<ItemProduct> temp1) {
        productAdapter.setDatas(temp1);
        payChannelAdapter.notifyDataSetChanged();
    }

    private void showChannelLoading() {
        payChannelAdapter.setGooglePayReady(true);
    }

    private void hideChannelLoading() {
        payChannelAdapter.setGooglePayReady(false);
    }

    /**
     * The hint is shown only when pricing failed and the only channel is of type 1, meaning the
     * page would otherwise show nothing to buy.
     */
    private void updateChannelHint(boolean show) {
        if (show && payChannels != null && payChannels.size() == 1 && ((ResultProductListAll.ItemPayChannel) payChannels.get(0)).type == 1) {
            channelHintView.setVisibility(View.VISIBLE);
        } else {
            channelHintView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置钻石数量
     */
    public void updateDiamondCount(long diamond) {
        // The notice request uses type "3". A balance increase, for example from 100 to 150,
        // reloads products for the stored country; a drop or no change does not.
        if (diamondText != null) {
            diamondText.setText(String.valueOf(diamond));
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            new LiveNoticeController().loadNotices(mActivity, "3");
            if (diamondCount < diamond)
                loadProducts(null);
        }
        diamondCount = diamond;
    }

    /**
     * A null config or a user id of -1 keeps the value stored before. The banner list is requested
     * on every call.
     */
    public void setConfig(ResultConfigCommon configCommon, long userId) {
        if (configCommon != null) {
            this.configCommon = configCommon;
        }
        if (userId != -1)
            this.userId = userId;
        CommonLiveApiImpl.getBannerList("WalletBanner").subscribe(result -> onBannersLoaded(result), e -> logBannerError(e));
    }

    /*添加轮播的广告图片*/
    private void setupBanners(List<ItemCommonBanner> list) {
        // Any pending switch is removed before the first one is posted, so calling this again does
        // not create a second rotation chain.
        if (!CollectionUtils.isEmpty(list) && isAdded()) {
            bannerPager.setVisibility(View.VISIBLE);
            ViewPagerIndicator viewIndicator = rootView.findViewById(IdRes.banner_indicator);
            BannerAdapter pagerAdapter = new BannerAdapter(list, this::handleBannerClick);
            bannerPager.setAdapter(pagerAdapter);
            viewIndicator.k(bannerPager, list.size());
            bannerHandler.removeCallbacksAndMessages(null);
            bannerHandler.postDelayed(bannerSwitchTask, 5000);

            bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                // State 1 (dragging) stops auto-switching while the user swipes. State 2
                // (settling), which also follows each automatic page change, schedules the next
                // switch in five seconds.
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == 1) {
                        bannerHandler.removeCallbacksAndMessages(null);
                    } else if (state == 2) {
                        bannerHandler.removeCallbacksAndMessages(null);
                        bannerHandler.postDelayed(bannerSwitchTask, 5000);
                    }
                }

            });

        }
    }

    /**
     * Copies imgUrl into imageUrl before the adapter is built; an empty or missing list leaves the
     * banner pager hidden.
     */
    private void onBannersLoaded(Gson_Result<List<ItemCommonBanner>> result) {
        if (!isAdded())
            return;
        if (result != null && !CollectionUtils.isEmpty(result.data)) {
            for (ItemCommonBanner itemCommonBanner : result.data) {
                itemCommonBanner.imageUrl = itemCommonBanner.imgUrl;
            }
            setupBanners(result.data);
        }
    }

    private static void logBannerError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Waits 150 ms before measuring, then scrolls the list for the item at position.
     */
    @Override
    public void scrollToPos(int position, View button) {
        if (productList != null) {
            productList.postDelayed(() -> {
                scrollToView(position, button);
            }, 150);
        }
    }

    /**
     * Position 0 is never scrolled. The vertical distance is the button's top minus the list's top
     * on screen: with the list at 300 px and the button at 900 px, the list moves up 600 px so the
     * button lines up with the list's top.
     */
    private void scrollToView(int position, View button) {
        if (position == 0 || productList == null)
            return;
        Rect recheckListRect = new Rect();
        productList.getGlobalVisibleRect(recheckListRect);
        Rect buttonRect = new Rect();
        button.getGlobalVisibleRect(buttonRect);
        productList.smoothScrollBy(buttonRect.left, buttonRect.top - recheckListRect.top);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (productAdapter != null)
            productAdapter.release();
        if (payChannelAdapter != null) {
            payChannelAdapter.clear();
        }
    }

    /**
     * Empty text hides the tip bar and resets both corner images. Otherwise the tip is shown, and
     * the common dialog activity is opened first when showCommon is true.
     */
    public void showTipBanner(String text, String url, boolean showCommon) {
        if (!isAdded() || rootView == null) {
            return;
        }

        View tipLayout = rootView.findViewById(IdRes.tip_layout);
        ImageView ivTipClose = rootView.findViewById(IdRes.tip_image_start);
        ImageView ivTipColose = rootView.findViewById(IdRes.tip_image_end);

        if (!TextUtils.isEmpty(text)) {
            if (showCommon) {
                Intent intent = new Intent(mContext, CommonDialogActivity.class);
                intent.putExtra("dialog_from", "81");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            tipLayout.setVisibility(View.VISIBLE);
            TextView tvTip = tipLayout.findViewById(IdRes.tip_text);
            ImageSpan imageSpan = new ImageSpan(getContext(), DrawableRes.ic_tip_arrow);
            // The text is put into the wallet tip format string and parsed as HTML, so markup in
            // it is rendered.
            SpannableStringBuilder spannableString = new SpannableStringBuilder(Html.fromHtml(String.format(mContext.getString(StringRes.wallet_tip_format), text)));
            spannableString.append("  ");
            // Two spaces are appended and the arrow image replaces only the last one, which leaves
            // a one-space gap between the text and the arrow.
            spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTip.setText(spannableString);
            tvTip.setOnClickListener(v -> openBannerUrl(url, v));
            tipLayout.findViewById(IdRes.tip_more).setOnClickListener(v -> openCommonDialog(v));
            ImageLoader.loadImage(mContext, DrawableRes.tip_image_start, ivTipClose, true);
            ImageLoader.loadImage(mContext, DrawableRes.tip_image_end, ivTipColose, true);


        } else {
            ImageLoader.loadImage(mContext, DrawableRes.tip_image_start, ivTipClose, false);
            ImageLoader.loadImage(mContext, DrawableRes.tip_image_end, ivTipColose, false);
            tipLayout.setVisibility(View.GONE);
        }
    }
}
