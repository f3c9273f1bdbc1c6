package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import com.android.billingclient.api.ProductDetails;

import vallaNor.flagInterface.core.support.AdLogger;

class ProductInfoTask implements Runnable {

    final ProductDetails productDetails;

    ProductInfoTask(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public void run() {
        String productId = productDetails.getProductId();
        String price = StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) -92);/*Установка цены по умолчанию*/
        try {
            AdLogger.d(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}),
                    StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + productDetails.toString());
            if (StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}).equals(productDetails.getProductType())) {
                for (ProductDetails.SubscriptionOfferDetails offerDetails : productDetails.getSubscriptionOfferDetails()) {
                    AdLogger.d(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}),
                            StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + offerDetails.toString());
                    for (ProductDetails.PricingPhase pricingPhase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                        if (pricingPhase.getPriceAmountMicros() > 0) {
                            price = pricingPhase.getFormattedPrice();
                            break;
                        }
                    }
                }
            } else {
                price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        } catch (Exception e) {
            AdLogger.e(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}), e.getMessage());
        }
        /*Установка названия и описния продукта*/
        String title = productDetails.getTitle();
        String description = productDetails.getDescription();
        AdLogger.d(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}),
                StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + productId
                        + StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}) + price
                        + StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}) + title
                        + StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + description);
        progressEx.reportProductInfo(productId, price, title, description);
    }
}
