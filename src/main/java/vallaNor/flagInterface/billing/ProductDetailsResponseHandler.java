/*
 * Handles the asynchronous product-details response for a ProductQueryTask, delivering the details
 * list or an error only to that task's own callbacks rather than to every registered listener. On
 * success it logs the debug message, the list size and each product id before delivering the list.
 */
package vallaNor.flagInterface.billing;

import crypto.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;

class ProductDetailsResponseHandler implements ProductDetailsResponseListener {

    /**
     * Supplies both the callbacks to notify and the type passed back with the result.
     */
    final ProductQueryTask task;

    ProductDetailsResponseHandler(ProductQueryTask task)
    {
        this.task = task;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult)
    {
        List<ProductDetails> detailsList = productDetailsResult.getProductDetailsList();

        // Success needs both code 0 (OK) and a non-null list, so OK with a null list is reported
        // as a PRODUCT_DETAILS error. An empty non-null list counts as success and delivers zero
        // items.
        if (billingResult.getResponseCode() == 0 && detailsList != null) {
            Logger.debug(StringDecoder.decodeKeyFirst((byte) -95, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -95) + billingResult.getDebugMessage());
            Logger.debug(StringDecoder.decodeKeyFirst((byte) -95, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -95) + detailsList.size());
            for (ProductDetails details : detailsList) {
                Logger.info(StringDecoder.decodeKeyFirst((byte) -95, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -95, new byte[] {}) + details.getProductId());
            }

            // The trailing true marks the receiver as the owner of this result, since only the
            // task's callbacks are addressed.
            task.callbacks.onProductDetails(task.type, detailsList, true);
        } else {
            task.callbacks.onError(ProductType.PRODUCT_DETAILS, billingResult, true, task.type);

            // Error details are logged only when loggingEnabled is set, unlike the unconditional
            // debug logs on success.
            if (PurchaseManager.loggingEnabled) {
                PurchaseManager.log(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -95, new byte[] {}) + billingResult.getResponseCode() + StringDecoder.decodeKeyFirst((byte) -95, new byte[] {}, new byte[] {}) + billingResult.getDebugMessage());
            }
        }
    }
}
