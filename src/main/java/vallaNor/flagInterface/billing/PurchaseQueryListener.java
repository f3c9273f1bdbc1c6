/*
 * Forwards the result of a purchase query to every listener in PurchaseManager.listeners. On
 * success each listener gets the whole purchase list through onPurchasesUpdated, with no key flag,
 * so all listeners see identical data. On failure each listener gets a QUERY error, flagged true
 * only where its activityKey equals the key given at construction.
 */
package vallaNor.flagInterface.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseQueryListener implements PurchasesResponseListener {
    final PurchaseManager owner;
    private String activityKey;

    public PurchaseQueryListener(
            PurchaseManager purchaseManager,
            String activityName
    ) {
        this.owner = purchaseManager;
        this.activityKey = activityName;
    }

    @Override
    public void onQueryPurchasesResponse(
            @NonNull BillingResult billingResult,
            @NonNull List<Purchase> purchases
    ) {
        int responseCode = billingResult.getResponseCode();
        // An OK code with an empty list still counts as success and delivers the empty list. A
        // null list is treated as an error even when the code is OK.
        if (responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (BillingCallbacks listener:PurchaseManager.listeners) {
                listener.onPurchasesUpdated(purchases);
            }
        } else {
            // Handle any other error codes.
            for (BillingCallbacks listener:PurchaseManager.listeners) {
                listener.onError(
                        ProductType.QUERY,
                        billingResult,
                        listener.activityKey.equals(activityKey),
                        null
                );
            }
        }
    }
}
