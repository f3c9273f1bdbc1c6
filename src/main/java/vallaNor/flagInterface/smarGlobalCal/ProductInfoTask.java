/*
 * Turns one ProductDetails into a product id, a display price, a title and a description, then
 * hands all four to progressEx.arraFo. The price starts as a default string and is replaced by the
 * billing library's formatted price when one is found. Any exception while reading offers is
 * logged and leaves the default in place, so arraFo is still called.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import com.android.billingclient.api.ProductDetails;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;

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
            Logger.d(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}),
                    StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + productDetails.toString());
            // Subscriptions carry their prices in offers and pricing phases, while other product
            // types use the single one-time offer.
            if (PurchaseManager.TYPE_SUBS.equals(productDetails.getProductType())) {
                for (ProductDetails.SubscriptionOfferDetails offerDetails : productDetails.getSubscriptionOfferDetails()) {
                    Logger.d(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}),
                            StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + offerDetails.toString());
                    // Within one offer, the first phase with a positive amount wins, which skips
                    // zero-cost trial phases. The break leaves only this inner loop, so a later
                    // offer with a paid phase overwrites the price. Example: offer A has phases of
                    // 0 and 4.99 and offer B has 2.99, so B's 2.99 is kept.
                    for (ProductDetails.PricingPhase pricingPhase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                        if (pricingPhase.getPriceAmountMicros() > 0) {
                            price = pricingPhase.getFormattedPrice();
                            break;
                        }
                    }
                }
            } else {
                // If there is no one-time offer, the call on its result throws inside the try and
                // the default price remains.
                price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        } catch (Exception e) {
            Logger.e(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}), e.getMessage());
        }
        /*Установка названия и описния продукта*/
        String title = productDetails.getTitle();
        // The title and description are read outside the try, so they are passed on even when the
        // price lookup failed.
        String description = productDetails.getDescription();
        Logger.d(StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}),
                StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + productId
                        + StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}) + price
                        + StringCrypto.decode((byte) -92, new byte[]{}, new byte[]{}) + title
                        + StringCrypto.unscramble(new byte[]{}, (byte) -92, new byte[]{}) + description);
        progressEx.arraFo(productId, price, title, description);
    }
}
