/*
 * Receives the result of consuming one purchase and fans it out to every listener in
 * PurchaseManager.listeners. Each listener is flagged by whether its activityKey matches the key
 * given at construction. On OK each listener's onConsume gets the purchase and the token Play
 * returned. On failure each listener receives a CONSUME error, and the result is logged when
 * logging is enabled.
 */
package vallaNor.flagInterface.billing;

import crypto.TextDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class PurchaseConsumeListener implements ConsumeResponseListener {
    private Purchase purchase;
    private String activityKey;
    final PurchaseManager purchaseManager;

    public PurchaseConsumeListener(
            PurchaseManager purchaseManager,
            String activityName,
            Purchase purchase
    ) {
        this.purchaseManager = purchaseManager;
        this.activityKey = activityName;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            for (BillingCallbacks listener:PurchaseManager.listeners) {
                listener.onConsume(purchase,purchaseToken,listener.activityKey.equals(activityKey));
            }
        } else {
            // Handle any other error codes.
            for (BillingCallbacks listener:PurchaseManager.listeners) {
                // The SKU type is passed as null here. The acknowledge path looks it up from the
                // purchase instead.
                listener.onError(ProductType.CONSUME,billingResult,listener.activityKey.equals(activityKey),null);
            }
            if ( PurchaseManager.loggingEnabled )
                PurchaseManager.log( TextDecoder.decodeSecond(new byte[]{}, (byte) -48, new byte[]{}) + responseCode + TextDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) -48) + billingResult.getDebugMessage() );
        }
    }
}
