/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing 5.x), which no registry
 * here serves in a version with this API. No store is reachable: it answers unpaid.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
