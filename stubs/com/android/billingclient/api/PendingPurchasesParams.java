/* Stand-in for Google Play Billing (PBL 8 API, see BillingClient): only the members this app calls. */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() { }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() { }

        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
