/*
 * Billing purchase-query listener that moves handling of the returned purchases onto the
 * activity's UI thread.
 */
package vallaNor.flagInterface.smarGlobalCal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.util.List;

class PurchaseQueryListener implements PurchasesResponseListener {
   final BaseActivity activity;

   PurchaseQueryListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {
      this.activity.runOnUiThread(new PurchaseProcessor(this, purchaseList));
   }
}
