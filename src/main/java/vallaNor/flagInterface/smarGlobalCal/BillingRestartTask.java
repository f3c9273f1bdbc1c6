package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import java.util.ArrayList;

class BillingRestartTask implements Runnable {
    @Override
    public void run() {
        boolean shouldQuery = BillingFlow.billingService != null && BillingFlow.enabled;
        if (!shouldQuery) {
            BillingFlow.postPurchaseError(-1,
                    StringDecoder.decodeMiddle(new byte[] {}, (byte) 0xA5, new byte[] {}));
            return;
        }
        if (BillingFlow.billingService != null) {
            if (BillingFlow.purchasedProducts == null) {
                BillingFlow.purchasedProducts = new ArrayList<>();
            }
            BillingFlow.purchasedProducts.clear();
            BillingFlow.purchasesQueried = false;
            BillingFlow.historyLoaded = false;

            BillingFlow.logWithTime(StringDecoder.decodeWithByte((byte) 0xA5,
                    new byte[] {}, new byte[] {}));
            BillingFlow.queryProductDetails(BillingFlow.activity);
            BillingFlow.logWithTime(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xA5));
            BillingFlow.connectBilling(BillingFlow.activity);
        }
    }
}
