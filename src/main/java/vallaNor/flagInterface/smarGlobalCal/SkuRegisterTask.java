/*
 * Adds one SKU to both progressEx.pendingSkus and progressEx.ownedSkus. Each list is saved through
 * PurchaseManager.saveList under its own key, but only when the SKU was newly added to it. Without
 * a billing service or connection, it posts a connect error with code -1 and changes nothing.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;

/**
 * 单个 SKU 注册：记入待处理列表与已拥有列表。
 */
class SkuRegisterTask implements Runnable {
    final String sku;

    SkuRegisterTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (progressEx.billingService == null || !progressEx.connected) {
            progressEx.postConnectError(-1, StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5));
            return;
        }
        Logger.logDebug(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5), StringCrypto.decryptSecond((byte) 0xA5, new byte[] {}, new byte[] {}) + sku);
        // The contains checks keep repeat registrations from adding duplicates and skip saves when
        // nothing changed; the two lists are checked independently.
        if (!progressEx.pendingSkus.contains(sku)) {
            progressEx.pendingSkus.add(sku);
            PurchaseManager.saveList(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5), progressEx.pendingSkus);
        }
        if (!progressEx.ownedSkus.contains(sku)) {
            progressEx.ownedSkus.add(sku);
            PurchaseManager.saveList(StringCrypto.decryptThird(new byte[] {}, (byte) 0xA5, new byte[] {}), progressEx.ownedSkus);
        }
    }
}
