/* Stand-in for Google Play Billing (PBL 8 API, see BillingClient): only the members this app calls. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
