/*
 * Billing callbacks for a product-details query, each writing its outcome into progressEx's static
 * fields. Every path, whether error, null result, success or failure, ends with
 * readyLatch.countDown(), so a thread waiting on that latch is released once a callback fires.
 * consumeActive is set true only when details arrive, and false on error or failure. onError also
 * stores the BillingResult in lastBillingResult.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import vallaNor.flagInterface.billing.BillingCallbacks;
import vallaNor.flagInterface.billing.ProductType;
import vallaNor.flagInterface.core.support.Logger;

import java.util.List;

class ProductQueryCallbacks extends BillingCallbacks {

    @Override
    public void onError(@NonNull ProductType productType, BillingResult billingResult, boolean acknowledged, String errorMessage) {
        progressEx.consumeActive = false;
        Logger.warn(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5), StringDecoder.decodeMiddle(new byte[] {}, (byte) 0xA5, new byte[] {}) + errorMessage);
        progressEx.lastBillingResult = billingResult;
        progressEx.readyLatch.countDown();
    }

    @Override
    public void onProductDetails(@NonNull String productId, @NonNull List<ProductDetails> productDetails, boolean isConsumable) {
        // Despite the @NonNull annotation, a null list is checked here. The latch is still counted
        // down so a waiter does not block, while consumeActive is left unchanged.
        if (productDetails == null) {
            progressEx.logWithTime(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5));
            progressEx.readyLatch.countDown();
            return;
        }

        StringBuffer buffer = new StringBuffer();
        progressEx.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {}) + productDetails.size());
        progressEx.logWithTime(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5) + productDetails.toString());

        buffer.append(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {})).append(productId).append(StringDecoder.decodeMiddle(new byte[] {}, (byte) 0xA5, new byte[] {}));

        // Each ProductDetails is posted separately in list order; with three entries,
        // postProductDetails runs three times before the flag is set.
        for (int index = 0; index < productDetails.size(); index++) {
            progressEx.postProductDetails(productDetails.get(index));
        }

        progressEx.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {}) + buffer.toString());
        // Set before countDown, so a thread released by the latch already sees the flag as true.
        progressEx.consumeActive = true;
        progressEx.readyLatch.countDown();
    }

    @Override
    public void onFailure(@NonNull ProductType productType, boolean isConsumable) {
        progressEx.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {}) + productType.name());
        progressEx.consumeActive = false;
        progressEx.readyLatch.countDown();
    }
}
