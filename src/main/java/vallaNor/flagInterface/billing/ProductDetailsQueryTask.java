/*
 * Builds a product-details query from either the in-app or the subscription SKU list held
 * statically in PurchaseManager and sends it asynchronously on the shared billing client. Results
 * go to a ProductDetailsCallback built with the same product type and callback key. If no client
 * exists when the task runs, every listener gets a PRODUCT_DETAILS failure instead. Only the
 * listener whose activityKey equals callbackKey gets that failure flagged true.
 */
package vallaNor.flagInterface.billing;

import crypto.StringDecoder;

import com.android.billingclient.api.QueryProductDetailsParams;

import vallaNor.flagInterface.core.support.Logger;

import java.util.ArrayList;
import java.util.List;

class ProductDetailsQueryTask implements Runnable {
    final PurchaseManager owner;
    final String callbackKey;
    final String productType;

    ProductDetailsQueryTask(PurchaseManager owner, String callbackKey, String productType)
    {
        this.owner = owner;
        this.callbackKey = callbackKey;
        this.productType = productType;
    }

    @Override
    public void run()
    {

        // The static client is read when the task runs, so a null here ends the task after
        // notifying listeners, and nothing is queried.
        if (PurchaseManager.billingClient == null) {
            for (BillingCallbacks callbacks : PurchaseManager.listeners) {
                callbacks.onFailure(ProductType.PRODUCT_DETAILS, callbacks.activityKey.equals(callbackKey));
            }
            return;
        }

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Any productType other than TYPE_INAPP or TYPE_SUBS leaves productList empty, so no query
        // is sent and no callback fires.
        if (productType.equals(PurchaseManager.TYPE_INAPP)) {
            for (String sku : PurchaseManager.inAppSkus) {
                Logger.info(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 4, new byte[] {}) + sku);
                // Each SKU becomes one Product entry with the matching type, so two configured
                // SKUs produce a two-item query.
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(PurchaseManager.TYPE_INAPP)
                        .build());
            }
        } else if (productType.equals(PurchaseManager.TYPE_SUBS)) {
            for (String sku : PurchaseManager.subsSkus) {
                Logger.info(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4), StringDecoder.decodeKeyFirst((byte) 4, new byte[] {}, new byte[] {}) + sku);
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(PurchaseManager.TYPE_SUBS)
                        .build());
            }
        }

        // An empty SKU list also sends nothing, and listeners receive neither a failure nor a
        // result for this run.
        if (!productList.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            // Product type and callbackKey travel with the callback so the asynchronous response
            // can be attributed to the requesting listener.
            PurchaseManager.billingClient.queryProductDetailsAsync(params, new ProductDetailsCallback(productType, callbackKey));
        }
    }
}
