/*
 * Runnable that looks up this purchase's token in the stored map. When the entry matches a marker,
 * it schedules two reports, then deletes the entry and saves the map.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.moFont.popAs.EventReporter;

import java.util.Map;

class PurchaseVerifyTask implements Runnable {
    final PurchaseStateTask task;

    PurchaseVerifyTask(PurchaseStateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Map purchaseMap = PurchaseManager.getStoredMap();
        // A missing token yields null, so the test fails and nothing happens. Removing and saving
        // the entry afterward stops the reports from being scheduled again for the same token.
        if (StringDecoder.decodeB((byte)62, new byte[] {}, new byte[] {}).equals(purchaseMap.get(this.task.purchase.getPurchaseToken()))) {
            EventReporter.scheduleReport(StringDecoder.decodeB((byte)62, new byte[] {}, new byte[] {}), (String)this.task.purchase.getProducts().get(0));
            EventReporter.scheduleReport(StringDecoder.decodeB((byte)62, new byte[] {}, new byte[] {}), this.task.purchase.getOrderId());
            purchaseMap.remove(this.task.purchase.getPurchaseToken());
            PurchaseManager.saveMap(purchaseMap);
        }

    }
}
