/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing 5.x), which no registry
 * here serves in a version with this API. No store is reachable: it answers unpaid. The store
 * behind it is a seam that only tests may replace (setStore) to answer paid.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** What the store answers, as the JSON the library reads. */
    public interface Store {
        /** The listings of the asked product ids that the store sells. */
        List<String> productDetailsJson(List<String> productIds);

        /** The purchase JSON for a bought product, or null when it is not paid. */
        String purchaseJson(String productId, String obfuscatedAccountId);

        /** The owned, not yet consumed purchases, as JSON. */
        List<String> ownedPurchasesJson();

        /** True when the purchase with that token was owned and is now consumed. */
        boolean consume(String purchaseToken);
    }

    /** No store: nothing is listed, owned or paid. */
    private static final Store UNPAID = new Store() {
        public List<String> productDetailsJson(List<String> productIds) {
            return Collections.emptyList();
        }

        public String purchaseJson(String productId, String obfuscatedAccountId) {
            return null;
        }

        public List<String> ownedPurchasesJson() {
            return Collections.emptyList();
        }

        public boolean consume(String purchaseToken) {
            return false;
        }
    };

    private static volatile Store store = UNPAID;

    /** Tests alone call this; null puts back the unpaid store. */
    public static void setStore(Store testStore) {
        store = testStore == null ? UNPAID : testStore;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is not used in this stub, whereas the real library binds to the Play Store
     * service through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub, and build never asks for it, whereas the real builder refuses
         * to build without pending purchases enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always reports OK and never calls onBillingServiceDisconnected, unlike the real client,
     * which can fail to connect or lose the service later.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<String> ids = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) ids.add(product.productId);
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (String json : store.productDetailsJson(ids)) details.add(new ProductDetails(json));
        } catch (JSONException e) {
            main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.ERROR, e.getMessage()), new ArrayList<>()));
            return;
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * The activity is ignored and no purchase screen is shown; only the first product is looked up
     * in the store, and the purchase it returns carries an empty signature.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.productDetailsParamsList.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product");
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        String json = store.purchaseJson(productId, params.obfuscatedAccountId);
        if (json == null) {
            BillingResult unpaid = result(BillingResponseCode.ITEM_UNAVAILABLE, "No store to pay in");
            if (purchasesUpdatedListener != null) {
                main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(unpaid, null));
            }
            return unpaid;
        }
        try {
            List<Purchase> bought = Collections.singletonList(new Purchase(json, ""));
            if (purchasesUpdatedListener != null) {
                main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
            }
            return result(BillingResponseCode.OK, "");
        } catch (JSONException e) {
            return result(BillingResponseCode.ERROR, e.getMessage());
        }
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = store.consume(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> listener.onConsumeResponse(result(code, ""), params.purchaseToken));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        try {
            for (String json : store.ownedPurchasesJson()) owned.add(new Purchase(json, ""));
        } catch (JSONException e) {
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.ERROR, e.getMessage()), new ArrayList<>()));
            return;
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }
}
