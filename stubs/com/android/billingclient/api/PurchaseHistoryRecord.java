/* Stand-in for Google Play Billing (PBL 8 API, see BillingClient): only the members this app calls. */
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.List;

/** A past purchase, read from its JSON as {@link Purchase} reads one. */
public class PurchaseHistoryRecord {
    private final Purchase purchase;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.purchase = new Purchase(jsonPurchaseInfo, signature);
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    public String getDeveloperPayload() {
        return purchase.getDeveloperPayload();
    }

    public List<String> getProducts() {
        return purchase.getProducts();
    }
}
