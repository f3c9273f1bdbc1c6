/*
 * Starts the purchase queries for the shared progressEx billing state and creates a countdown
 * latch sized to how many queries were started. Without a billing service or connection, it posts
 * an error with code -1, clears referFlag and stops. Otherwise a non-empty SKU list starts its
 * query. An empty list instead sets a flag directly: queryPending for ownedSkus, consumeActive for
 * subscriptionSkus. A CompletionWaiter built with this task is then started on a new thread.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.Logger;

import java.util.concurrent.CountDownLatch;

/**
 * 启动购买查询，并用倒计时锁记录待完成的查询数。
 */
class InitTask implements Runnable {
    @Override
    public void run() {
        if (progressEx.billingService == null || !progressEx.connected) {
            progressEx.postHeapError(-1, StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5));
            progressEx.referFlag = false;
            return;
        }
        Logger.logDebug(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5), StringCrypto.decryptSecond((byte) 0xA5, new byte[] {}, new byte[] {}));
        if (progressEx.billingService != null) {
            int queries = 0;
            if (progressEx.ownedSkus.size() > 0) {
                progressEx.queryPurchaseHistory(progressEx.activity);
                queries++;
            } else {
                progressEx.queryPending = true;
            }
            if (progressEx.subscriptionSkus.size() > 0) {
                progressEx.queryPurchasesAsync(progressEx.activity);
                queries++;
            } else {
                progressEx.consumeActive = true;
            }
            Logger.logDebug(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5), StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5) + queries);
            // The count is 0, 1 or 2: both lists non-empty gives 2, only one non-empty gives 1,
            // both empty gives 0.
            progressEx.readyLatch = new CountDownLatch(queries);
            try {
                // If the waiter thread cannot be started, the error is posted with code -1 and
                // logged; the latch stays as created.
                new Thread(new CompletionWaiter(this)).start();
            } catch (Exception e) {
                progressEx.postHeapError(-1, e.getMessage());
                Logger.logError(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0xA5), e.getMessage());
            }
        }
    }
}
