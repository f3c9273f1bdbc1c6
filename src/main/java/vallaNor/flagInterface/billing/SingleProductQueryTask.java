/*
 * Runnable that queries details for one product id of the given type and routes the answer to the
 * listener supplied by the caller, such as a PurchaseFlowListener. When the billing client is
 * missing, it returns without telling anyone, so the listener never runs.
 */
package vallaNor.flagInterface.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class SingleProductQueryTask implements Runnable {
    final PurchaseManager manager;
    final String sku;
    final String type;
    final ProductDetailsResponseListener listener;

    SingleProductQueryTask(PurchaseManager manager, String sku, String type, ProductDetailsResponseListener listener) {
        this.manager = manager;
        this.sku = sku;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (PurchaseManager.billingClient == null) {
            return;
        }
        new ArrayList<>();

        List<QueryProductDetailsParams.Product> skuSkuList = new ArrayList<>();
        // The list always holds exactly this one product, so the isEmpty check below always
        // passes.
        skuSkuList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(type)
                        .build());

        if (!skuSkuList.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(skuSkuList)
                    .build();

            PurchaseManager.billingClient.queryProductDetailsAsync(params, listener);
        }
    }
}
