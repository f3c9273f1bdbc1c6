/*
 * Prepares and starts billing. It enables logging and auto-acknowledge on PurchaseManager, loads
 * three SKU lists into progressEx, registers the subscription and in-app lists, and stores a
 * device id in progressEx.purchaseToken. It then starts PurchaseManager with a BillingEventHandler
 * bound to progressEx.activity. Any exception in these steps goes to postStatusFailure instead of
 * propagating.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;

class StartBillingTask implements Runnable {

    @Override
    public void run() {
        Logger.i(StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) -91),
                StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) -91));
        try {
            /*Установка настроек биллинга*/
            PurchaseManager.setLoggingEnabled(true);
            PurchaseManager.setAutoAcknowledge(true);

            /*Получение списков SKU*/
            progressEx.subscriptionSkus = PurchaseManager.loadList(StringCrypto.decode((byte) -91, new byte[]{}, new byte[]{}));
            progressEx.ownedSkus = PurchaseManager.loadList(StringCrypto.unscramble(new byte[]{}, (byte) -91, new byte[]{}));
            progressEx.pendingSkus = PurchaseManager.loadList(StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) -91));

            // The SKU lists are registered before init runs, so PurchaseManager already holds them
            // when billing starts.
            PurchaseManager.setSubsSkus(progressEx.subscriptionSkus);
            PurchaseManager.setInAppSkus(progressEx.ownedSkus);

            /*Установка device id для биллинга*/
            progressEx.purchaseToken = progressEx.buildDeviceId(progressEx.activity);
            /*Старт биллинга*/
            progressEx.billingService = PurchaseManager.getInstance()
                    .addListener(progressEx.activity, new BillingEventHandler(progressEx.activity)).init(progressEx.activity);
        } catch (Exception e) {
            // Failure code -1 carries the exception message. The steps after the failing one are
            // skipped, so billingService may remain unset.
            progressEx.postStatusFailure(-1, e.getMessage());
        }
    }
}
