/*
 * Builds a recharge dialog that lists payment channels fetched from the server for one product and
 * price, and sends the chosen channel either to Google Play billing or to a web charge. The
 * constructor starts two requests at once: the pay-show config and the channel list. When channels
 * arrive, the type 1 (Google) channel's product is kept and a BillingManager is created; its setup
 * callback queries Play product details for that product. showChannelDialog builds the views and
 * adapter separately, so setDatas and confirm check for them, because the channel response can
 * land before or after the dialog exists. Completed purchases are posted to the server for
 * verification, with retries, before they are consumed.
 */
package com.prilelor.livevoice.model.billing;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.bean.ResultBilling;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.BillingChannelAdapter;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值窗口
 */

public class BillingChannelWindowManager {

    /**
     * Compared with mFrom in init to pick the VIP channel endpoint instead of the general one.
     */
    public static final String FROM_VIP_BUY = "from_vip_buy";

    private RecyclerView mChannelList;
    private View mMainPanel;
    private View mLoadingView;
    private View mCountryLayout;

    private Dialog mDialog;
    private Activity mActivity;

    /**
     * Refilled on every channel response; a channel of type 1 is the Google Play channel.
     */
    private List<BillingChannel> mChannelDatas = new ArrayList<>();
    /**
     * An empty price blocks both the confirm button and the automatic Google purchase.
     */
    private String mPrice;
    private String mFrom;
    private String mProductId;

    /**
     * Product of the type 1 channel; while null, getProducts queries nothing.
     */
    private ItemProduct mGoogleProduct;
    private BillingChannelAdapter mChannelAdapter;
    private BillingManager mBillingManager;

    /**
     * Set only when Play details matched mGoogleProduct; confirm needs it to start a Google
     * purchase, otherwise it shows mToastStr.
     */
    private ItemProduct mProduct;

    /**
     * Its url is passed to the recharge dialog when a purchase update arrives with a null list; it
     * stays null if the config request fails.
     */
    private ResultPayShow mResultPayShow;

    /**
     * While true, dismissing the dialog sends event 24 with mFrom; it is cleared before dismissal
     * when a purchase or web charge starts, or when the close button is used from "h5".
     */
    private boolean isNeedPopBefore = true;

    // Shown when Google Play billing cannot be started
    private String mToastStr = "Google pay not available";

    /**
     * Counts verification retries across all purchases; reset to 0 only after a successful server
     * response.
     */
    private int mRetryCount;

    /**
     * Both network requests start here; nothing is shown until showChannelDialog is called.
     */
    public BillingChannelWindowManager(Activity activity, String productId, String price, String from) {

        mActivity = activity;
        mPrice = price;
        mFrom = from;
        mProductId = productId;

        requestFeedbackConfig();

        init();
    }

    /**
     * Wraps the single Google product into lists for queryProduct, which queries only the first
     * id.
     */
    private void getProducts() {
        if (mGoogleProduct == null)
            return;

        List<String> ids = new ArrayList<>();
        List<ItemProduct> products = new ArrayList<>();
        products.add(mGoogleProduct);

        for (ItemProduct product : products) {
            ids.add(product.id);
        }

        queryProduct(products, ids);
    }

    private void init() {
        // The country code comes from the stored country property, or an empty string when none is
        // stored. init runs again after a country change, replacing the channel list.
        if (mFrom != null && mFrom.equals(FROM_VIP_BUY)) {
            BillingApiImpl.getVipProductChannel(mProductId, mPrice,
                            AppPreferences.getCountryProperty(mActivity) == null ? "" : AppPreferences.getCountryProperty(mActivity).getCountryCode())
                    .subscribe(response -> {
                        // A null response or null data is ignored and errors are only printed, so
                        // the loading view stays as it is.
                        if (response != null && response.data != null)
                            initResponse((List<BillingChannel>) response.data);
                    }, e -> e.printStackTrace());
        } else {
            BillingApiImpl.getPayChannel(mProductId, mPrice,
                            AppPreferences.getCountryProperty(mActivity) == null ? "" : AppPreferences.getCountryProperty(mActivity).getCountryCode())
                    .subscribe(response -> {
                        if (response != null && response.data != null)
                            initResponse((List<BillingChannel>) response.data);
                    }, e -> e.printStackTrace());
        }
    }

    /**
     * A new BillingManager is made on each channel response; getProducts runs only once its client
     * setup finishes, so Play details are never queried before the connection exists.
     */
    private void initBillingManager() {
        mBillingManager = new BillingManager(mActivity, new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                getProducts();
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {
                // Each purchase is sent for server verification. A null list instead opens the
                // recharge dialog with the pay-show url (empty if the config never arrived) and
                // destroys the billing manager.
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        postBuy(purchase);
                    }
                } else {
                    DialogHelper.showRechargeDialog(mActivity,
                            mResultPayShow == null ? "" : mResultPayShow.url, mFrom);
                    if (mBillingManager != null)
                        mBillingManager.destroy();
                }
            }

            @Override
            public void onBillingClientDisconnected() {
            }

            @Override
            public void onConsumeFinished(String purchaseToken, int result) {
            }
        });
    }

    /**
     * If several channels have type 1, the last one in the list sets mGoogleProduct.
     */
    private void initResponse(List<BillingChannel> channels) {
        mChannelDatas.clear();
        mChannelDatas.addAll(channels);

        for (BillingChannel billingChannel : mChannelDatas) {
            if (billingChannel.getType() == 1)
                mGoogleProduct = billingChannel.getProduct();
        }

        // The manager is created before setDatas, which may reveal the panel before Play details
        // are known.
        initBillingManager();
        setDatas();
    }

    /**
     * Sends the device id under "token", together with the purchase's raw JSON and signature, so
     * the server can check the purchase.
     */
    private void postBuy(final Purchase purchase) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", RoomStateHolder.getInstance().getDeviceId());
        params.put("originalData", purchase.getOriginalJson());
        params.put("signatureData", purchase.getSignature());

        BillingApiImpl.postBuy(params).subscribe(new Observer<Gson_Result<ResultBilling>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultBilling> data) {
                // The purchase token is consumed only after the server accepts the purchase; event
                // 17 is then broadcast.
                if (data != null && data.isOk()) {
                    Log.d("OrderDebug", "Result : " + data.data.assetId + "    " + data.data.assetCount);
                    mRetryCount = 0;
                    UsageApiImpl.get().report(mActivity, "event_google_recharge_success","");
                    if (mBillingManager != null)
                        mBillingManager.consumeAsync(purchase.getPurchaseToken());

                    EventBus.getEventBus().sendEvent(EventMessage.ofType(17L));

                    // Only when repeatRequest is 0 is the first product id reported with the
                    // server's orderId, followed by either the server's notice queue or the
                    // purchase hint.
                    if (data.data.repeatRequest == 0) {
                        if (mBillingManager != null)
                            mBillingManager.reportBuyToKochava((String) purchase.getProducts().get(0), data.data.orderId);

                        if (data.data != null && data.data.notice != null) {
                            NoticeDialogManager noticeDialogManager = new NoticeDialogManager(mActivity);
                            noticeDialogManager.enqueueNotice(data.data.notice);
                        } else {
                            DialogHelper.showVipPurchaseHint(mActivity, mFrom);  // the purchase hint, as BillingWindowManager shows after a buy
                        }
                    }
                }
            }

            // Post-increment compares the old value, so from 0 the checks pass at 0, 1 and 2 and
            // fail at 3: at most three retries. A response that is not ok is never retried.
            @Override
            public void onError(Throwable t) {
                // retry the purchase verification a few times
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
     * Queries only ids.get(0) as an "inapp" product. Each product takes the first details with the
     * same id, unless ChannelUtil.containsSource reports that the offer's currency code is in
     * product.hideForCurrency, in which case that product is left out.
     */
    private void queryProduct(final List<ItemProduct> products,
                              List<String> ids) {
        if (mBillingManager != null) {
            QueryProductDetailsParams.Product params = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ids.get(0))
                    .setProductType("inapp").build();

            mBillingManager.querySkuDetailsAsync(
                    Arrays.asList(params),
                    (billingResult, skuDetailsList) -> {
                        // Response code 0 is the billing library's OK code; any other code, or a
                        // null list, leaves mProduct and the toast text unchanged.
                        if (skuDetailsList != null && billingResult.getResponseCode() == 0) {
                            ArrayList<ItemProduct> object = new ArrayList<>();
                            for (ItemProduct product : products) {
                                for (ProductDetails skuDetail : skuDetailsList) {
                                    if (product.id.equals(skuDetail.getProductId())) {
                                        if (ChannelUtil.containsSource(product.hideForCurrency, skuDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())) {
                                            break;
                                        }
                                        product.skuDetails = skuDetail;
                                        object.add(product);
                                        break;
                                    }
                                }
                            }

                            for (ItemProduct itemProduct : object) {

                                LogUtils2.logDebug("ChannelDebug", "mGoogleProduct.id : " + mGoogleProduct.id);
                                LogUtils2.logDebug("ChannelDebug", "mGoogleProduct : " + mGoogleProduct.toString());
                                LogUtils2.logDebug("ChannelDebug", "product : " + itemProduct.toString());

                                // When the matched product is the Google one and it is the only
                                // channel, the purchase starts at once, provided the dialog's
                                // adapter exists and a price is set; otherwise the user confirms
                                // it from the list.
                                if (itemProduct.id.equals(mGoogleProduct.id)) {
                                    mProduct = itemProduct;
                                    boolean isNoChannels = mChannelDatas.size() == 1 && mChannelDatas.get(0).getType() == 1;
                                    if (isNoChannels) {
                                        if (mChannelAdapter != null && !TextUtils.isEmpty(mPrice))
                                            confirm(mChannelDatas.get(0));
                                        return;
                                    }
                                    break;
                                }
                            }

                            // With no matching product, tapping the Google channel shows this more
                            // specific toast text.
                            if (mProduct == null) {
                                mToastStr = "Google pay not available(412)";
                            }
                        }
                    });
        }
    }

    /**
     * Keeps the pay-show result only when the activity is still alive and the code is 200; errors
     * are ignored and leave mResultPayShow null.
     */
    private void requestFeedbackConfig() {
        CommonFunApiImpl.getPayshow(mActivity, RoomStateHolder.getInstance().getDeviceId()).subscribe(new Observer<Gson_Result<ResultPayShow>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultPayShow> data) {
                if (mActivity != null && !mActivity.isFinishing() && data != null) {
                    if (data.code == 200 && data.data != null) {
                        mResultPayShow = data.data;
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
    }

    /**
     * Requires the dialog to have been built (adapter set) and a price. Type 1 goes to Play
     * billing; every other type goes to a web charge.
     */
    public void confirm(BillingChannel billingChannel) {
        if (mActivity == null || mActivity.isFinishing() || mChannelAdapter == null || TextUtils.isEmpty(mPrice))
            return;

        if (billingChannel == null)
            return;

        if (billingChannel.getType() == 1) {

            Map<String, String> map = new HashMap<>();
            map.put("from", ChannelUtil.getRechargeSource());
            map.put("id", RoomStateHolder.getInstance().getRoomTitle());
            map.put("channel", "google");
            // The price, currency and product id are added to the report only once Play details
            // are known.
            if (mProduct != null && mProduct.skuDetails != null) {
                map.put("price", mProduct.price);
                map.put("currencyCode", mProduct.skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                map.put("productId", mProduct.skuDetails.getProductId());
            }
            UsageApiImpl.get().report(mActivity, "event_click_recharge_dialog", new Gson().toJson(map));
            if (mBillingManager != null && mProduct != null) {
                mBillingManager.initiatePurchaseFlow(mProduct.skuDetails);
                // Cleared before dismiss so the dismiss listener skips event 24.
                isNeedPopBefore = false;
                EventBus.getEventBus().sendEvent(EventMessage.ofType(56L));
                // mDialog is set in showChannelDialog right after the adapter, so the adapter
                // check above ensures it exists here.
                mDialog.dismiss();
            } else {
                ToastUtils.showShortToast(mActivity.getApplicationContext(), mToastStr);
            }

        } else {
            // Passes the stored token and fun id, the channel's product id and price, its id, and
            // the product currency (empty when there is no product). The callback reports the
            // click and dismisses the dialog, clearing isNeedPopBefore first so event 24 is not
            // sent.
            BillingWindowManager.webCharge(mActivity, AppPreferences.getToken(mActivity), AppPreferences.getFunId(mActivity),
                    billingChannel.getProductId(),
                    billingChannel.getProduct() != null ?
                            billingChannel.getProduct().currency : "",
                    billingChannel.getPrice(),
                    billingChannel.getId(), null, () -> {
                        Map<String, String> map = new HashMap<>();
                        map.put("from", ChannelUtil.getRechargeSource());
                        map.put("id", RoomStateHolder.getInstance().getRoomTitle());
                        map.put("channel", billingChannel.getName());
                        UsageApiImpl.get().report(mActivity, "event_click_recharge_dialog", new Gson().toJson(map));
                        isNeedPopBefore = false;
                        mDialog.dismiss();
                        EventBus.getEventBus().sendEvent(EventMessage.ofType(56L));
                    });
        }
    }

    /**
     * Called from both initResponse and showChannelDialog, so whichever runs second fills the
     * adapter. For example, a single Google channel with an adapter and a price keeps the loading
     * view, and queryProduct then starts the purchase.
     */
    public void setDatas() {
        if (mChannelDatas == null || mChannelDatas.size() <= 0)
            return;

        // Before the dialog exists the adapter is null, so the list is filled later when
        // showChannelDialog calls setDatas.
        if (mChannelAdapter != null && mChannelList != null)
            mChannelAdapter.setDatas(mChannelDatas);

        boolean isNoChannels = mChannelDatas.size() == 1 && (mChannelDatas.get(0).getType() == 1);

        // with only the Google channel the purchase starts directly, so the panel stays hidden
        if (!isNoChannels || mChannelAdapter == null || TextUtils.isEmpty(mPrice)) {
            if (mMainPanel != null)
                mMainPanel.setVisibility(View.VISIBLE);
            if (mLoadingView != null)
                mLoadingView.setVisibility(View.GONE);
        }
    }

    public void showChannelDialog() {
        if (mActivity == null || mActivity.isFinishing())
            return;

        LogUtils2.logDebug("ChannelDebug", "Show Channel Dialog");
        Activity window = mActivity;

        View contentView = window.getLayoutInflater().inflate(LayoutIds.billingChannelDialog, null);
        mCountryLayout = contentView.findViewById(IdRes.countryLayout);
        ((TextView) mCountryLayout.findViewById(IdRes.countryName))
                .setText(AppPreferences.getCountryProperty(mActivity) == null ? "" : AppPreferences.getCountryProperty(mActivity).getCountryName());
        // Picking a country stores it, hides the panel, shows loading, updates the shown name and
        // re-runs init, which reloads channels and creates a new BillingManager.
        mCountryLayout.setOnClickListener(v -> {
            BillingCountryChoose.Companion.get().popCountryChooseDialog(window, ret -> {
                AppPreferences.setCountryProperty(mActivity, ret);
                if (mMainPanel != null)
                    mMainPanel.setVisibility(View.GONE);
                if (mLoadingView != null)
                    mLoadingView.setVisibility(View.VISIBLE);
                if (mCountryLayout != null)
                    ((TextView) mCountryLayout.findViewById(IdRes.countryName))
                        .setText(AppPreferences.getCountryProperty(mActivity) == null ? "" : AppPreferences.getCountryProperty(mActivity).getCountryName());

                init();
            });
        });

        mChannelList = contentView.findViewById(IdRes.channelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChannelList.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mChannelList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is set before mDialog; confirm relies on both being set by the time a click
        // arrives.
        mChannelAdapter = new BillingChannelAdapter();
        mChannelList.swapAdapter(mChannelAdapter, false);

        mDialog = DialogHelper.createCenteredDialog(mActivity, contentView, 274, 0);
        mMainPanel = contentView.findViewById(IdRes.mainPanel);
        mLoadingView = contentView.findViewById(IdRes.loadingView);
        mDialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialogBackground);
        // Event 24 is sent only when the dialog closes without starting a purchase.
        mDialog.setOnDismissListener(dialog -> {
            if (isNeedPopBefore) {
                EventBus.getEventBus().sendEvent(EventMessage.ofText(24L, mFrom));
            }
        });
        mDialog.setCancelable(true);
        mDialog.show();

        UsageApiImpl.get().report(mActivity,"event_live_third_dialog_display",mFrom);

        // Confirm buys the adapter's selected channel. Closing from "h5" clears isNeedPopBefore,
        // so no event 24 is sent.
        View.OnClickListener listener = v -> {
            int id = v.getId();
            if (id == IdRes.confirmButton) {
                if (mChannelAdapter != null && !TextUtils.isEmpty(mPrice))
                    confirm(mChannelAdapter.getSelectedChannel());
            } else if (id == IdRes.closeButton) {
                if (!TextUtils.isEmpty(mFrom) && mFrom.equals("h5"))
                    isNeedPopBefore = false;
                mDialog.dismiss();
            }
        };
        contentView.findViewById(IdRes.confirmButton).setOnClickListener(listener);
        contentView.findViewById(IdRes.closeButton).setOnClickListener(listener);

        // Fills the new adapter if the channels arrived before the dialog was built.
        setDatas();
    }

}
