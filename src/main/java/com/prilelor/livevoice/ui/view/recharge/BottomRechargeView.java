/*
 * Bottom recharge panel for a live room. It loads the user's diamond and bean balances, then
 * offers Google Play products, web payment channels and a bean-to-diamond exchange. Construction
 * fetches the assets, either by uid or for the current user, and both results and errors flow into
 * initData. initData fetches pay-show data, builds the views (which request the exchange config)
 * and starts billing, whose setup triggers the product list request. The flags exchangeLoaded and
 * listLoaded gate tryShowContent, which swaps the loading view for the content once both requests
 * have finished. A recharge click dispatches on the adapter's selected channel type, and Google
 * purchases are verified with the server, consumed and reported through RechargeCallback.
 */
package com.prilelor.livevoice.ui.view.recharge;

import com.prilelor.livevoice.ui.base.view.CommonDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemBean2Rupee;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.bean.ResultBilling;
import com.prilelor.livevoice.model.bean.ResultConfigCommon;
import com.prilelor.livevoice.model.bean.ResultExchange;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.bean.ResultProductListAll;
import com.prilelor.livevoice.model.bean.ResultWithdraw;
import com.prilelor.livevoice.model.bean.UserAsset;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.billing.BillingChannel;
import com.prilelor.livevoice.model.billing.BillingCountryChoose;
import com.prilelor.livevoice.model.billing.BillingManager;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.user.UserApiImpl;
import com.prilelor.livevoice.net.message.NtConfig;
import com.prilelor.livevoice.net.message.NtItem;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.ui.adapter.RechargeAdapter;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.values.StringIds;

import io.reactivex.Observer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class BottomRechargeView extends LinearLayout {
    /**
     * success receives the server asset count and 0 after a Google purchase, or the withdrawn
     * money and the bean amount spent after a bean exchange. failed fires when the bean withdrawal
     * errors, or when Google verification still fails after its retries.
     */
    public interface RechargeCallback {
        void success(int diamondCount, int transType);

        void failed();
    }

    private RechargeCallback callback;
    private View rootView;
    private View contentView;
    private View loadingView;

    private RechargeAdapter adapter;
    /**
     * Balance shown in diamondCountText. It comes from the asset load and is overwritten with the
     * room session's value by updateDiamondCount.
     */
    private int diamondCount;
    private int beanCount;
    private ResultExchange exchange;
    /**
     * Static, so the latest exchange rate loaded by any instance is shared by all of them. Zero
     * means no rate, and then no bean list is built.
     */
    private static int beansPerDiamond;
    /**
     * Diamond amount the panel opens for. It sizes the default bean entry and is passed to the
     * adapter with every channel. When loaded by uid it comes from the server, or is 100 if that
     * load fails.
     */
    private int chargeDiamond;
    private NtConfig config;
    private long startTime;

    /**
     * Read from the adapter on each click: 1 is Google Play, -1 the bean exchange, 2 web payment.
     */
    private int payType = 1;
    private BillingManager billingManager;
    /**
     * tryShowContent clears every message on this handler, which cancels the delayed loading
     * runnable if it has not run yet.
     */
    private Handler handler = new Handler();

    /**
     * Toast text for an unusable Google channel. Once a click finds no selected product it
     * switches to the 412 variant and keeps it for later clicks.
     */
    private String unavailableMessage = "Google pay not available";

    private NtLuckyRecharge luckyRecharge;
    private NtItem item;
    private DialogManager dialog;
    private Activity activity;
    private ResultPayShow payShow;

    //进入界面时 商品是否获取到
    private boolean listLoaded = false;
    //兑换比例是否获取到
    private boolean exchangeLoaded = false;
    //从google市场回来时 是否执行了购买操作
    private boolean waitingPurchase = false;

    /**
     * Counts failed verification posts across every purchase handled by this view. Only a
     * successful server answer resets it.
     */
    private int purchaseRetryCount;

    /**
     * With a positive chargeDiamond or no uid, the current user's assets are loaded and
     * chargeDiamond is kept. With chargeDiamond zero or below and a uid, the assets of uid[0] are
     * loaded and also supply chargeDiamond.
     */
    public BottomRechargeView(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                              long startTime, int chargeDiamond, DialogManager dialog, RechargeCallback callback,
                              String... uid) {
        super(activity);
        rootView = inflate(activity, LayoutIds.bottomRechargeView, this);
        // Loading is shown only if data takes longer than 500 ms, because tryShowContent removes
        // this runnable when both loads finish first.
        handler.postDelayed(showLoadingRunnable, 500);
        if (chargeDiamond <= 0 && uid != null && uid.length > 0) {
            loadUserAssetByUid(activity, config, luckyRecharge, null, startTime, dialog, callback, uid);
        } else {
            loadUserAsset(activity, config, luckyRecharge, null, startTime, dialog, callback, chargeDiamond);
        }
    }

    /**
     * Same flow as the other constructor, but it also keeps an NtItem. Only a negative
     * chargeDiamond with a uid triggers the uid lookup, so zero loads the current user's assets
     * and keeps zero.
     */
    public BottomRechargeView(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                              NtItem item, long startTime, int chargeDiamond, DialogManager dialog, RechargeCallback callback,
                              String... uid) {
        super(activity);
        rootView = inflate(activity, LayoutIds.bottomRechargeView, this);
        handler.postDelayed(showLoadingRunnable, 500);
        if (chargeDiamond < 0 && uid != null && uid.length > 0) {
            loadUserAssetByUid(activity, config, luckyRecharge, item, startTime, dialog, callback, uid);
        } else {
            loadUserAsset(activity, config, luckyRecharge, item, startTime, dialog, callback, chargeDiamond);
        }
    }

    private void onCreateView() {

    }

    /**
     * Matches the Play product details against one channel's server products and formats each
     * price from micros. Matches become channel.products, and the channel is then inserted into
     * the adapter at channelIndex.
     */
    private void querySkuDetails(int channelIndex, ResultProductListAll.ItemPayChannel channel, final List<ItemProduct> items, List<QueryProductDetailsParams.Product> skuList) {
        billingManager.querySkuDetailsAsync(skuList,
                (billingResult, inAppSkuDetails) -> {
                    // Response code 0 is the billing OK code. On any other result the channel
                    // keeps its server products and is never inserted.
                    if (inAppSkuDetails != null && billingResult.getResponseCode() == 0) {
                        ArrayList<ItemProduct> loadedProducts = new ArrayList<>();
                        for (ItemProduct item : items) {
                            for (ProductDetails skuDetails : (List<ProductDetails>) inAppSkuDetails) {
                                if (item.id.equals(skuDetails.getProductId())) {
                                    // Breaking here leaves the product out, because only the path
                                    // below adds to loadedProducts.
                                    if (ChannelUtil.containsSource(item.hideForCurrency, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()))
                                        break;
                                    long price = skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                    String currency = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                                    // Micros are millionths of a unit. 4990000 has a remainder and
                                    // becomes "USD 4.99", while 5000000 divides evenly and becomes
                                    // "USD 5".
                                    if (price % 1000000 > 0) {
                                        DecimalFormat df = DebugLog.getDecimalFormat("0.00");
                                        String priceStr = df.format(price / 1000000f);
                                        item.price = currency + " " + priceStr;
                                    } else {
                                        item.price = currency + " " + (price / 1000000);
                                    }
                                    item.skuDetails = skuDetails;
                                    loadedProducts.add(item);
                                    break;
                                }
                            }
                        }

                        // Server products with no matching Play details are dropped, so only
                        // purchasable ones reach the adapter.
                        channel.products = loadedProducts;
                        if (adapter != null && rootView != null) {
                            // rootView.post runs the adapter insert on the main thread, whatever
                            // thread delivers the billing result.
                            rootView.post(() -> updateChannelItem(channel, channelIndex));
                        }
                        // Sets the flag without calling tryShowContent, leaving the reveal to
                        // onChannelListLoaded.
                        listLoaded = true;
                    }
                });
    }

    /**
     * The success and error paths both end in initData, so the panel is built even when the asset
     * request fails, with zero balances.
     */
    private void loadUserAsset(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                               NtItem ntItem, long startTime, DialogManager dialog, RechargeCallback callback,
                               int chargeDiamond) {
        UserApiImpl.getUserAsset()
                .subscribe(gson_result -> onUserAssetLoaded(activity, config, luckyRecharge, ntItem, startTime, chargeDiamond, dialog, callback, gson_result),
                        throwable -> onUserAssetError(activity, config, luckyRecharge, ntItem, startTime, chargeDiamond, dialog, callback, throwable));
    }

    /**
     * Only uid[0] is used. Its handlers also take chargeDiamond from the response.
     */
    private void loadUserAssetByUid(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                                    NtItem ntItem, long startTime, DialogManager dialog, RechargeCallback callback,
                                    String... uid) {
        UserApiImpl.getUserAsset(uid[0])
                .subscribe(gson_result -> onUserAssetByUidLoaded(activity, config, luckyRecharge, ntItem, startTime, dialog, callback, gson_result),
                        throwable -> onUserAssetByUidError(activity, config, luckyRecharge, ntItem, startTime, dialog, callback, throwable));
    }

    /**
     * Relies on initData having set activity, luckyRecharge and beanCount first. Binds the country
     * picker, close button, recharge button and list, starts the exchange config load and decides
     * whether the banner shows.
     */
    private void initViews(Context context) {
        final View cc = rootView.findViewById(IdRes.countryContainer);
        ((TextView) cc.findViewById(IdRes.countryName))
                .setText(AppPreferences.getCachedCountryProperty(activity) != null ? AppPreferences.getCachedCountryProperty(activity).getCountryName() : "");
        cc.setOnClickListener((noUsedV) -> onCountryClick(cc, noUsedV));
        rootView.findViewById(IdRes.closeButton).setOnClickListener(this::onCloseClick);
        contentView = rootView.findViewById(IdRes.contentView);
        loadingView = rootView.findViewById(IdRes.loadingView);
        final RecyclerView recyclerView = rootView.findViewById(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter exists only from here on. Earlier channel results and clicks are skipped by
        // their adapter null checks.
        recyclerView.setAdapter(adapter = new RechargeAdapter());
        onCreateView();
        final TextView bc = rootView.findViewById(IdRes.beanCountText);
        bc.setText("" + beanCount);
        loadConfigCommon(bc);
        rootView.findViewById(IdRes.rechargeButton).setOnClickListener(rechargeClickListener);
        ((TextView) rootView.findViewById(IdRes.diamondCountText)).setText("" + diamondCount);

        View bannerView = rootView.findViewById(IdRes.bannerView);
        // When the room user has never charged diamonds, the banner shows and reports the
        // first-recharge event. With a positive charge count it shows and reports the call-back
        // event with the lucky biz type. With no lucky recharge the banner stays hidden.
        if (luckyRecharge != null && !TextUtils.isEmpty(luckyRecharge.toString())) {
            if (luckyRecharge != null && RoomSessionManager.getInstance().getRoomUser().getUser().getChargeDiamonds() == 0) {
                UsageApiImpl.get().report(activity, "event_first_recharge_banner_display", "Live Room");
                GlideImageLoader.loadFallbackView(context, this.luckyRecharge.getBannerUrl(), bannerView.findViewById(IdRes.bannerImage));
                bannerView.setVisibility(VISIBLE);
            } else if (luckyRecharge != null && RoomSessionManager.getInstance().getRoomUser().getUser().getChargeDiamonds() > 0) {
                bannerView.setVisibility(VISIBLE);
                if (luckyRecharge != null) {
                    UsageApiImpl.get().report(activity, "event_call_back_recharge_banner_display", "" + luckyRecharge.getLuckyBizType());
                }
                GlideImageLoader.loadFallbackView(context, luckyRecharge.getBannerUrl(), bannerView.findViewById(IdRes.bannerImage));
            } else {
                bannerView.setVisibility(GONE);
            }

            // The click listener is attached whenever luckyRecharge is present, whatever the
            // banner's visibility.
            bannerView.setOnClickListener(this::onBannerClick);
        } else {
            bannerView.setVisibility(GONE);
        }
    }

    /**
     * Each branch reads its own selection from the adapter and stops, or warns, when nothing
     * usable is selected.
     */
    private View.OnClickListener rechargeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adapter == null) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("from", ChannelUtil.getRechargeSource());
            params.put("id", RoomSessionManager.getInstance().getRoomTitle());

            payType = adapter.getSelectedChannelType();
            // Google Play branch. The click event is reported even when the toast is shown instead
            // of a purchase.
            if (payType == 1) {
                ItemProduct product = adapter.getSelectedProduct();
                params.put("channel", "google");
                if (billingManager == null || product == null) {
                    if (product == null) {
                        unavailableMessage = "Google pay not available(412)";
                    }
                    ToastUtils.showShortToast(activity.getApplicationContext(), unavailableMessage);
                } else {
                    if (product.skuDetails != null) {
                        params.put("price", product.price);
                        params.put("currencyCode", product.skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                        params.put("productId", product.skuDetails.getProductId());
                    }
                    UsageApiImpl.get().report(activity, "event_recharge_by_cash", "Id:" + RoomSessionManager.getInstance().getRoomTitle() + " DiamondCount:" + product.assetCount);
                    // Marks the purchase flow as started, so onDialogDismiss queries purchases if
                    // no purchase update has cleared the flag.
                    waitingPurchase = true;
                    billingManager.initiatePurchaseFlow(product.skuDetails);
                }
                UsageApiImpl.get().report(activity, "event_click_recharge_dialog", new Gson().toJson(params));
            }else if (payType == -1) {
                ItemBean2Rupee rupee = adapter.getSelectedRupee();
                if (billingManager == null || rupee == null) {
                    return;
                }
                // rupee.from is the bean price. At 10 beans per diamond the default 100-diamond
                // entry costs 1000 beans, so a balance of 900 gets the not-enough dialog.
                if (beanCount < rupee.from) {
                    // A titled dialog with only its confirm button (CommonDialog's form; DialogHelper has no titled listener one).
                    CommonDialog.popDialog(activity, activity.getString(StringIds.notEnoughBeansTitle),
                            activity.getString(StringIds.notEnoughBeansMessage), activity.getString(StringIds.confirm), "",
                            (dialog, which) -> dialog.dismiss(), true);
                } else {
                    params.put("channel", "bean");
                    UsageApiImpl.get().report(activity, "event_click_recharge_dialog", new Gson().toJson(params));
                    UsageApiImpl.get().report(activity, "event_recharge_by_bean", "Id:" + RoomSessionManager.getInstance().getRoomTitle() + " BeanCount:" + rupee.to);
                    // Withdraws rupee.from beans. On success the panel dialog is dismissed whether
                    // or not data came back. An error calls failed but leaves the dialog open.
                    BillingApiImpl.postWithdrawDiamond(RoomSessionManager.getInstance().getDeviceId(), rupee.from).subscribe(
                            gson_result -> {
                                if (gson_result != null && gson_result.data != null) {
                                    if(callback != null) {
                                        callback.success(((ResultWithdraw) gson_result.data).money, rupee.from);
                                    }
                                }
                                if (dialog != null) {
                                    dialog.dismissDialog();
                                }
                            },
                            throwable -> {
                                if(callback != null) {
                                    callback.failed();
                                }
                                throwable.printStackTrace();
                            }
                    );
                }
            }else if(payType == 2) {
                ItemProduct product = adapter.getSelectedSubProduct();
                ResultProductListAll.ItemPayChannel channel = adapter.getSelectedChannel();
                if(product == null || channel == null) {
                    return;
                }
                BillingChannel info = new BillingChannel();
                info.setId(channel.payTypeId);
                info.setProduct(product);
                info.setProductId(product.id);
                info.setPrice(product.price);

                startWebCharge(info);
            }
        }
    };

    /**
     * This can fire before initViews has found the views, hence the null checks.
     */
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingView != null) {
                loadingView.setVisibility(VISIBLE);
            }
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
        }
    };

    /**
     * The added or subtracted result only feeds the asset report, which compares it with the
     * session's diamond value; the field and text then take the session value. For example, 50
     * decreased by 20 reports 30 against the session value and then displays the session value.
     * Without a room user, the field keeps 30 and the text is left as it was.
     */
    public void updateDiamondCount(int changeDiamondCount, boolean isDecrease) {
        if (rootView != null) {
            if (isDecrease) {
                diamondCount -= changeDiamondCount;
            } else {
                diamondCount += changeDiamondCount;
            }
            if (RoomSessionManager.getInstance() != null && RoomSessionManager.getInstance().getRoomUser() != null) {
                UsageApiImpl.get().reportAsset("BottomRechargeView", 1, diamondCount, RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond());
                diamondCount = RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond();
                ((TextView) rootView.findViewById(IdRes.diamondCountText)).setText("" + diamondCount);
            }
        }
    }

    /**
     * Only sets the field. The text changes at the next updateDiamondCount.
     */
    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    /**
     * Runs when the web charge window reports completion. It logs the channel name and posts event
     * type 56 on the bus.
     */
    private void onWebChargeDone(BillingChannel channel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("from", ChannelUtil.getRechargeSource());
        params.put("id", RoomSessionManager.getInstance().getRoomTitle());
        params.put("channel", channel.getName());
        UsageApiImpl.get().report(activity, "event_click_recharge_dialog", new Gson().toJson(params));

        EventBus.getEventBus().sendEvent(EventMessage.ofType(56L));
    }

    /**
     * Does nothing until initData has set activity, or once the activity is finishing. A channel
     * without a product passes an empty currency.
     */
    public void startWebCharge(BillingChannel channel) {
        if(activity == null || activity.isFinishing() || channel == null) {
            return;
        }

        BillingWindowManager.webCharge(activity, AppPreferences.getToken(activity),
                AppPreferences.getFunId(activity), channel.getProductId(),
                (channel.getProduct() != null ? channel.getProduct().currency : ""),
                channel.getPrice(), channel.getId(),
                null, ()->onWebChargeDone(channel));
    }

    /**
     * Builds the bean-exchange list. A zero rate, or a balance below one diamond's worth of beans,
     * leaves it unbuilt; the second case also hides the bean count text. Otherwise chargeDiamond
     * converted at the rate comes first, followed by the server tiers. Every path sets
     * exchangeLoaded and tries to reveal the content.
     */
    private void onExchangeLoaded(final TextView bc, Gson_Result<ResultConfigCommon> gson_result) throws Exception {
        if (gson_result != null && gson_result.data != null && gson_result.data.exchange != null) {
            exchange = gson_result.data.exchange;
            if (exchange != null) {
                beansPerDiamond = exchange.beansPerDiamond;
                if (beansPerDiamond == 0) {
                    exchangeLoaded = true;
                    tryShowContent();
                    return;
                }
                if (beanCount < beansPerDiamond) {
                    exchangeLoaded = true;
                    tryShowContent();
                    bc.setVisibility(View.GONE);
                    return;
                }
                bc.setVisibility(View.VISIBLE);
                List<ItemBean2Rupee> list = new ArrayList<>();
                ItemBean2Rupee defaultRupee = new ItemBean2Rupee();
                // Example: chargeDiamond 100 at 10 beans per diamond gives to = 100 and from =
                // 1000.
                defaultRupee.from = defaultRupee.to = chargeDiamond;
                defaultRupee.from *= beansPerDiamond;
                list.add(defaultRupee);
                for (ItemBean2Rupee rupee : exchange.bean2Diamond) {
                    // Skips a server tier with the default's diamond amount, so it is not listed
                    // twice.
                    if (rupee.to != chargeDiamond) {
                        list.add(rupee);
                    }
                }
                if (adapter != null) {
                    adapter.setRechargeData(list, chargeDiamond, beanCount, beansPerDiamond);
                }
                // 初始化状态
                if (beanCount / beansPerDiamond >= chargeDiamond) {
                    for (int i = 0; i < list.size(); i++) {
                        int beans = list.get(i).from;
                        int bigDiamondCount = beans / beansPerDiamond;
                        if (bigDiamondCount >= this.chargeDiamond) {
                            break;
                        }
                    }
                } else if (beanCount / beansPerDiamond > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ItemBean2Rupee rupee = list.get(i);
                        int maxDC = (int) (beanCount / beansPerDiamond);
                        int to = rupee.to;
                    }
                }
            }
        }
        // Also reached when the response, data or exchange is missing, so a bad response still
        // ends the loading state.
        exchangeLoaded = true;
        tryShowContent();
    }

    /**
     * A failed config request counts as loaded, so loading ends without the bean list.
     */
    private void onExchangeError(Throwable throwable) throws Exception {
        exchangeLoaded = true;
        tryShowContent();
        throwable.printStackTrace();
    }

    /**
     * Walks the channels in server order. channelIndex counts non-null channels of every type
     * starting at 1, and becomes the insert position for Google channels that arrive later. Type 1
     * channels query Play, type 2 channels go to the adapter together, and other types are
     * ignored.
     */
    private void onChannelListLoaded(BasicResponse<ResultProductListAll> basicResponse) throws Exception {
        if (basicResponse != null && basicResponse.data != null) {
            int channelIndex = 0;

            final List<ResultProductListAll.ItemPayChannel> webChannels = new ArrayList<>();
            for (ResultProductListAll.ItemPayChannel channel : basicResponse.data.channelList) {
                if (channel == null) {
                    continue;
                }
                channelIndex++;
                if (channel.type == 1) {
                    final List<ItemProduct> products = channel.products;
                    List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();
                    for (ItemProduct product : products) {
                        // Every product is queried as a one-time "inapp" product.
                        skuList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product.id).setProductType("inapp").build());
                    }
                    querySkuDetails(channelIndex, channel, products, skuList);
                }else if(channel.type == 2) {
                    webChannels.add(channel);
                }
            }

            if (adapter != null) {
                adapter.setSpecialChannels(webChannels, chargeDiamond);
            }
        }
        // Set once the web channels are handed over. Google channels are added later by
        // querySkuDetails, and a null response also counts as loaded.
        listLoaded = true;
        tryShowContent();
    }

    /**
     * The error is not logged; only the flag is set so that loading can end.
     */
    private void onChannelListError(Throwable throwable) throws Exception {
        listLoaded = true;
        tryShowContent();
    }

    /**
     * Reached only through the post in querySkuDetails.
     */
    private void updateChannelItem(ResultProductListAll.ItemPayChannel channel, int index) {
        adapter.insertChannel(channel, chargeDiamond, index);
    }

    /**
     * Missing data zeroes both balances, and chargeDiamond stays the constructor's value.
     */
    private void onUserAssetLoaded(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                                   NtItem ntItem, long startTime, int chargeDiamond, DialogManager dialog,
                                   RechargeCallback callback, Gson_Result<UserAsset> gson_result) throws Exception {
        if (gson_result != null && gson_result.data != null) {
            beanCount = (int) gson_result.data.getBean();
            diamondCount = (int) gson_result.data.getDiamond();
        } else {
            beanCount = diamondCount = 0;
        }

        initData(activity, config, luckyRecharge, ntItem, startTime, diamondCount, beanCount, chargeDiamond, dialog, callback);
    }

    private void onUserAssetError(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                                  NtItem ntItem, long startTime, int chargeDiamond, DialogManager dialog,
                                  RechargeCallback callback, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        beanCount = diamondCount = 0;
        initData(activity, config, luckyRecharge, ntItem, startTime, diamondCount, beanCount, chargeDiamond, dialog, callback);
    }

    /**
     * Takes chargeDiamond from the server as well, falling back to 100 when data is missing.
     */
    private void onUserAssetByUidLoaded(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                                        NtItem ntItem, long startTime, DialogManager dialog,
                                        RechargeCallback callback, Gson_Result<UserAsset> gson_result) throws Exception {
        if (gson_result != null && gson_result.data != null) {
            beanCount = (int) gson_result.data.getBean();
            diamondCount = (int) gson_result.data.getDiamond();
            chargeDiamond = (int) gson_result.data.getChargeDiamond();
        } else {
            beanCount = diamondCount = 0;
            chargeDiamond = 100;
        }

        initData(activity, config, luckyRecharge, ntItem, startTime, diamondCount, beanCount, chargeDiamond, dialog, callback);
    }

    private void onUserAssetByUidError(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge,
                                       NtItem ntItem, long startTime, DialogManager dialog,
                                       RechargeCallback callback, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        beanCount = diamondCount = 0;
        chargeDiamond = 100;
        initData(activity, config, luckyRecharge, ntItem, startTime, diamondCount, beanCount, chargeDiamond, dialog, callback);
    }

    /**
     * Caches the chosen country and reloads only the product list for it. exchangeLoaded stays
     * true from the first load, so the content returns as soon as the new list arrives.
     */
    private void onCountrySelected(final View cc, CountryProperty countryProperty) {
        AppPreferences.setCachedCountryProperty(activity, countryProperty);
        ((TextView) cc.findViewById(IdRes.countryName))
                .setText(countryProperty.getCountryName());
        loadingView.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);
        listLoaded = false;
        loadProductList(countryProperty.getCountryCode());
    }

    private void onCountryClick(final View cc, View clickedView) {
        BillingCountryChoose.Companion.get().popCountryChooseDialog(activity, (t) -> onCountrySelected(cc, t));
    }

    private void onCloseClick(View clickedView) {
        dialog.dismissDialog();
    }

    /**
     * With a web action, the banner routes to it. Otherwise it copies the lucky recharge with its
     * remaining time reduced by the whole seconds since startTime; for example, 600 s remaining
     * and opened 45 s ago gives 555. Channel type 1 then opens the Google dialog and any other
     * type the web dialog.
     */
    private void onBannerClick(View clickedView) {
        if (!TextUtils.isEmpty(luckyRecharge.getWebAction())) {
            ActionRouter.startActionUrl(activity, luckyRecharge.getWebAction(), luckyRecharge.getWebAction());
        } else {
            int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
            DebugLog.logDebug("LuckyRechargeDebug", "Time : " + time);
            NtLuckyRecharge recharge = NtLuckyRecharge.newBuilder().mergeFrom(luckyRecharge).
                    setRemainingSeconds(luckyRecharge.getRemainingSeconds() - time).build();
            if (recharge.getChannelType() == 1) {
                BillingWindowManager billingWindowManager = new BillingWindowManager((Activity) clickedView.getContext(),
                        recharge.getProduct().getId(), recharge.getPosterUrl(),
                        recharge.getMultiplyPrice(), recharge.getRemainingSeconds());
                billingWindowManager.showGoogleRechargeDialog(null, "" + recharge.getLuckyBizType(), "bottom_recharge_banner_click");
            } else {
                BillingWindowManager billingWindowManager = new BillingWindowManager((Activity) clickedView.getContext(), recharge);
                billingWindowManager.showWebRechargeDialog(null, "bottom_recharge_banner_click");
            }
        }
    }

    /**
     * If a Google flow was started and no purchase update cleared waitingPurchase, purchases are
     * queried on close so a completed one still gets verified.
     */
    private void onDialogDismiss(DialogInterface dialogInterface) {
        if (waitingPurchase) {
            billingManager.queryPurchases("live_bottom_recharge");
        }
    }

    /**
     * Sends the Play purchase JSON and signature, with the device id as token, to the server. An
     * OK result resets the retry count, consumes the purchase and posts event 17. If repeatRequest
     * is 0 it also reports the order and either queues the server notice or reports success and
     * closes the dialog. A non-OK result does nothing.
     */
    private void postPurchase(Purchase purchase) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", RoomSessionManager.getInstance().getDeviceId());
        params.put("originalData", purchase.getOriginalJson());
        params.put("signatureData", purchase.getSignature());
        BillingApiImpl.postBuy(params)
        .subscribe(new Observer<Gson_Result<ResultBilling>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultBilling> gson_result) {
                if (gson_result != null && gson_result.isOk()) {
                    Log.d("OrderDebug", "Result : " + gson_result.data.assetId + "    " + gson_result.data.assetCount);

                    purchaseRetryCount = 0;

                    // Consuming only after the server accepted the purchase lets Play sell the
                    // same one-time product again.
                    billingManager.consumeAsync(purchase.getPurchaseToken());
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(17L));

                    if (gson_result.data.repeatRequest == 0) {
                        billingManager.reportBuyToKochava((String) purchase.getProducts().get(0), gson_result.data.orderId);

                        if (gson_result != null && gson_result.data != null && gson_result.data.notice != null) {
                            NoticeDialogManager noticeDialogManager = new NoticeDialogManager(activity);
                            noticeDialogManager.enqueueNotice(gson_result.data.notice);
                        } else {
                            callback.success((int) gson_result.data.assetCount, 0);
                            if (dialog != null) {
                                dialog.dismissDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Post-increment lets counts 0, 1 and 2 re-post, so there are three retries after
                // the first failure before failed is called.
                if (purchaseRetryCount++ < 3) {
                    postPurchase(purchase);
                } else {
                    if (callback != null) {
                        callback.failed();
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches pay-show data, whose url is the fallback used when a purchase update carries no
     * purchases. It is stored only on code 200 while the activity is alive. The dismiss listener
     * is also registered here, so it is set once, from initData.
     */
    private void loadPayShow() {
        CommonFunApiImpl.getPayshow(getContext(),
                RoomSessionManager.getInstance().getDeviceId()).subscribe(new Observer<Gson_Result<ResultPayShow>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultPayShow> resultPayShowGson_result) {
                if (activity != null && !activity.isFinishing()) {
                    if (resultPayShowGson_result != null && resultPayShowGson_result.code == 200) {
                        if (resultPayShowGson_result.data != null) {
                            payShow = resultPayShowGson_result.data;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
        if (dialog != null) {
            dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface));
        }
    }

    /**
     * Requires initViews to have run, since contentView and loadingView are used without null
     * checks.
     */
    private void tryShowContent() {
        if (exchangeLoaded && listLoaded) {
            handler.removeCallbacksAndMessages(null);
            contentView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Passes the bean count view along, so the exchange result can show or hide it.
     */
    private void loadConfigCommon(final TextView bc) {
        BillingApiImpl.getConfigCommon(RoomSessionManager.getInstance().getDeviceId()).subscribe(gson_result -> onExchangeLoaded(bc, gson_result), throwable -> onExchangeError(throwable));
    }

    /**
     * Requests every channel for the "room" scene. The country code is empty when no country is
     * cached.
     */
    private void loadProductList(String countryCode) {
        BillingApiImpl.getProductListAllChannel("room", countryCode, null).subscribe(basicResponse -> onChannelListLoaded(basicResponse), throwable -> onChannelListError(throwable));
    }

    /**
     * Stores the arguments and balances, then keeps an order: loadPayShow, then initViews, which
     * creates the adapter and starts the exchange load, then initBilling. Billing setup is what
     * requests products, so the adapter exists before any channel result arrives.
     */
    private void initData(Activity activity, NtConfig config, NtLuckyRecharge luckyRecharge, NtItem ntItem,
                          long startTime, int diamondCount, int beanCount, int chargeDiamond,
                          DialogManager dialog, RechargeCallback callback) {
        this.item = ntItem;
        this.luckyRecharge = luckyRecharge;
        this.diamondCount = diamondCount;
        this.beanCount = beanCount;
        this.callback = callback;
        this.dialog = dialog;
        this.activity = activity;
        this.chargeDiamond = chargeDiamond;
        this.config = config;
        this.startTime = startTime;
        loadPayShow();
        initViews(activity);
        initBilling();
    }

    /**
     * The product list is requested only after the billing client finishes setup, so Play details
     * can be queried right away.
     */
    private void initBilling() {
        billingManager = new BillingManager(activity,
                new BillingManager.BillingUpdatesListener() {
                    @Override
                    public void onBillingClientSetupFinished() {
                        loadProductList(AppPreferences.getCachedCountryProperty(activity) != null ? AppPreferences.getCachedCountryProperty(activity).getCountryCode() : "");
                    }

                    @Override
                    public void onConsumeFinished(String token, int result) {        //noop
                    }

                    @Override
                    public void onPurchasesUpdated(List<Purchase> purchases) {
                        // Non-null purchases clear waitingPurchase and are each posted for
                        // verification. A null list opens the recharge dialog with the pay-show
                        // url, or an empty one if none was loaded.
                        if (purchases != null) {
                            waitingPurchase = false;
                            for (Purchase purchase : purchases) {
                                postPurchase(purchase);
                            }
                        } else {
                            DialogHelper.showRechargeDialog(activity, payShow == null ? "" : payShow.url, "bottom_recharge");
                        }
                    }

                    @Override
                    public void onBillingClientDisconnected() {
                    }
                }
        );
    }

    /**
     * Disconnects billing. Nothing in this view calls it, so the owner has to when the panel goes
     * away.
     */
    public void release() {
        if (billingManager != null) {
            billingManager.destroy();
        }
    }
}
