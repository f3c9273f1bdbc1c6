package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import java.util.ArrayList;

class BillingRestartTask implements Runnable {
    @Override
    public void run() {
        boolean shouldQuery = progressEx.billingService != null && progressEx.enabled;
        if (!shouldQuery) {
            progressEx.postPurchaseError(-1,
                    StringDecoder.decodeMiddle(new byte[] {}, (byte) 0xA5, new byte[] {}));
            return;
        }
        if (progressEx.billingService != null) {
            if (progressEx.purchasedProducts == null) {
                progressEx.purchasedProducts = new ArrayList<>();
            }
            progressEx.purchasedProducts.clear();
            progressEx.purchasesQueried = false;
            progressEx.historyLoaded = false;

            progressEx.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5,
                    new byte[] {}, new byte[] {}));
            progressEx.queryProductDetails(progressEx.activity);
            progressEx.logWithTime(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5));
            progressEx.connectBilling(progressEx.activity);
        }
    }
}
