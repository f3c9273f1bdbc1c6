/*
 * Files one SKU into progressEx state. A SKU ending in a fixed suffix has the suffix stripped, and
 * the base is added to subscriptionSkus; any other SKU is added unchanged to ownedSkus. A list is
 * saved through PurchaseManager.saveList only when it gains a new entry. Without a billing service
 * or connection, it posts a connect error with code -1 and leaves both lists untouched.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;

/**
 * 单个 SKU 同步：带后缀的去掉后缀后记入订阅列表，否则记入已拥有列表。
 */
class SkuSyncTask implements Runnable {
    final String sku;

    SkuSyncTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (progressEx.billingService == null || !progressEx.connected) {
            progressEx.postConnectError(-1, StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5));
            return;
        }
        Logger.logDebug(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5),
                StringCrypto.decryptSecond((byte) 0xA5, new byte[] {}, new byte[] {}) + sku);
        // The suffix is fetched here for the endsWith test and again below for its length; both
        // fetches use the same arguments.
        String suffix = StringCrypto.decryptThird(new byte[] {}, (byte) 0xA5, new byte[] {});
        if (sku.endsWith(suffix)) {
            Logger.logInfo(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5),
                    StringCrypto.decryptThird(new byte[] {}, (byte) 0xA5, new byte[] {}) + sku);
            // The suffix is removed by length: a 10-character SKU ending in a 4-character suffix
            // keeps its first 6 characters, and a SKU equal to the suffix leaves an empty base.
            String baseSku = sku.substring(0, sku.length() - StringCrypto.decryptThird(new byte[] {}, (byte) 0xA5, new byte[] {}).length());
            if (!progressEx.subscriptionSkus.contains(baseSku)) {
                Logger.logInfo(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5),
                        StringCrypto.decryptSecond((byte) 0xA5, new byte[] {}, new byte[] {}) + baseSku);
                progressEx.subscriptionSkus.add(baseSku);
                PurchaseManager.saveList(StringCrypto.decryptSecond((byte) 0xA5, new byte[] {}, new byte[] {}), progressEx.subscriptionSkus);
            }
            // A suffixed SKU returns here, so it never enters ownedSkus, even when its base was
            // already in subscriptionSkus.
            return;
        }
        // Unsuffixed SKUs are only added to ownedSkus and never to pendingSkus.
        if (!progressEx.ownedSkus.contains(sku)) {
            progressEx.ownedSkus.add(sku);
            PurchaseManager.saveList(StringCrypto.decryptThird(new byte[] {}, (byte) 0xA5, new byte[] {}), progressEx.ownedSkus);
        }
    }
}
