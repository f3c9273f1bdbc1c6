package vallaNor.flagInterface.smarGlobalCal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import vallaNor.flagInterface.billing.BillingCallbacks;
import vallaNor.flagInterface.billing.ProductType;

import java.util.List;

/**
 * The in-app twin of {@link ProductQueryCallbacks}: hands the in-app product details to the game, records whether
 * the query succeeded in {@code queryPending}, and counts down {@code readyLatch}.
 */
class InAppProductCallbacks extends BillingCallbacks {

    @Override
    public void onError(@NonNull ProductType productType, BillingResult billingResult, boolean acknowledged, String errorMessage) {
        progressEx.queryPending = false;
        progressEx.lastBillingResult = billingResult;
        progressEx.readyLatch.countDown();
    }

    @Override
    public void onProductDetails(@NonNull String productType, @NonNull List<ProductDetails> productDetails, boolean isConsumable) {
        if (productDetails != null) {
            for (ProductDetails details : productDetails) {
                progressEx.postProductDetails(details);
            }
            progressEx.queryPending = true;
        }
        progressEx.readyLatch.countDown();
    }

    @Override
    public void onFailure(@NonNull ProductType productType, boolean isConsumable) {
        progressEx.queryPending = false;
        progressEx.readyLatch.countDown();
    }
}
