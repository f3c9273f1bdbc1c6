/*
 * Receives Play's reply to acknowledging one purchase and broadcasts it to every listener in the
 * static PurchaseManager.listeners list. Each listener gets a flag that is true only when its
 * activityKey equals the key given at construction. On OK every listener receives onPurchase. On
 * any other code every listener receives an ACKNOWLEDGE error together with the SKU type looked up
 * for the purchase. After that, the code and debug message are logged if logging is enabled.
 */
package vallaNor.flagInterface.billing;

import crypto.TextDecoder;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    private Purchase purchase;
    private String activityKey;
    final PurchaseManager purchaseManager;

    public PurchaseAcknowledgeListener(
            PurchaseManager purchaseManager,
            String activityName,
            Purchase purchase
    ) {
        this.purchaseManager = purchaseManager;
        this.activityKey = activityName;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            for (BillingCallbacks listener:PurchaseManager.listeners) {
                listener.onPurchase(
                        purchase,
                        listener.activityKey.equals(activityKey)
                );
            }
        } else {
            // Handle any other error codes.
            for (BillingCallbacks listener:PurchaseManager.listeners) {
                // A purchase with no product IDs gets an empty SKU type instead, because get(0) on
                // an empty list would throw.
                if (purchase.getProducts().size() > 0) {
                    listener.onError(
                            ProductType.ACKNOWLEDGE,
                            billingResult,
                            listener.activityKey.equals(activityKey),
                            purchaseManager.getSkuType(purchase.getProducts().get(0))
                    );
                } else {
                    listener.onError(
                            ProductType.ACKNOWLEDGE,
                            billingResult,
                            listener.activityKey.equals(activityKey),
                            ""
                    );
                }
            }
            // Logging happens once per reply, after all listeners have been notified.
            if ( PurchaseManager.loggingEnabled )
                PurchaseManager.log( TextDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 50) + responseCode + TextDecoder.decodeSecond(new byte[]{}, (byte) 50, new byte[]{}) + billingResult.getDebugMessage() );
        }
    }
}
