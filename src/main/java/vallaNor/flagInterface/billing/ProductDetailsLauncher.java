/*
 * Takes the asynchronous product-details reply for one SKU and opens the Google Play purchase
 * screen for it, relative to an existing purchase. If the first returned product matches the
 * purchase's first product ID, a plain flow is launched. Otherwise a subscription-replacement flow
 * is launched that carries the old purchase token. Both paths use the first product details and
 * its first subscription offer token. Any exception is logged and reported as a PRODUCT_DETAILS
 * failure to every listener in the static PurchaseManager.listeners list.
 */
package vallaNor.flagInterface.billing;

import crypto.TextDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;

/**
 * The purchase must be non-null, because both branches read its products or purchase token. The
 * sku is used only to flag which listeners a failure belongs to.
 */
class ProductDetailsLauncher implements ProductDetailsResponseListener {
    final PurchaseManager purchaseManager;
    final Purchase purchase;
    final Activity activity;
    final String sku;

    ProductDetailsLauncher(PurchaseManager purchaseManager, Purchase purchase, Activity activity, String sku) {
        this.purchaseManager = purchaseManager;
        this.purchase = purchase;
        this.activity = activity;
        this.sku = sku;
    }

    // Called async.  Receive productDetailsList and launch the billing flow for it
    @Override
    public void onProductDetailsResponse(
            @NonNull BillingResult billingResult,
            @NonNull QueryProductDetailsResult queryProductDetailsResult
    ) {
        try {
            List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
            // A null or empty list ends the call silently: no flow is launched and no listener is
            // told.
            if (productDetailsList == null || productDetailsList.isEmpty()) {
                //product does not exist
            } else {
                // Only the first entry of each list is compared. When the purchase has no product
                // IDs, the size check short-circuits and the replacement branch runs, so get(0)
                // never throws here.
                if (purchase.getProducts().size() > 0 && productDetailsList.get(0).getProductId().equals(
                        purchase.getProducts().get(0))) {

                    // Same product as the existing purchase: plain purchase flow with its first offer
                    ImmutableList productDetailsParamsList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetailsList.get(0))
                                    .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build()
                    );

                    // setIsOfferPersonalized(true) tells Play to show its disclosure that the
                    // price is personalized. The replacement branch below sets the same flag.
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setIsOfferPersonalized(true)
                            .build();

                    // Launch the billing flow.
                    PurchaseManager.billingClient.launchBillingFlow(activity, billingFlowParams);
                } else {
                    // Other product: replace the existing subscription with it
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                            .setOldPurchaseToken(purchase.getPurchaseToken())
                                            .setSubscriptionReplacementMode(1)
                                            .build())
                            .setProductDetailsParamsList(ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetailsList.get(0))
                                            .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                            .build()
                            ))
                            .setIsOfferPersonalized(true)
                            .build();
                    // Launch the billing flow. This opens subscription upgrade dialog
                    PurchaseManager.billingClient.launchBillingFlow(activity, billingFlowParams);
                }
            }
        } catch ( Exception ex ) {
            // Reached for any exception above. For example, a product without subscription offers
            // makes getSubscriptionOfferDetails() return null, and the chained get(0) then throws.
            // A null exception message is appended as the text "null".
            Logger.error( TextDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 4), TextDecoder.decodeThird((byte) 4, new byte[]{}, new byte[]{}) + ex.getMessage() );
            // Every listener is notified, but the boolean is true only for listeners whose
            // activityKey equals the sku this launcher was built for.
            for (BillingCallbacks listener:PurchaseManager.listeners) {
                listener.onFailure(ProductType.PRODUCT_DETAILS,listener.activityKey.equals(sku));
            }
        }
    }
}
