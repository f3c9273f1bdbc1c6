/*
 * Base listener for billing events whose methods all do nothing, so subclasses override only the
 * events they need; onPurchaseCheck defaults to false and isPurchaseValid to true.
 */
package vallaNor.flagInterface.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class BillingCallbacks {

    /**
     * The response handlers compare this with a key to flag whether an event belongs to this
     * listener's screen; it starts as null.
     */
    public String activityKey = null;

    public void onStart() {}

    public void onLoading(boolean loading) {}

    public boolean onPurchaseCheck(@NonNull String sku, @NonNull Purchase purchase, boolean loading) {
        return false;
    }

    public void onError(@NonNull ProductType type, BillingResult result,
                        boolean skuLoaded, String sku) { }

    public void onProductDetails(@NonNull String type, @NonNull List<ProductDetails> details, boolean skuLoaded) { }

    public void onPurchase(Purchase purchase, boolean needsAck) {}

    /**
     * Returning true by default accepts every purchase unless a subclass adds its own check.
     */
    public boolean isPurchaseValid(@NonNull Purchase purchase, boolean startTrial) { return true; }

    public void onAcknowledge(Purchase purchase) { }

    public void onFailure(@NonNull ProductType type, boolean consumed) {}

    public void onConsume(Purchase purchase, @NonNull String token, boolean token1) {}

    public void onPurchasesUpdated(@NonNull List<Purchase> purchases) {}
}
