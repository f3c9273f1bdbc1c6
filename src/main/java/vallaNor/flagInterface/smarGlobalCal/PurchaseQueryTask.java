package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.flagInterface.billing.PurchaseManager;

/**
 * Starts the purchase flow of a registered product: a subscription SKU through the subscription flow, any other
 * through the in-app flow. The result comes back through the billing listener.
 */
class PurchaseQueryTask implements Runnable {
    final String productId;

    PurchaseQueryTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (progressEx.billingService == null || !progressEx.connected) {
            progressEx.postStatusFailure(-1, "");
            return;
        }
        if (PurchaseManager.TYPE_SUBS.equals(progressEx.billingService.getSkuType(productId))) {
            progressEx.billingService.launchSubscription(progressEx.activity, productId);
        } else {
            progressEx.billingService.launchInApp(progressEx.activity, productId);
        }
    }
}
