/*
 * Runnable that asks the billing client for details on every configured product of one type. The
 * type string picks the id list, PurchaseManager.inAppSkus or subsSkus, and each id is wrapped
 * with that same product type. The response goes to a ProductDetailsResponseHandler built from
 * this task, which exposes its manager, callbacks and type as fields.
 */
package vallaNor.flagInterface.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class ProductQueryTask implements Runnable {
    final PurchaseManager manager;
    final BillingCallbacks callbacks;
    final String type;

    ProductQueryTask(PurchaseManager manager, BillingCallbacks callbacks, String type) {
        this.manager = manager;
        this.callbacks = callbacks;
        this.type = type;
    }

    @Override
    public void run() {
        // Without a client, the given callbacks, not the global listeners, get onFailure at once
        // and no query is made.
        if (PurchaseManager.billingClient == null) {
            callbacks.onFailure(ProductType.INAPP, true);
            return;
        }
        List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();

        if (type.equals(PurchaseManager.TYPE_INAPP)) {
            for (String productKey : PurchaseManager.inAppSkus) {
                skuList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productKey)
                                .setProductType(PurchaseManager.TYPE_INAPP)
                                .build());
            }
        } else if (type.equals(PurchaseManager.TYPE_SUBS)) {
            for (String productKey : PurchaseManager.subsSkus) {
                skuList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productKey)
                                .setProductType(PurchaseManager.TYPE_SUBS)
                                .build());
            }
        }

        // An unknown type or an empty id list leaves skuList empty; then nothing is queried and no
        // callback fires.
        if (!skuList.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(skuList)
                    .build();

            ProductDetailsResponseHandler handler = new ProductDetailsResponseHandler(this);
            PurchaseManager.billingClient.queryProductDetailsAsync(params, handler);
        }
    }
}
