package vallaNor.flagInterface.billing;

import crypto.CryptoHelper;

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
        if (PurchaseManager.billingClient == null) {
            callbacks.onFailure(ProductType.INAPP, true);
            return;
        }
        List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();

        if (type.equals(CryptoHelper.decodeShort(new byte[]{}, (byte) 4, new byte[]{}))) {
            for (String productKey : PurchaseManager.inAppSkus) {
                skuList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productKey)
                                .setProductType(CryptoHelper.decodeShort(new byte[]{}, (byte) 4, new byte[]{}))
                                .build());
            }
        } else if (type.equals(CryptoHelper.decode(new byte[]{}, new byte[]{}, (byte) 4))) {
            for (String productKey : PurchaseManager.subsSkus) {
                skuList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productKey)
                                .setProductType(CryptoHelper.decode(new byte[]{}, new byte[]{}, (byte) 4))
                                .build());
            }
        }

        if (!skuList.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(skuList)
                    .build();

            ProductDetailsResponseHandler handler = new ProductDetailsResponseHandler(this);
            PurchaseManager.billingClient.queryProductDetailsAsync(params, handler);
        }
    }
}
