/*
 * Runnable that acts on a purchase's state. A PURCHASED purchase is posted as an event, then a
 * PurchaseVerifyTask runs on the host's UI thread. A PENDING one records two tracking events with
 * the order ID and the SKU, appends a note to the shared log buffer and posts a status failure
 * with the state code. Any other state is ignored.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import com.android.billingclient.api.Purchase;

import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

class PurchaseStateTask implements Runnable {
    final String sku;
    final BillingEventHandler owner;
    final StringBuffer log;
    final Purchase purchase;

    PurchaseStateTask(BillingEventHandler owner, Purchase purchase, String sku, StringBuffer log) {
        this.owner = owner;
        this.purchase = purchase;
        this.sku = sku;
        this.log = log;
    }

    @Override
    public void run() {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            progressEx.postPurchaseEvent(purchase);
            // PurchaseVerifyTask is given this task itself rather than only the purchase.
            owner.host.runOnUiThread(new PurchaseVerifyTask(this));
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            EventTracker.track(StringDecoder.decodeLeading(new byte[] {},
                    new byte[] {}, (byte) 0xF3), purchase.getOrderId());
            EventTracker.track(StringDecoder.decodeLeading(new byte[] {},
                    new byte[] {}, (byte) 0xF3), sku);
            log.append(StringDecoder.decodeMiddle(new byte[] {}, (byte) 0xF3,
                    new byte[] {}));
            progressEx.postStatusFailure(purchase.getPurchaseState(), StringDecoder.decodeLeading(new byte[] {},
                    new byte[] {}, (byte) 0xF3));
        }
    }
}
