/*
 * Shows a diamond wallet screen with the balance, a country picker, a recharge product list,
 * promotional banners and a support contact, and runs in-app purchases for the listed products.
 * onCreateView builds the billing manager and adapters, then loadProducts fetches the channel list
 * for a country, and onPayChannelResponse picks the adapter before preloadChannelProducts prices
 * every type 1 channel through querySkuDetails and onSkuDetailsResponse. Purchases reported to the
 * billing listener go through processPurchase, which has the server verify them and only then
 * consumes them. The fields countryCode, channelList, retryCount, orderRetryCount and the shared
 * handler carry state between these asynchronous callbacks. The handler's delayed reconnects and
 * re-queries are cleared when billing setup finishes and again in onDestroy.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.Gson_Result;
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
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.ui.adapter.AdapterDiamondList;
import com.prilelor.livevoice.ui.adapter.RechargeProductAdapter;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.ActivityWalletHistory;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.RoomActionListener;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.events.ProfileSnapshot;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class DiamondWalletFragment extends BaseFragment implements EventHandler, RoomActionListener {
    /**
     * Created in initBillingManager during onCreateView, before productAdapter, which receives it,
     * and released in onDestroy.
     */
    private BillingManager billingManager;

    private RecyclerView recyclerView;
    private AdapterDiamondList diamondListAdapter;
    private TextView diamondText;
    private RechargeProductAdapter productAdapter;
    /**
     * Channels from the latest product-list response; setProgressVisible also reads them to decide
     * whether the error tip applies.
     */
    private List<ResultProductListAll.ItemPayChannel> channelList;
    /**
     * Last non-empty code passed to loadProducts; a later loadProducts(null) reuses it, and while
     * it is still null no request is sent.
     */
    private String countryCode;

    /**
     * Billing reconnect attempts since the last successful setup; onBillingClientSetupFinished
     * resets it to 0.
     */
    private int retryCount;
    /**
     * Carries the one-second billing reconnects and the two-second product re-queries, so clearing
     * it cancels both kinds at once.
     */
    private Handler handler = new Handler();
    private View loadingView;
    /**
     * Server verification retries, counted across all purchases; only an ok verification response
     * resets it to 0.
     */
    private int orderRetryCount;

    private View rootView;
    /**
     * Last known balance, compared in setDiamondCount so that products reload only when the
     * balance grows.
     */
    private long diamondCount;
    private ResultConfigCommon configCommon;
    /**
     * -1 means no value has been supplied yet; updateBanner offers the recharge banner only when
     * it is exactly 0.
     */
    private long rechargeTotal = -1;

    private ResultPayShow payShow;
    private TextView errorTipText;

    private void onHistoryClick(View view) {
        ActivityWalletHistory.start(mActivity, 0);
    }

    /**
     * Callback from the country chooser; shows loadingView before requesting, and
     * onPayChannelResponse hides it again when the reply arrives.
     */
    private void applyCountry(CountryProperty property) {
        saveCountry(property);
        loadingView.setVisibility(View.VISIBLE);
        loadProducts(property.getCountryCode());
    }

    private void onCountryClick(View view) {
        BillingCountryChoose.Companion.get().popCountryChooseDialog(mActivity, this::applyCountry);
    }

    /**
     * Posted through loadingView after a successful query, so the adapter change runs on the UI
     * thread.
     */
    private void showAdapterLoading() {
        diamondListAdapter.setTipHidden(true);
    }

    /**
     * Also refreshes diamondListAdapter, because that adapter holds productAdapter through
     * setRechargeAdapter.
     */
    private void updateProductList(ArrayList list) {
        productAdapter.setDatas(list);
        diamondListAdapter.notifyDataSetChanged();
    }

    /**
     * Target of the two-second retry; once the fragment is detached it does nothing, which ends
     * the retry chain.
     */
    private void retryQueryProducts(List list, List list1) {
        if (isAdded()) {
            querySkuDetails(list, list1);
        }
    }

    private void hideAdapterLoading() {
        diamondListAdapter.setTipHidden(false);
    }

    /**
     * list holds the server's ItemProducts, list1 the query parameters kept for a retry, and list2
     * the returned ProductDetails; success needs a non-null list2 and response code 0.
     */
    private void onSkuDetailsResponse(List list, long startTime, List list1, BillingResult result, List list2) {

        LogUtils2.logDebug("BillingManager", "onSkuDetailsResponse = " + result.getResponseCode() + result.getDebugMessage());

        loadingView.setVisibility(View.GONE);

        if (list2 != null && result.getResponseCode() == 0) {
            if (loadingView != null) {
                loadingView.post(this::showAdapterLoading);
            }

            setProgressVisible(false);

            // Builds the displayed list in server order; an ItemProduct is kept only if a
            // ProductDetails with the same id came back and its currency is not in
            // hideForCurrency, so unmatched products are dropped.
            ArrayList datas = new ArrayList<>();
            for (Object obj : list) {
                ItemProduct itemProduct = (ItemProduct) obj;
                for (ProductDetails next : (List<ProductDetails>) list2) {
                    if (itemProduct.id.equals(next.getProductId())) {
                        // Breaking here leaves this product out of datas entirely rather than
                        // showing it without a price.
                        if (ChannelUtil.containsSource(itemProduct.hideForCurrency, next.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())) {
                            break;
                        }
                        // Example: 4990000 micros in USD leaves a remainder of 990000, giving "USD
                        // 4.99"; 5000000 leaves none, giving "USD 5".
                        long a = next.getOneTimePurchaseOfferDetails().getPriceAmountMicros();

                        String priceCurrencyCode = next.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                        // Prices come in micros; decimals are shown only when there is a fractional part.
                        if (a % 1000000 > 0) {
                            itemProduct.price = priceCurrencyCode + " " + LogUtils2.getDecimalFormat("0.00").format(((float) a) / 1000000.0f);
                        } else {
                            itemProduct.price = priceCurrencyCode + " " + (a / 1000000);
                        }
                        // The price and details are written into the same ItemProduct object held
                        // by the channel data, so that object changes in place.
                        itemProduct.skuDetails = next;
                        datas.add(itemProduct);
                        break;
                    }
                }
            }

            // Reports how many products survived matching and the milliseconds since
            // querySkuDetails captured its start time.
            HashMap para = new HashMap();
            para.put("size", String.valueOf(datas.size()));
            para.put("responseTime", String.valueOf(System.currentTimeMillis() - startTime));
            UsageApiImpl.get().report(getContext(), "event_wallet_google_pay_list_goods_result", new Gson().toJson(para));
            UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay", "success");

            if (loadingView != null) {
                loadingView.post(() -> updateProductList(datas));
            }
        } else {
            // Re-queries with the same inputs after two seconds, with no count, until a query
            // succeeds, the fragment detaches, or the handler is cleared in
            // onBillingClientSetupFinished or onDestroy.
            handler.postDelayed(() -> retryQueryProducts(list, list1), 2000L);
            if (loadingView != null) {
                loadingView.post(this::hideAdapterLoading);
            }
            // The error tip appears only in the single type 1 channel layout; see
            // setProgressVisible.
            setProgressVisible(true);

            UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay", "error_code:" + result.getResponseCode());
        }
    }

    /**
     * Both banner listeners open the lucky recharge flow with the same source tag.
     */
    private void onBannerClick(View view) {
        openLuckyRecharge("ClickWalletBanner");
    }

    private void onLuckyBannerClick(View view) {
        openLuckyRecharge("ClickWalletBanner");
    }


    /**
     * configCommon is non-null here, because updateBanner attaches this listener only after
     * checking it.
     */
    private void onRechargeBannerClick(View view) {

        BillingWindowManager bm = new BillingWindowManager(getActivity(),
            configCommon.rechargeProductId,
            configCommon.rechargePosterUrl,
            configCommon.firstRechargeDiscount);

        bm.showGoogleRechargeDialog(null, "", "wallet_banner_click");
    }

    private void onDailyBuyBannerClick(View view) {
        new DailyBuyWindowManager(getActivity()).showDailyBuyDialog();
    }


    /**
     * Posted 100 ms after the channel adapter receives its data.
     */
    private void scrollListToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Handles the product-list reply for the current country; it picks the product adapter for a
     * single type 1 channel and the channel adapter for every other case.
     */
    private void onPayChannelResponse(com.prilelor.livevoice.utils.retrofit.BasicResponse response) throws Exception {

        // The loading view is hidden even when the reply turns out to be unusable, provided the
        // fragment is still added.
        if (isAdded() && loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        if (!isAdded()
                || response == null
                || rootView == null
                || response.data == null) {

            return;
        }

        // Runs separately from the product setup below; it may show the one-time country
        // confirmation for the IP country.
        loadCountry(((ResultProductListAll)response.data).ipCountryCode);


        channelList = ((ResultProductListAll)response.data).channelList;

        // A single Google Play channel shows its products directly.
        if (channelList != null
                && channelList.size() == 1
                && channelList.get(0).type == 1) {
            rootView.findViewById(IdRes.channel_header).setVisibility(View.GONE);

            // Stays empty until onSkuDetailsResponse posts the priced products through
            // updateProductList.
            recyclerView.setAdapter(productAdapter);
            preloadChannelProducts();
        } else {

            // Covers several channels, an empty or null list, or a single channel of another type;
            // type 1 channels among them are still priced through preloadChannelProducts.
            recyclerView.setAdapter(diamondListAdapter);
            rootView.findViewById(IdRes.channel_header).setVisibility(View.VISIBLE);

            diamondListAdapter.setChannels(
                    channelList,
                    ((ResultProductListAll)response.data).luckyRecharge,
                    null);

            // Must come after setAdapter above, because preloadChannelProducts returns early while
            // the RecyclerView has no adapter.
            preloadChannelProducts();

            rootView.postDelayed(this::scrollListToTop, 100L);
        }

    }

    /**
     * Position 0 never scrolls; the vertical amount is the view's screen top minus the list's
     * screen top, so a list at 200 and a row at 650 scroll by 450 and bring the row to the list's
     * top edge, while the horizontal amount is the view's screen left.
     */
    private void scrollToView(int pos, final View view) {
        if (pos == 0 || recyclerView == null) {
            return;
        }
        Rect gvRect = new Rect();

        recyclerView.getGlobalVisibleRect(gvRect);

        Rect vRect = new Rect();
        view.getGlobalVisibleRect(vRect);

        recyclerView.smoothScrollBy(vRect.left, vRect.top - gvRect.top);
    }

    /**
     * Unlike applyCountry, it does not show loadingView before reloading; the dialog is dismissed
     * only after the reload request is issued.
     */
    private void onCountryConfirm(CountryProperty property,
                                  Dialog dialog,
                                  View view) {

        saveCountry(property);

        loadProducts(property.getCountryCode());

        dialog.dismiss();
    }

    /**
     * The token is read from the arguments for the pay-show and purchase verification calls; a
     * diamond value of -1 is shown as "0".
     */
    public static DiamondWalletFragment newInstance(String token, long usk) {
        DiamondWalletFragment f = new DiamondWalletFragment();
        Bundle data = new Bundle();
        data.putString("args_user_token", token);
        data.putLong("args_user_diamond", usk);
        f.setArguments(data);
        return f;
    }

    /**
     * Sends the purchase's original JSON and signature with the user token to the server, and
     * consumes the purchase only after an ok reply, so a purchase that fails verification stays
     * unconsumed.
     */
    private void processPurchase(Purchase purchase) {
        HashMap params = new HashMap<>();

        params.put("token", getArguments().getString(
                "args_user_token"));

        params.put("originalData", purchase.getOriginalJson());
        params.put("signatureData", purchase.getSignature());

        BillingApiImpl.postBuy(params).subscribe(
                new Observer<Gson_Result<ResultBilling>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultBilling> basicResponse) {
                        if (basicResponse != null
                                && basicResponse.isOk()) {

                            // The retry counter resets, the purchase token is consumed, and event
                            // type 17 is sent before the repeatRequest check, so these steps also
                            // happen for repeated requests.
                            orderRetryCount = 0;
                            billingManager.consumeAsync(purchase.getPurchaseToken());

                            EventBus.getEventBus().sendEvent(EventMessage.ofType(17L));

                            // The Kochava report, the notice and the profile refresh run only when
                            // repeatRequest is 0.
                            if (basicResponse.data != null && basicResponse.data.repeatRequest == 0) {
                                billingManager.reportBuyToKochava(purchase.getProducts().get(0), basicResponse.data.orderId);

                                // A server notice takes precedence; without one, the host is cast
                                // to ActivityWallet to reload the profile, so this path requires
                                // that activity.
                                if (basicResponse.data != null && basicResponse.data.notice != null) {
                                    NoticeDialogManager ndm = new NoticeDialogManager(mActivity);
                                    ndm.enqueueNotice(basicResponse.data.notice);
                                } else {
                                    if (isAdded()) {
                                        ((ActivityWallet) getActivity()).loadUserProfile();
                                        DialogHelper.showVipPurchaseHint(mActivity, "bottom_recharge");
                                    }
                                }
                            }

                        } else {

                            // A reply that is not ok is only reported, with its code or "null",
                            // the order id and the first product id, and is not retried.
                            UsageApiImpl.get().report(getContext(),
                                    "event_google_pay_do_buy_failed",
                                    (basicResponse == null ? "null" : "code:" +
                                            basicResponse.code) + "-" + purchase.getOrderId() + "-" +
                                            purchase.getProducts().get(0));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Retry the server verification up to three times.
                        if (orderRetryCount++ < 3) {
                            // The comparison uses the old value, so counts 0, 1 and 2 retry and
                            // the fourth error is reported; nothing resets the count here, so only
                            // an ok reply restores retries for later purchases.
                            processPurchase(purchase);
                        } else {
                            UsageApiImpl.get().report(getContext(),
                                    "event_google_pay_do_buy_failed",
                                    "error:" + e.getMessage() + "-" + purchase.getOrderId() + "-" +
                                            purchase.getProducts().get(0));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The start time feeds the responseTime report, and datas and params travel to the callback
     * for matching and for a retry.
     */
    private void querySkuDetails(List<ItemProduct> datas,
                                 List<QueryProductDetailsParams.Product> params) {

        final long start = System.currentTimeMillis();
        billingManager.querySkuDetailsAsync(params,
                (result, responseList) ->
                        onSkuDetailsResponse(datas, start, params,
                                result, responseList));
    }

    /**
     * Chooses one of three routes from the parsed luckyRecharge: a web action is routed as a URL,
     * channel type 1 opens the Google recharge dialog with the product, poster, price multiple and
     * remaining seconds, and anything else opens the web recharge dialog. Config that does not
     * parse does nothing.
     */
    private void openLuckyRecharge(String action) {

        NtLuckyRecharge lr = RoomCommandSender.parseLuckyRecharge(configCommon.luckyRecharge);

        if (lr == null) {
            return;
        }

        if (!TextUtils.isEmpty(lr.getWebAction())) {
            HashMap hm = new HashMap();
            hm.put("from", action);
            hm.put("bizType", configCommon.luckyBizType + "");
            // The from/bizType JSON is stored through ChannelUtil before routing starts.
            ChannelUtil.setReportExtra(new Gson().toJson(hm));
            ActionRouter.startActionUrl(getActivity(), lr.getWebAction(), lr.getWebAction());
        } else if (lr.getChannelType() == 1) {
            BillingWindowManager bm = new BillingWindowManager(mActivity,
                lr.getProduct().getId(),
                lr.getPosterUrl(),
                lr.getMultiplyPrice(),
                lr.getRemainingSeconds());



            bm.showGoogleRechargeDialog(
                null,
                (lr.getLuckyBizType() + ""),
                "wallet_banner_click");
        } else {
            BillingWindowManager bm = new BillingWindowManager(
                    mActivity,
                    lr);

            bm.showWebRechargeDialog(null,
                    "wallet_banner_click");
        }
    }

    /**
     * Fetches the support contact content; only a reply with code 200 and data fills the contact
     * section, and errors are ignored.
     */
    private void loadPayShow() {
        CommonFunApiImpl.getPayshow(
                getContext(),
                getArguments().getString("args_user_token")).subscribe(new Observer<Gson_Result<ResultPayShow>>(){

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultPayShow> resultNGResponse) {

                if (!isAdded()
                        || rootView == null
                        || resultNGResponse == null
                        || resultNGResponse.code != 200
                        || resultNGResponse.data == null) {

                    return;
                }

                // Kept for the contact button and for the recharge dialog shown when purchases
                // update with a null list.
                payShow = resultNGResponse.data;

                TextView tv = rootView.findViewById(IdRes.contact_content);
                tv.setVisibility(View.VISIBLE);
                rootView.findViewById(IdRes.contact_layout).setVisibility(View.VISIBLE);
                tv.setText(payShow.content);
                ((TextView) rootView.findViewById(IdRes.contact_whatsapp))
                        .setText("WhatsApp:" + payShow.whatsapp);

                rootView.findViewById(IdRes.contact_button).setOnClickListener(this::onContactClick);
            }

            // Reads payShow at click time; it is set before this listener is attached, so it is
            // non-null here.
            private void onContactClick(View view) {

                if (mContext == null) {
                    return;
                }

                UsageApiImpl.get().report(getContext(), "event_click_wallet_bottom_contact", "wallet_bottom");

                ActivityWebViewNormal.start(DiamondWalletFragment.this.mActivity,
                        payShow.url,
                        getString(ResourceIds.contact_us));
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
     * The preference flag is checked, then set before the dialog is built, so the dialog is
     * offered at most once even if showing it fails.
     */
    private void showCountryDialog(CountryProperty property) {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        // The country confirmation dialog is shown only once.
        if (AppPreferences.isAbTestEnabled(65536)) {
            return;
        }

        AppPreferences.updateAbTestSwitchFlags(65536, true, true);

        final View v = getLayoutInflater().inflate(LayoutIds.dialog_country_confirm, null);

        final Dialog d = DialogHelper.createCenteredDialog(getActivity(), v, 300, 0);

        d.getWindow().setBackgroundDrawableResource(DrawableRes.dialog_background);

        ((TextView)v.findViewById(IdRes.dialog_country_name))
                .setText(property.getCountryName());

        v.findViewById(IdRes.dialog_cancel).setOnClickListener(v1 -> d.dismiss());

        // Confirm saves the country and reloads products; cancel only dismisses.
        v.findViewById(IdRes.dialog_confirm).setOnClickListener(v1 -> onCountryConfirm(property, d, v1));

        AndroidUtils.showDialogSafely(d, getActivity());
    }

    /**
     * Starts a billing product query for each type 1 channel and skips null entries. It is called
     * after an adapter is set and again when billing setup finishes, so a query still runs
     * whichever of the two comes later.
     */
    private void preloadChannelProducts() {

        if (recyclerView == null
                || recyclerView.getAdapter() == null
                || channelList == null) {

            return;
        }
        for (ResultProductListAll.ItemPayChannel v : channelList) {
            if (v == null) {
                continue;
            }
            if (v.type == 1) {
                queryProducts(v.products);
            }
        }
    }

    /**
     * Fetches the full country list and looks for code in it; an empty code skips the request, and
     * errors are only printed.
     */
    private void loadCountry(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }

        BillingApiImpl.getCountry().subscribe(
                response -> onCountryResponse(code, response),
                Throwable::printStackTrace);
    }

    /**
     * Caches the property and updates the label; it is a no-op once the view is gone or the
     * fragment is detached, although callers still go on to reload products.
     */
    private void saveCountry(CountryProperty property) {
        if (rootView == null || !isAdded()) {
            return;
        }

        AppPreferences.setCachedCountryProperty(mActivity, property);
        ((TextView)rootView.findViewById(IdRes.country_name))
                .setText(property.getCountryName());
    }

    /**
     * Builds one "inapp" query parameter per item id, in the items' order.
     */
    private void queryProducts(List<ItemProduct> datas) {

        List<QueryProductDetailsParams.Product> skuDetailList = new ArrayList<>();

        for (ItemProduct item : datas) {
            QueryProductDetailsParams.Product param = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item.id)
                    .setProductType("inapp")
                    .build();

            skuDetailList.add(param);
        }

        querySkuDetails(datas, skuDetailList);
    }

    /**
     * The error tip is visible only when visible is true and the list is a single type 1 channel;
     * every other case hides it.
     */
    private void setProgressVisible(boolean visible) {
        if (visible) {
            if (channelList != null
                    && channelList.size() == 1
                    && channelList.get(0).type == 1) {
                errorTipText.setVisibility(View.VISIBLE);
                return;
            }

        }
        errorTipText.setVisibility(View.GONE);
    }

    /**
     * The listener reconnects on disconnects, re-prices products when setup finishes, and sends
     * every updated purchase to server verification.
     */
    private void initBillingManager() {

        billingManager = new BillingManager(getActivity(), new BillingManager.BillingUpdatesListener() {

            // Skipped once the fragment is detached, so a delayed reconnect after leaving does
            // nothing.
            private void retryStartService() {
                if (!DiamondWalletFragment.this.isAdded()) {
                    return;
                }
                billingManager.startServiceConnection(null);
            }

            @Override
            public void onBillingClientSetupFinished() {
                if (!DiamondWalletFragment.this.isAdded()) {
                    return;
                }
                // Clears every pending handler callback, including a queued reconnect and any
                // two-second product retry, before re-querying from scratch.
                handler.removeCallbacksAndMessages(null);
                DiamondWalletFragment.this.retryCount = 0;

                DiamondWalletFragment.this.diamondListAdapter.setTipHidden(true);
                DiamondWalletFragment.this.preloadChannelProducts();
            }

            @Override
            public void onConsumeFinished(String i, int result) {

                LogUtils2.logDebug("BillingManager",
                        "onConsumeFinished === " + i + " result = " + result);

            }

            @Override
            public void onBillingClientDisconnected() {
                if (!DiamondWalletFragment.this.isAdded()) {
                    return;
                }
                diamondListAdapter.setTipHidden(false);

                // Reconnect up to three times before giving up.
                if (DiamondWalletFragment.this.retryCount++ < 3) {

                    // The comparison uses the old value, so counts 0, 1 and 2 reconnect after one
                    // second each and the fourth disconnect reports the final failure and shows a
                    // toast.
                    handler.postDelayed(this::retryStartService, 1000L);
                    UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay",
                            "google_disconnect_retry");
                } else {
                    UsageApiImpl.get().report(getContext(), "event_error_wallet_google_pay",
                            "google_disconnect_final");
                    ToastUtils.showToast(getContext(), "google play not available");

                }

            }

            // Each purchase is verified on its own; a null list instead shows the recharge dialog
            // with payShow's url, or an empty string if it has not loaded.
            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {

                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        LogUtils2.logDebug(
                                "BillingManager",
                                "onPurchasesUpdated-orig-json:" + purchase.getOriginalJson() + " sign:" +
                                        purchase.getSignature());

                        processPurchase(purchase);
                    }
                } else {
                    DialogHelper.showRechargeDialog(getActivity(),
                            payShow == null ? "" : payShow.url,
                            "wallet_diamond");
                }
            }
        });
    }

    /**
     * Shows the dialog for the first country whose code matches; loadCountry has already ruled out
     * an empty code.
     */
    private void onCountryResponse(String code, com.prilelor.livevoice.utils.retrofit.BasicResponse response) throws Exception {

        if (response == null || response.data == null || !isAdded()) {
            return;
        }

        List<CountryProperty> list = ((ResultCountry)response.data).getList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        for (CountryProperty countryProperty : list) {
            if (code.equals(countryProperty.getCountryCode())) {
                showCountryDialog(countryProperty);
                break;
            }
        }
    }


    /**
     * Guarded because openLuckyRecharge reads configCommon directly.
     */
    @Override
    public void clickRewardBox() {
        if (configCommon != null) {
            openLuckyRecharge("ClickRewardBox");
        }
    }

    @Override
    public Activity getCurrentActivity() {

        return getActivity();
    }

    @Override
    public void handleError(Throwable e) {

    }


    /**
     * Returns false to the EventBus as this handler's asyncObserver value.
     */
    @Override
    public boolean asyncObserver() {
        return false;
    }

    /**
     * Accepts only ProfileSnapshot events with id 2000; handleEvent passes that snapshot's fields
     * straight into the failure dialog.
     */
    @Override
    public boolean getSupportedEventTypes(Object value) {
        return value instanceof ProfileSnapshot
                && ((ProfileSnapshot) value).id == 2000L;
    }

    @Override
    public void handleEvent(Object value) {

        // The snapshot's name equal to "1" becomes the dialog's boolean argument, and birthday,
        // avatar, nickname and gender are passed as given.
        if (value instanceof ProfileSnapshot) {

            ProfileSnapshot snapshot = (ProfileSnapshot) value;

            if (isAdded()) {
                DialogHelper.showRechargeFailedDialog(
                    getActivity(),
                    "1".equals(snapshot.name),
                    snapshot.birthday,
                    "wallet_web_pay_result",
                    snapshot.avatar,
                    snapshot.nickname,
                    snapshot.gender,
                    null);
            }
        }
    }

    /**
     * A null common or a sec of -1 keeps the previous values, so the banner can be redrawn after
     * only one of them changes.
     */
    public void updateBanner(ResultConfigCommon common, long sec) {
        if (common != null) {
            configCommon = common;
        }

        if (sec != -1) {
            rechargeTotal = sec;
        }

        if (configCommon == null || rootView == null) {
            return;
        }
        ImageView iv = (ImageView) rootView.findViewById(IdRes.banner_image);

        // The display report is sent before the parse check, even when no banner ends up shown.
        if (configCommon.luckyBizType > 0) {
            UsageApiImpl.get().report(mActivity,
                "event_wallet_recharge_banner_display",
                String.valueOf(configCommon.luckyBizType));
        }

        NtLuckyRecharge lr = RoomCommandSender.parseLuckyRecharge(configCommon.luckyRecharge);

        // Returning here leaves the banner's visibility and listener as they were.
        if (lr == null || lr.getLuckyBizType() == 0) {
            return;
        }

        // Order of precedence: the web action banner, then the lucky recharge banner, then the
        // recharge banner when rechargeTotal is 0, then the daily buy banner, otherwise hidden.
        if (!TextUtils.isEmpty(lr.getWebAction())) {
            GlideImageLoader.loadRounded(getActivity(), lr.getBannerUrl(), iv, 8);
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(this::onBannerClick);
        } else if (!TextUtils.isEmpty(configCommon.luckyRecharge)
                && (!TextUtils.isEmpty(configCommon.luckyRechargeBannerUrl)
                || !TextUtils.isEmpty(configCommon.rechargeBannerUrl))) {

            // The lucky banner URL wins over the plain recharge banner URL when both are set.
            if (!TextUtils.isEmpty(configCommon.luckyRechargeBannerUrl)) {
                GlideImageLoader.loadRounded(getActivity(), configCommon.luckyRechargeBannerUrl, iv, 8);
            } else if (!TextUtils.isEmpty(configCommon.rechargeBannerUrl)) {
                GlideImageLoader.loadRounded(getActivity(), configCommon.rechargeBannerUrl, iv, 8);
            }

            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(this::onLuckyBannerClick);
        } else if (rechargeTotal == 0 && !TextUtils.isEmpty(configCommon.rechargeBannerUrl)) {

            // Reached only after rechargeTotal has been set to 0; while it is still -1 this branch
            // is skipped.
            iv.setVisibility(View.VISIBLE);

            iv.setOnClickListener(this::onRechargeBannerClick);
            GlideImageLoader.loadRounded(getActivity(), configCommon.rechargeBannerUrl, iv, 8);
        } else if (!TextUtils.isEmpty(configCommon.dailyRechargeBannerUrl)) {
            iv.setVisibility(View.VISIBLE);

            GlideImageLoader.loadRoundedForFragment(
                this,
                configCommon.dailyRechargeBannerUrl,
                iv,
                8);
            iv.setOnClickListener(this::onDailyBuyBannerClick);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code; the result is not handled here.
        LogUtils2.logDebug("BillingManager", "===========onActivityResult = " + requestCode + " ");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the returned view's layout params come from the container
        // that adds it.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_diamond_wallet, null, false);

        diamondText = (TextView) rootView.findViewById(IdRes.diamond_count);
        long usk = getArguments().getLong("args_user_diamond");
        // -1 is shown as "0", but diamondCount below still keeps -1.
        diamondText.setText(usk == -1 ? "0" : String.valueOf(usk));

        this.diamondCount = usk;

        loadingView = rootView.findViewById(IdRes.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        errorTipText = (TextView) rootView.findViewById(IdRes.load_error_tip);

        rootView.findViewById(IdRes.history_button).setOnClickListener(this::onHistoryClick);
        ((TextView)rootView.findViewById(IdRes.country_name))
                .setText(
                        AppPreferences.getCachedCountryProperty(mActivity) != null ?
                                AppPreferences.getCachedCountryProperty(mActivity).getCountryName() : "");

        rootView.findViewById(IdRes.country_layout).setOnClickListener(this::onCountryClick);


        recyclerView = (RecyclerView) rootView.findViewById(IdRes.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(llm);

        // initBillingManager must run before the RechargeProductAdapter is built, because that
        // adapter takes billingManager.
        diamondListAdapter = new AdapterDiamondList(this);

        initBillingManager();

        productAdapter = new RechargeProductAdapter(billingManager, this);

        diamondListAdapter.setRechargeAdapter(productAdapter);

        CountryProperty cp = AppPreferences.getCachedCountryProperty(mActivity);
        String code = cp == null ? "" : cp.getCountryCode();

        // If nothing is cached this passes "", and with countryCode still null the request is
        // skipped until another code arrives.
        loadProducts(code);

        loadPayShow();

        return rootView;
    }
    @Override
    public void onDestroy() {

        // Clears pending reconnects and product retries so they cannot run after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (billingManager != null) {
            billingManager.destroy();
        }

        super.onDestroy();
    }
    /**
     * Stops the adapters' timers when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (productAdapter != null) {
            productAdapter.cancelTimer();
        }

        if (diamondListAdapter != null) {
            diamondListAdapter.cancelTimers();
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        // Registered only while resumed, so handleEvent receives events only while the screen is
        // in the foreground.
        EventBus.getEventBus().unregisterObserver(this);
    }
    @Override
    public void onResume() {
        super.onResume();

        EventBus.getEventBus().registerObserver(this);
    }
    /**
     * Asks billing for existing purchases each time the fragment starts.
     */
    @Override
    public void onStart() {

        super.onStart();

        if (billingManager != null) {
            billingManager.queryPurchases("wallet_page_resume");
        }
    }





    /**
     * A null or empty code reuses the stored countryCode; the reply goes to onPayChannelResponse
     * and errors are only printed.
     */
    public void loadProducts(final String code) {

        if (!TextUtils.isEmpty(code)) {
            countryCode = code;
        }

        if (countryCode == null) {
            return;
        }
        BillingApiImpl.getProductListAllChannel(null,
                countryCode,
                null).subscribe(
                response -> onPayChannelResponse(response),
                Throwable::printStackTrace);
    }

    /**
     * A live notice with type "3" shows whenever the activity is alive; products reload only on
     * growth, for example 100 to 150 reloads while 150 to 80 does not.
     */
    public void setDiamondCount(long count) {
        if (diamondText != null) {
            diamondText.setText(String.valueOf(count));
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            new LiveNoticeHelper().showLiveNotice(mActivity, "3");
            if (diamondCount < count) {
                loadProducts(null);
            }
        }
        diamondCount = count;
    }

    /**
     * The 150 ms delay lets the layout settle before scrollToView measures the view's position.
     */
    @Override
    public void scrollToPos(final int pos, final View view) {
        if (recyclerView == null) {
            return;
        }

        recyclerView.postDelayed(() -> scrollToView(pos, view),150L);

    }
}
