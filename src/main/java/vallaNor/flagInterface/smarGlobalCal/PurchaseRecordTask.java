/*
 * Passes one purchase history record to progressEx.strMaHandler, using its first product as the
 * SKU; a record with no products is ignored.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import com.android.billingclient.api.PurchaseHistoryRecord;

import vallaNor.flagInterface.core.support.Logger;

/**
 * 单条购买历史记录交给 progressEx 处理。
 */
class PurchaseRecordTask implements Runnable {
    final PurchaseHistoryRecord record;

    PurchaseRecordTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        if (record.getProducts().size() > 0) {
            Logger.logError(StringCrypto.decryptSecond((byte) 0xA4, new byte[] {}, new byte[] {}), StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA4) + record.getProducts().get(0));
            // The arguments are the original JSON, the signature, the first product, an empty
            // string and the developer payload; a record with several products still produces one
            // call.
            progressEx.strMaHandler(record.getOriginalJson(), record.getSignature(), record.getProducts().get(0), "", record.getDeveloperPayload());
        }
    }
}
