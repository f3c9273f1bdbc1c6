/*
 * Processes one store purchase as a Runnable, routing it by whether its first product id is in the
 * shared progressEx sets as owned and not pending. Other products are checked against
 * purchasedProducts: listed ones have their JSON tested by isNotExpired, may be posted as a
 * purchase update, and are then dropped from the set, while unlisted ones are acknowledged. Owned
 * products kept in PurchaseManager's alternate map trigger an in-app purchase query; its callback
 * runs on the UI thread and either consumes the purchase or posts the update and deletes the map
 * entry. Failures are posted through postConsumeError with code -1.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import androidx.annotation.NonNull;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class PurchaseHandler implements Runnable {
    /**
     * Only the first entry of this purchase's product list is ever read, so an empty list throws
     * and ends in the outer catch.
     */
    final Purchase purchase;
    /**
     * Purchase data passed to isNotExpired and searched for a version string; it is only read
     * here.
     */
    final JSONObject json;

    PurchaseHandler(Purchase purchase, JSONObject json) {
        this.purchase = purchase;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // The first branch runs when either set is null, when the product is missing from
            // ownedSkus, or when it is in pendingSkus. The alternate-map branch needs both sets
            // present, the product owned, and the product not pending.
            if (progressEx.ownedSkus == null || !progressEx.ownedSkus.contains(purchase.getProducts().get(0)) || progressEx.pendingSkus == null || progressEx.pendingSkus.contains(purchase.getProducts().get(0))) {
                Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                        StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}));
                // With no billing service, nothing further happens for this purchase and no error
                // is posted.
                if (progressEx.billingService != null) {
                    try {
                        Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92) + purchase.getProducts().get(0));
                        // Products not listed in purchasedProducts skip verification and go
                        // straight to acknowledgement below.
                        if (progressEx.purchasedProducts.contains(purchase.getProducts().get(0))) {
                            Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                    StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92) + purchase.getProducts().get(0));
                            // Computed once and reused by both version branches that follow.
                            boolean isPurchaseVerified = progressEx.isNotExpired(json);
                            // optString returns an empty string when the key is absent, so a
                            // missing version leads to the blank-version branch instead of
                            // throwing.
                            String jsonVersion = json.optString(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}));
                            Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                    StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92) + jsonVersion);
                            if (!StringHelper.isBlank(jsonVersion)) {
                                Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                        StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92) + isPurchaseVerified);
                                // An unverified purchase whose version equals the compared string
                                // clears the value kept through PurchaseManager.saveString; a
                                // verified one never does.
                                if (!isPurchaseVerified && StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92).equals(jsonVersion)) {
                                    PurchaseManager.saveString("");
                                }
                                // The blank and non-blank version branches post the same update
                                // and close event when verified, with the update posted first;
                                // they differ only in what they log.
                                if (isPurchaseVerified) {
                                    Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                            StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}) + purchase.getProducts().get(0));
                                    progressEx.postPurchaseUpdate((String) purchase.getProducts().get(0),
                                            purchase.getOrderId(),
                                            purchase.getDeveloperPayload());
                                    progressEx.postCloseEvent();
                                }
                            } else {
                                Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                        StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92) + purchase.getProducts().get(0));
                                Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                        StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92) + purchase.getOrderId());
                                Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                        StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}) + purchase.getDeveloperPayload());
                                if (isPurchaseVerified) {
                                    progressEx.postPurchaseUpdate((String) purchase.getProducts().get(0),
                                            purchase.getOrderId(),
                                            purchase.getDeveloperPayload());
                                    progressEx.postCloseEvent();
                                    Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                            StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                                }
                            }
                            // The entry is removed whether or not verification passed, so a later
                            // run for the same product takes the acknowledge path unless it is
                            // added again.
                            progressEx.purchasedProducts.remove(purchase.getProducts().get(0));
                            Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                    StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}));
                        } else {
                            Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                    StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}) + purchase.getProducts().get(0));
                            progressEx.billingService.acknowledge(progressEx.activity, purchase);
                        }
                    } catch (Exception e) {
                        Logger.logError(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}), e.getMessage());
                        // The exception is turned into a consume error with code -1; because this
                        // inner catch handles it, the outer catch does not post a second error.
                        progressEx.postConsumeError(-1, e.getMessage());
                    }
                }
            } else {
                // The same map instance is captured by the callback below, which may remove an
                // entry and write the map back later.
                Map<String, String> tempAltMap = PurchaseManager.getAltStoredMap();
                for (String k : tempAltMap.keySet()) {
                    Logger.logError(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                            StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}) + k
                                    + StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}) + tempAltMap.get(k));
                }
                // Products with no entry in the map are left alone and no error is posted.
                if (tempAltMap.containsKey(purchase.getProducts().get(0))) {
                    Logger.logError(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                            StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -92) + purchase.getProducts().get(0));
                    // Check the stored product against the purchases the store reports
                    if (!progressEx.billingService.queryInAppForActivity(progressEx.activity, new PurchasesResponseListener() {
                        // Handling is moved onto the activity's UI thread before any events are
                        // posted or the stored map is changed.
                        @Override public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            progressEx.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null list counts as a failed query and is reported with
                                    // code -1; the BillingResult code is never checked.
                                    if (list == null) {
                                        Logger.logError(StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}),
                                                StringCrypto.decryptKeyFirst((byte) -82, new byte[]{}, new byte[]{}));
                                        progressEx.postConsumeError(-1,
                                                StringCrypto.decryptKeyFirst((byte) -82, new byte[]{}, new byte[]{}));
                                    } else {
                                        // Linear scan over first product ids. For example, with
                                        // stored product A and reported purchases [B, A], has
                                        // becomes true on the second entry and the loop stops.
                                        boolean has = false;
                                        for (Purchase p : list) {
                                            if (p.getProducts().get(0).equals(purchase.getProducts().get(0))) {
                                                has = true;
                                                break;
                                            }
                                        }
                                        Logger.logDebug(StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}),
                                                StringCrypto.decryptKeyFirst((byte) -82, new byte[]{}, new byte[]{}) + has);
                                        if (has) {
                                            Logger.logError(StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}),
                                                    StringCrypto.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -82));
                                            // The store still reports the purchase, so it is
                                            // consumed. The null check is repeated because this
                                            // code runs later, on the UI thread.
                                            if (progressEx.billingService != null) progressEx.billingService.consumeForActivity(progressEx.activity, purchase);
                                        } else {
                                            Logger.logDebug(StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}),
                                                    StringCrypto.decryptKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}));
                                            // The store no longer reports it, so the update is
                                            // posted and the entry is removed, then the smaller
                                            // map is saved. A later run then finds no entry and
                                            // skips the query.
                                            progressEx.postPurchaseUpdate((String) purchase.getProducts().get(0),
                                                    purchase.getOrderId(),
                                                    purchase.getDeveloperPayload());
                                            tempAltMap.remove(purchase.getProducts().get(0));
                                            PurchaseManager.saveAltMap(tempAltMap);
                                        }
                                    }
                                }
                            });
                        }
                    })) {
                        // A false return means the query did not start, and this is reported at
                        // once with code -1 instead of waiting for the callback.
                        Logger.logDebug(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}),
                                StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}));
                        progressEx.postConsumeError(-1,
                                StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}));
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures from the branch checks and the alternate-map branch, such as an
            // empty product list; the error is posted before it is logged.
            progressEx.postConsumeError(-1, e.getMessage());
            Logger.logError(StringCrypto.decryptKeyFirst((byte) -92, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
