/*
 * Receives the result of a product details query for one sku and passes it on to every listener in
 * PurchaseManager.listeners. A non-OK response code or a null list becomes onError for each
 * listener, with a log line when logging is enabled; otherwise the details are logged and passed
 * on through onProductDetails. Each listener also gets a flag saying whether its activityKey
 * equals the type given at construction.
 */
package vallaNor.flagInterface.billing;

import crypto.CryptoHelper;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;

class ProductDetailsCallback implements ProductDetailsResponseListener {

    /**
     * The sku goes to the listeners unchanged; type is only matched against each listener's
     * activityKey, never against the product type.
     */
    private String sku;
    private String type;

    public ProductDetailsCallback(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        List<ProductDetails> productDetails = queryProductDetailsResult.getProductDetailsList();

        // Both failure conditions share one branch, so listeners can tell a failed request from a
        // missing list only by the result code.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetails == null) {
            for (BillingCallbacks listener : PurchaseManager.listeners) {
                listener.onError(ProductType.INAPP, billingResult, listener.activityKey.equals(type), sku);
            }
            if (PurchaseManager.loggingEnabled) {
                PurchaseManager.log(CryptoHelper.decodeKeyed((byte) -100, new byte[]{}, new byte[]{})+billingResult.getResponseCode()+CryptoHelper.decodeKeyed((byte) -100, new byte[]{}, new byte[]{})+billingResult.getDebugMessage());
            }
        } else {
            Logger.debug(CryptoHelper.decode(new byte[]{}, new byte[]{}, (byte) -100), CryptoHelper.decode(new byte[]{}, new byte[]{}, (byte) -100)+billingResult.getDebugMessage());
            Logger.debug(CryptoHelper.decode(new byte[]{}, new byte[]{}, (byte) -100), CryptoHelper.decode(new byte[]{}, new byte[]{}, (byte) -100)+productDetails.size());
            for (ProductDetails product : productDetails) {
                Logger.debug(CryptoHelper.decode(new byte[]{}, new byte[]{}, (byte) -100), CryptoHelper.decodeKeyed((byte) -100, new byte[]{}, new byte[]{})+product.getProductId());
            }

            for (BillingCallbacks listener : PurchaseManager.listeners) {
                listener.onProductDetails(sku, productDetails, listener.activityKey.equals(type));
            }
        }
    }
}
