/*
 * Handles a purchase query made to restore purchases. It first hands the full list to
 * owner.onPurchasesUpdated under the activity's key. It then consumes each purchase whose first
 * product ID appears in productIds, or that has no product ID at all.
 */
package vallaNor.flagInterface.billing;

import crypto.TextDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseRestoreListener implements PurchasesResponseListener {
    final PurchaseManager owner;
    final Activity activity;
    final List productIds;
    final List offerTokens;

    PurchaseRestoreListener(PurchaseManager owner, Activity activity, List productIds, List offerTokens) {
        this.owner = owner;
        this.activity = activity;
        this.productIds = productIds;
        this.offerTokens = offerTokens;
    }

    @Override
    public void onQueryPurchasesResponse(
            @NonNull BillingResult billingResult,
            @NonNull List<Purchase> purchases
    ) {
            // The response code in billingResult is not checked, so this runs for any result.
            String activityKey = owner.getActivityKey(activity);
            owner.onPurchasesUpdated(activityKey, TextDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 5),purchases);
            if ( purchases != null ) {
                for (Purchase purchase : purchases) {
                    if (purchase.getProducts().size() > 0) {
                        // productIds and offerTokens are paired by position. With productIds [a,
                        // b] and offerTokens [t1], a purchase of b gets index 1, which is not
                        // below size 1, so it is consumed with a null payload. A product not in
                        // productIds gets -1 and is skipped.
                        int index = productIds.indexOf(purchase.getProducts().get(0));
                        if (index != -1) {
                            if (offerTokens != null && index < offerTokens.size()) {
                                owner.consumeWithPayload(activity, purchase, (String) offerTokens.get(index));
                            } else {
                                owner.consumeWithPayload(activity, purchase, null);
                            }
                        }
                    } else {
                        owner.consumeWithPayload(activity, purchase, null);
                    }
                }
            }
    }
}
