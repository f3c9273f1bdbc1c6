/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, PBL 8 API), which needs the Play Store on a
 * device. Only the members that this app calls. It holds its products and purchases in memory: it connects, lists
 * product details for the registered ids asked (none for an unknown id), and answers unpaid: a purchase flow ends
 * USER_CANCELED and no purchase is owned; a purchase not in the purchased state is not acknowledged. Tests alone
 * may register products and owned purchases (registerProduct, registerOwnedPurchase, reset); no production path
 * calls them. A purchase flow for a product with a registered owned purchase ends OK with that purchase. Listeners
 * are answered later on the main thread, as the library does.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() { }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() { }
    }

    /** Products by id, and owned purchases by token with their product type. */
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static final Map<String, String> ownedTypes = new LinkedHashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    /** Test hook: a product that product-detail queries list with this title, description and price. */
    public static synchronized void registerProduct(String productId, String productType, String title, String description,
                                                    long priceAmountMicros, String priceCurrencyCode, String formattedPrice) {
        products.put(productId, new ProductDetails(productId, productType, title, description,
                priceAmountMicros, priceCurrencyCode, formattedPrice));
    }

    /** Test hook: a purchase the user owns; queries of its product type list it and a purchase flow for its product returns it. */
    public static synchronized void registerOwnedPurchase(String productType, Purchase purchase) {
        owned.put(purchase.getPurchaseToken(), purchase);
        ownedTypes.put(purchase.getPurchaseToken(), productType);
    }

    /** Test hook: forgets every product and purchase. */
    public static synchronized void reset() {
        products.clear();
        owned.clear();
        ownedTypes.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        answer(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? result(BillingResponseCode.OK, "") : disconnected();
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            answer(() -> listener.onProductDetailsResponse(disconnected(), new QueryProductDetailsResult(new ArrayList<>())));
            return;
        }
        List<ProductDetails> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = products.get(product.getProductId());
                if (details != null && Objects.equals(details.getProductType(), product.getProductType())) {
                    list.add(details);
                }
            }
        }
        answer(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(list)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            answer(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
                if (Objects.equals(params.getProductType(), ownedTypes.get(entry.getKey()))) {
                    list.add(entry.getValue());
                }
            }
        }
        answer(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        BillingFlowParams.ProductDetailsParams item = params.getProductDetailsParamsList().get(0);
        ProductDetails details = item.getProductDetails();
        if (!details.getOfferToken().equals(item.getOfferToken())) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "offer token does not belong to " + details.getProductId());
        }
        Purchase bought = null;
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned.values()) {
                if (purchase.getProducts().contains(details.getProductId())) {
                    bought = purchase;
                }
            }
            BillingFlowParams.SubscriptionUpdateParams update = params.getSubscriptionUpdateParams();
            if (bought != null && update != null && !Objects.equals(update.getOldPurchaseToken(), bought.getPurchaseToken())) {
                owned.remove(update.getOldPurchaseToken());
                ownedTypes.remove(update.getOldPurchaseToken());
            }
        }
        final Purchase answer = bought;
        if (answer == null) {
            answer(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "purchase flow cancelled"), null));
        } else {
            answer(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(answer)));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult res;
        synchronized (BillingClient.class) {
            Purchase purchase = owned.get(params.getPurchaseToken());
            if (!ready) {
                res = disconnected();
            } else if (purchase == null) {
                res = result(BillingResponseCode.ITEM_NOT_OWNED, "not owned");
            } else if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                res = result(BillingResponseCode.DEVELOPER_ERROR, "purchase is not in the purchased state");
            } else {
                try {
                    JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                    owned.put(params.getPurchaseToken(), new Purchase(json.toString(), purchase.getSignature()));
                    res = result(BillingResponseCode.OK, "");
                } catch (JSONException e) {
                    res = result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage());
                }
            }
        }
        final BillingResult answer = res;
        answer(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult res;
        synchronized (BillingClient.class) {
            if (!ready) {
                res = disconnected();
            } else if (owned.remove(params.getPurchaseToken()) == null) {
                res = result(BillingResponseCode.ITEM_NOT_OWNED, "not owned");
            } else {
                ownedTypes.remove(params.getPurchaseToken());
                res = result(BillingResponseCode.OK, "");
            }
        }
        final BillingResult answer = res;
        answer(() -> listener.onConsumeResponse(answer, params.getPurchaseToken()));
    }

    private void answer(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        private Builder() { }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(this);
        }
    }
}
