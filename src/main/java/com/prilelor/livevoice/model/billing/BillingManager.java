/*
 * Wraps one BillingClient that is built and connected when the manager is created, and reports
 * every outcome to a single BillingUpdatesListener. Each request goes through
 * executeServiceRequest. That method runs the request at once when the client is ready; otherwise
 * it reconnects and runs the request only after setup succeeds. Purchase results arrive through
 * the client's purchases listener, and purchases already owned arrive through queryPurchases; both
 * end in onPurchasesUpdated. The token of each purchase is then passed to consumeAsync. destroy
 * ends the connection, and every later call does nothing.
 */
package com.prilelor.livevoice.model.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.prilelor.livevoice.model.useage.UsageApi;
import com.prilelor.livevoice.model.useage.UsageApiImpl;

import java.util.Collections;
import java.util.List;

/**
 * Google Play Billing for the recharge screens: connects on creation, lists products, starts a
 * purchase, re-reads owned purchases and consumes a purchase once the server has taken it.
 */
public class BillingManager {

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        /** The bought purchases, or null when a purchase did not go through. */
        void onPurchasesUpdated(List<Purchase> purchases);

        void onBillingClientDisconnected();
    }

    private final Activity mActivity;
    private final BillingUpdatesListener mListener;
    /**
     * Not final because destroy sets it to null; the null checks further down depend on this.
     */
    private BillingClient mBillingClient;

    public BillingManager(Activity activity, BillingUpdatesListener listener) {
        mActivity = activity;
        mListener = listener;
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        // Connects with no pending task, so the listener hears either onBillingClientSetupFinished
        // or onBillingClientDisconnected.
        startServiceConnection(null);
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (mListener == null) {
            return;
        }
        // A response of OK with a list passes the list on. USER_CANCELED sends nothing at all. Any
        // other code, or OK with a null list, sends null, so the screen treats it as a failed
        // purchase.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            mListener.onPurchasesUpdated(purchases);
        } else if (result.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            mListener.onPurchasesUpdated(null);
        }
    }

    public void startServiceConnection() {
        startServiceConnection(null);
    }

    /** Connects, then runs the task (if any) and tells the listener that setup finished. */
    public void startServiceConnection(Runnable executeOnSuccess) {
        if (mBillingClient == null) {
            return;
        }
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // When setup fails, the queued task is dropped, not retried, and the listener only
                // hears that the client is disconnected.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (executeOnSuccess != null) {
                        // The deferred request runs before onBillingClientSetupFinished, so a
                        // request queued while disconnected is already started when the listener
                        // is told that setup finished.
                        executeOnSuccess.run();
                    }
                    if (mListener != null) {
                        mListener.onBillingClientSetupFinished();
                    }
                } else if (mListener != null) {
                    mListener.onBillingClientDisconnected();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (mListener != null) {
                    mListener.onBillingClientDisconnected();
                }
            }
        });
    }

    private void executeServiceRequest(Runnable request) {
        if (mBillingClient == null) {
            return;
        }
        // When the client is not ready, the request is handed to startServiceConnection and runs
        // only if the new connection succeeds.
        if (mBillingClient.isReady()) {
            request.run();
        } else {
            startServiceConnection(request);
        }
    }

    public void querySkuDetailsAsync(List<QueryProductDetailsParams.Product> products,
                                     ProductDetailsResponseListener listener) {
        executeServiceRequest(() -> mBillingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener));
    }

    public void initiatePurchaseFlow(ProductDetails productDetails) {
        // Missing product details are reported like a failed purchase (a null list), without
        // touching the billing client.
        if (productDetails == null) {
            if (mListener != null) {
                mListener.onPurchasesUpdated(null);
            }
            return;
        }
        executeServiceRequest(() -> mBillingClient.launchBillingFlow(mActivity,
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails).build()))
                        .build()));
    }

    /** Owned purchases not yet consumed go to the listener as if just bought. */
    public void queryPurchases(String from) {
        executeServiceRequest(() -> mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    // A failed query or an empty result sends nothing. Only a non-empty list
                    // reports a usage event, tagged with from, and reaches the listener.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null && !purchases.isEmpty() && mListener != null) {
                        UsageApiImpl.get().report(mActivity, "event_google_pay_query_purchases", from);
                        mListener.onPurchasesUpdated(purchases);
                    }
                }));
    }

    public void consumeAsync(String purchaseToken) {
        executeServiceRequest(() -> mBillingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                (result, token) -> {
                    if (mListener != null) {
                        // Passes the raw response code on; the listener must compare it with
                        // BillingResponseCode.OK itself.
                        mListener.onConsumeFinished(token, result.getResponseCode());
                    }
                }));
    }

    /** Reports a finished purchase to the install-attribution log. */
    public void reportBuyToKochava(String productId, String orderId) {
        // The reported value joins the two ids with a dash, so product "p1" and order "o9" give
        // "p1-o9".
        UsageApiImpl.get().report(mActivity, UsageApi.EVENT_KOCHAVA_LISTENER, productId + "-" + orderId);
    }

    public void destroy() {
        if (mBillingClient != null) {
            mBillingClient.endConnection();
            // Once the client is null, executeServiceRequest and startServiceConnection return at
            // once, so calls made after destroy are ignored.
            mBillingClient = null;
        }
    }
}
