/*
 * Handles a purchases query result. On an OK response with a non-null list, each purchase whose
 * first product is in progressEx.pendingSkus has that product added to purchasedProducts and is
 * posted through postPurchaseEvent. Whatever the response, historyLoaded is then set and
 * checkQueryFinished is called, so a failed query still counts as finished.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class QueryPurchasesListener implements PurchasesResponseListener {
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            progressEx.logWithTime(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5) + purchases.size());
            for (Purchase purchase : purchases) {
                progressEx.logWithTime(StringCrypto.decryptSecond((byte) 0xA5, new byte[] {}, new byte[] {}) + purchase.toString());
                // Only the first product is matched; a purchase with no products, or whose first
                // product is not pending, is only logged.
                if (purchase.getProducts().size() > 0 && progressEx.pendingSkus.contains(purchase.getProducts().get(0))) {
                    progressEx.logWithTime(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5) + purchase.getProducts().get(0));
                    progressEx.purchasedProducts.add(purchase.getProducts().get(0));
                    progressEx.postPurchaseEvent(purchase);
                }
            }
        }
        // This runs after every response, error codes included, so the finish check is never
        // skipped.
        progressEx.historyLoaded = true;
        progressEx.checkQueryFinished();
    }
}
