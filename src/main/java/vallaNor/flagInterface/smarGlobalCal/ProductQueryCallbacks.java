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
        BillingFlow.consumeActive = false;
        Logger.warn(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5), StringDecoder.decodeMiddle(new byte[] {}, (byte) 0xA5, new byte[] {}) + errorMessage);
        BillingFlow.lastBillingResult = billingResult;
        BillingFlow.readyLatch.countDown();
    }

    @Override
    public void onProductDetails(@NonNull String productId, @NonNull List<ProductDetails> productDetails, boolean isConsumable) {
        if (productDetails == null) {
            BillingFlow.logWithTime(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5));
            BillingFlow.readyLatch.countDown();
            return;
        }

        StringBuffer buffer = new StringBuffer();
        BillingFlow.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {}) + productDetails.size());
        BillingFlow.logWithTime(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5) + productDetails.toString());

        buffer.append(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {})).append(productId).append(StringDecoder.decodeMiddle(new byte[] {}, (byte) 0xA5, new byte[] {}));

        for (int index = 0; index < productDetails.size(); index++) {
            BillingFlow.postProductDetails(productDetails.get(index));
        }

        BillingFlow.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {}) + buffer.toString());
        BillingFlow.consumeActive = true;
        BillingFlow.readyLatch.countDown();
    }

    @Override
    public void onFailure(@NonNull ProductType productType, boolean isConsumable) {
        BillingFlow.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5, new byte[] {}, new byte[] {}) + productType.name());
        BillingFlow.consumeActive = false;
        BillingFlow.readyLatch.countDown();
    }
}
