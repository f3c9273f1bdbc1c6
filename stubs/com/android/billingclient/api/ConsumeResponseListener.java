/* Stand-in for Google Play Billing (PBL 8 API, see BillingClient): only the members this app calls. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
