/*
 * Runnable that takes a purchase and its token and logs the first product ID and the token. It
 * then saves the token through PurchaseManager and hands the signature, product ID, order ID and
 * developer payload to progressEx.strMaHandler. A purchase with no products does nothing.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import com.android.billingclient.api.Purchase;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;

class PurchaseHandlerTask implements Runnable {
    final String token;
    final Purchase purchase;

    PurchaseHandlerTask(Purchase purchase, String token) {
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void run() {
        // Only the first product is used; for a purchase listing several products, only index 0 is
        // passed on.
        if (purchase.getProducts().size() > 0) {
            Logger.debug(StringDecoder.decodeWithByte((byte) 0xA4,
                    new byte[] {}, new byte[] {}),
                    StringDecoder.decodeLeading(new byte[] {},
                            new byte[] {}, (byte) 0xA4) + purchase.getProducts().get(0));
            Logger.debug(StringDecoder.decodeWithByte((byte) 0xA4,
                    new byte[] {}, new byte[] {}),
                    StringDecoder.decodeLeading(new byte[] {},
                            new byte[] {}, (byte) 0xA4) + token);

            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            String orderId = purchase.getOrderId();
            String developerPayload = purchase.getDeveloperPayload();

            // The token is stored before strMaHandler runs, so it is saved even if that handler
            // fails.
            PurchaseManager.saveString(token);
            progressEx.strMaHandler(token, signature, productId, orderId, developerPayload);
        }
    }
}
