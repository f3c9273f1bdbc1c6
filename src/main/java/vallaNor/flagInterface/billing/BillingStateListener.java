/*
 * Reacts to the Play Billing connection lifecycle for one product type. When setup succeeds, it
 * tells every registered callback that loading has begun and asks the owning PurchaseManager to
 * refresh in-app purchases and query subscriptions. It also queries in-app purchases, routing that
 * query's result back through owner.onPurchasesUpdated. When setup fails, it logs the response
 * code and debug message and reports a SETUP error to every callback. A disconnect calls onStart
 * on every callback and logs.
 */
package vallaNor.flagInterface.billing;

import crypto.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;

/**
 * One instance is bound to a single owner and productType, and productType doubles as the key
 * matched against each listener's activityKey.
 */
class BillingStateListener implements BillingClientStateListener {
    final PurchaseManager owner;
    final String productType;

    BillingStateListener(PurchaseManager owner, String productType)
    {
        this.owner = owner;
        this.productType = productType;

    }

    @Override
    public void onBillingServiceDisconnected()
    {
        // Each listener in the shared static PurchaseManager.listeners gets onStart, and no
        // reconnect is attempted here.
        for (BillingCallbacks callbacks : PurchaseManager.listeners) {
            callbacks.onStart();
        }

        PurchaseManager.log(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 4, new byte[] {}));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult)
    {
        Logger.verbose(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4));

        // Response code 0 is BillingResponseCode.OK in the Play Billing library, and any other
        // code takes the error branch.
        if (billingResult.getResponseCode() == 0) {
            for (BillingCallbacks callbacks : PurchaseManager.listeners) {
                // The flag is true only for the callback registered under the same key as
                // productType, so only that one treats the event as its own.
                callbacks.onLoading(callbacks.activityKey.equals(productType));
            }

            owner.refreshInAppPurchases(productType);
            owner.querySubsWhenReady(productType);
            owner.queryInAppPurchases(productType, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases)
                {
                    // The query's own BillingResult is not checked; the purchase list is forwarded
                    // as is, tagged with a decoded label.
                    owner.onPurchasesUpdated(productType, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -69, new byte[] {}), purchases);
                }
            });

        } else {
            PurchaseManager.log(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4) + billingResult.getResponseCode());
            PurchaseManager.log(StringDecoder.decodeKeyFirst((byte) 4, new byte[] {}, new byte[] {}) + billingResult.getDebugMessage());

            for (BillingCallbacks result : PurchaseManager.listeners) {
                // Null is passed as the last argument because a setup failure concerns no
                // particular product type.
                result.onError(ProductType.SETUP, billingResult, result.activityKey.equals(productType), null);
            }
        }
    }
}
