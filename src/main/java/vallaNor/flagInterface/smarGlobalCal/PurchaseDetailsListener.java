/*
 * Handles the product details query made for a completed purchase and reports its price. It takes
 * the first returned product and converts its price from micros to a decimal amount with a
 * currency. It then schedules two reports, one with the amount and one with the purchase's order
 * id, and sends the purchase event with the product id, event name and source given to the
 * constructor.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.moFont.popAs.EventReporter;

import java.util.List;

class PurchaseDetailsListener implements ProductDetailsResponseListener {
    /**
     * productType decides which offer structure is read: TYPE_SUBS selects subscription phases,
     * and any other value selects the one-time offer.
     */
    final String productType;
    final Purchase purchase;
    final String productId;
    final String eventName;
    final String source;
    final BillingEventHandler handler;

    PurchaseDetailsListener(BillingEventHandler handlerTemp, String productTypeTemp,
                                Purchase purchaseTemp,
                                String productIdTemp,
                                String eventNameTemp, String sourceTemp) {
        productType = productTypeTemp;
        purchase = purchaseTemp;
        productId = productIdTemp;
        eventName = eventNameTemp;
        source = sourceTemp;
        handler = handlerTemp;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                         @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        List<ProductDetails> productDetailsList;

        productDetailsList = queryProductDetailsResult.getProductDetailsList();

        // Only the list is checked, not the billingResult code; a null or empty list means nothing
        // is reported.
        if (productDetailsList != null && productDetailsList.size() > 0) {
            double priceAmount;
            String currency;
            // Only the first product is used, and any further entries are ignored.
            ProductDetails productDetail = productDetailsList.get(0);
            if (PurchaseManager.TYPE_SUBS.equals(productType)) {
                Logger.d(StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) -13),
                        StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) -13) + productDetail.toString());
                // The price comes from the first offer's first pricing phase, so a free-trial
                // phase here reports 0. Missing offers or phases are not checked and throw out of
                // the callback.
                ProductDetails.PricingPhase pricingPhase = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
                // Micros are millionths of the currency unit, so 4990000 gives 4.99. Multiplying
                // by 1.0 makes this a double division; integer division would truncate the result
                // to 4.
                priceAmount = pricingPhase.getPriceAmountMicros() * 1.0 / 1000000;
                currency = pricingPhase.getPriceCurrencyCode();
            } else {
                priceAmount = productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros() * 1.0 / 1000000;
                currency = productDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }
            Logger.i(StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) -13),
                    StringCrypto.decode((byte) -13, new byte[]{}, new byte[]{}) + priceAmount
                            + StringCrypto.decode((byte) -13, new byte[]{}, new byte[]{}) + currency);
            // priceAmount + "" turns the double into a string, for example "4.99".
            EventReporter.scheduleReport(StringCrypto.decode((byte) -13, new byte[]{}, new byte[]{}), priceAmount + "");
            EventReporter.scheduleReport(StringCrypto.unscramble(new byte[]{}, (byte) -13, new byte[]{}), purchase.getOrderId());
            EventReporter.reportEvent(productId, eventName, source, priceAmount, currency);
        }
    }
}
