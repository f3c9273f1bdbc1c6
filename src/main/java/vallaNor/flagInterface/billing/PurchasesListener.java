/*
 * Forwards the list of owned purchases from a billing query straight to
 * PurchaseManager.onPurchasesUpdated, tagged with the activity's key from getActivityKey and a
 * fixed string from CryptoHelper. The response code is not examined, so an error result still
 * passes its list along.
 */
package vallaNor.flagInterface.billing;

import crypto.CryptoHelper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesListener implements PurchasesResponseListener {
    final PurchaseManager manager;
    final Activity activity;

    PurchasesListener(PurchaseManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        manager.onPurchasesUpdated(manager.getActivityKey(activity), CryptoHelper.decodeShort(new byte[]{}, (byte) 4, new byte[]{}), list);
    }
}
