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

        if (PurchaseManager.billingClient == null) {
            for (BillingCallbacks callbacks : PurchaseManager.listeners) {
                callbacks.onFailure(ProductType.PRODUCT_DETAILS, callbacks.callbackKey.equals(callbackKey));
            }
            return;
        }

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        if (productType.equals(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 4, new byte[] {}))) {
            for (String sku : PurchaseManager.inAppSkus) {
                Logger.info(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 4, new byte[] {}) + sku);
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 4, new byte[] {}))
                        .build());
            }
        } else if (productType.equals(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4))) {
            for (String sku : PurchaseManager.subsSkus) {
                Logger.info(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4), StringDecoder.decodeKeyFirst((byte) 4, new byte[] {}, new byte[] {}) + sku);
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 4))
                        .build());
            }
        }

        if (!productList.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            PurchaseManager.billingClient.queryProductDetailsAsync(params, new ProductDetailsCallback(productType, callbackKey));
        }
    }
}
