/*
 * Receives purchase updates from Play Billing and applies each purchase once per registered
 * listener. A non-OK result or a null list becomes a PURCHASE error for all listeners. Otherwise,
 * tokens already stored in the persisted token map with a marker are skipped. Purchased items go
 * to the listener matching callbackKey, which consumes or acknowledges them by SKU type under the
 * autoConsume and autoAcknowledge flags. Pending items have their token saved to that map.
 */
package vallaNor.flagInterface.billing;

import crypto.StringDecoder;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;
import java.util.Map;

class PurchaseUpdateHandler implements PurchasesUpdatedListener {
    /**
     * Compared against each listener's activityKey; while it is null, equals is false for every
     * listener, so nothing is consumed or acknowledged and errors are flagged as not owned.
     */
    public String callbackKey;
    final PurchaseManager owner;

    PurchaseUpdateHandler(PurchaseManager owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases)
    {
        PurchaseManager.log(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -94, new byte[] {}) + billingResult.getResponseCode() + billingResult.getDebugMessage());

        // A null list is treated as a failure even when the code is 0 (OK).
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            if (PurchaseManager.loggingEnabled) {
                PurchaseManager.log(StringDecoder.decodeKeyFirst((byte) -94, new byte[] {}, new byte[] {}) + billingResult.getResponseCode() + StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -94) + billingResult.getDebugMessage());
            }

            for (BillingCallbacks callbacks : PurchaseManager.listeners) {
                callbacks.onError(ProductType.PURCHASE, billingResult, callbacks.activityKey.equals(callbackKey), null);
            }
        } else {
            for (Purchase purchase : purchases) {
                for (BillingCallbacks callbacks : PurchaseManager.listeners) {
                    // The map is reloaded for every purchase and listener pair, so a token saved
                    // as pending earlier in this loop is seen later. With one pending purchase and
                    // two listeners, the first saves the token and the second finds the marker and
                    // skips.
                    Map purchaseTokens = PurchaseManager.getStoredMap();

                    // Tokens already recorded with this marker are skipped
                    if (StringDecoder.decodeKeyFirst((byte) -94, new byte[] {}, new byte[] {}).equals(purchaseTokens.get(purchase.getPurchaseToken()))) {
                        PurchaseManager.log(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -94) + purchase.getSkus().toString());
                        continue;
                    }

                    // Validity is asked of every listener not skipped, before ownership or
                    // purchase state is checked.
                    boolean isValid = callbacks.isPurchaseValid(purchase, callbacks.activityKey.equals(callbackKey));

                    // State 1 is PurchaseState.PURCHASED; only the owning listener handles it, and
                    // only with at least one SKU. The first product then decides the type.
                    if (callbacks.activityKey.equals(callbackKey)
                            && purchase.getPurchaseState() == 1
                            && purchase.getSkus().size() > 0) {

                        String skuType = owner.getSkuType(purchase.getProducts().get(0));

                        PurchaseManager.log(StringDecoder.decodeKeyFirst((byte) -94, new byte[] {}, new byte[] {}) + purchase.getProducts().toString() + StringDecoder.decodeKeyFirst((byte) -94, new byte[] {}, new byte[] {}) + skuType);

                        // With autoConsume set, nothing is consumed or acknowledged here.
                        if (!PurchaseManager.autoConsume) {
                            // For this SKU type, a valid purchase is consumed. An invalid one is
                            // only acknowledged, and only when autoAcknowledge is on and it is not
                            // yet acknowledged.
                            if (StringDecoder.decodeKeyFirst((byte) -94, new byte[] {}, new byte[] {}).equals(skuType)) {
                                if (isValid) {
                                    PurchaseManager.log(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -94, new byte[] {}));
                                    owner.consume(callbackKey, purchase);
                                } else if (PurchaseManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                    PurchaseManager.log(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -94) + skuType);
                                    owner.acknowledgePurchase(callbackKey, purchase);
                                }
                            } else if (StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -94, new byte[] {}).equals(skuType) && PurchaseManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                PurchaseManager.log(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -94) + skuType);
                                owner.acknowledgePurchase(callbackKey, purchase);
                            }
                        }

                    }

                    else if (purchase.getPurchaseState() == 2) {

                        // Pending purchase: record its token
                        Map updatedTokens = PurchaseManager.getStoredMap();
                        // The stored value is the same marker checked above, so later updates
                        // carrying this token are skipped.
                        updatedTokens.put(purchase.getPurchaseToken(), StringDecoder.decodeKeyFirst((byte) -94, new byte[] {}, new byte[] {}));
                        PurchaseManager.saveMap(updatedTokens);

                        Logger.debug(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -94), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -94) + purchase.getSkus().toString());
                        PurchaseManager.log(StringDecoder.decodeKeyFirst((byte) -94, new byte[] {}, new byte[] {}) + purchase.getSkus().toString());

                    }
                }
            }
        }
    }
}
