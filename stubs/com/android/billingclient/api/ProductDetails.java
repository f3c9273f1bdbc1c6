/* Stand-in for Google Play Billing (PBL 8 API, see BillingClient): only the members this app calls. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A product held by the stand-in: one offer, whose token names the product, with one price. */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;
    private final String description;
    private final PricingPhase price;
    private final String offerToken;

    ProductDetails(String productId, String productType, String title, String description,
                   long priceAmountMicros, String priceCurrencyCode, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.price = new PricingPhase(priceAmountMicros, priceCurrencyCode, formattedPrice);
        this.offerToken = productType + ":" + productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The offers of a subscription, or null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(offerToken, price)) : null;
    }

    /** The offer of a one-time product, or null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType) ? null : new OneTimePurchaseOfferDetails(offerToken, price);
    }

    String getOfferToken() {
        return offerToken;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + productType + ", " + title + ", " + price + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String offerToken;
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(String offerToken, PricingPhase price) {
            this.offerToken = offerToken;
            this.price = price;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase price) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(price));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        @Override
        public String toString() {
            return "SubscriptionOfferDetails{" + offerToken + ", " + pricingPhases.getPricingPhaseList() + "}";
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String formattedPrice;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode, String formattedPrice) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.formattedPrice = formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        @Override
        public String toString() {
            return formattedPrice + " (" + priceAmountMicros + " " + priceCurrencyCode + ")";
        }
    }
}
