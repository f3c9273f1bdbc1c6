/*
 * Turns a product details response into a purchase screen: it takes the first product in the list,
 * picks an offer token for it and starts the billing flow on the stored activity. Subscriptions
 * use the token of the first subscription offer, and every other type uses the one-time purchase
 * offer. Failures while building or launching are caught and reported to every registered listener
 * as a subscription failure, flagged for the listener whose activityKey equals the key given at
 * construction.
 */
package vallaNor.flagInterface.billing;

import crypto.CryptoHelper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;

class PurchaseFlowListener implements ProductDetailsResponseListener {
    final PurchaseManager manager;
    final String productType;
    final Activity activity;
    final String callbackKey;

    PurchaseFlowListener(PurchaseManager manager, String productType, Activity activity, String key) {
        this.manager = manager;
        this.productType = productType;
        this.activity = activity;
        this.callbackKey = key;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        try {
            List<ProductDetails> productDetails = queryProductDetailsResult.getProductDetailsList();

            // A null or empty list returns quietly: no flow starts and no listener is told.
            if (productDetails != null && !productDetails.isEmpty()) {
                ImmutableList<BillingFlowParams.ProductDetailsParams> params;
                if (PurchaseManager.TYPE_SUBS.equals(productType)) {
                    // If the subscription offer list is empty or absent, this call throws and the
                    // catch block below reports it; products after the first are ignored.
                    params = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails.get(0))
                                    .setOfferToken(productDetails.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build());
                } else {
                    params = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails.get(0))
                                    .setOfferToken(productDetails.get(0).getOneTimePurchaseOfferDetails().getOfferToken())
                                    .build());
                }
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(params)
                        .setIsOfferPersonalized(true)
                        .build();

                PurchaseManager.billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        } catch (Exception e) {
            Logger.debug(CryptoHelper.decodeShort(new byte[]{}, (byte) 5, new byte[]{}), e.getMessage());
            // ProductType.SUBS is reported even when an in-app purchase failed.
            for (BillingCallbacks listener : PurchaseManager.listeners) {
                listener.onFailure(ProductType.SUBS, listener.activityKey.equals(callbackKey));
            }
        }
    }
}
