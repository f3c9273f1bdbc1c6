package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import vallaNor.flagInterface.billing.BillingCallbacks;
import vallaNor.flagInterface.billing.ProductType;
import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.moFont.popAs.Worker;
import vallaNor.moFont.popAs.EventReporter;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;

class BillingEventHandler extends BillingCallbacks {

    BaseActivity host;

    public BillingEventHandler(BaseActivity host) {
        this.host = host;
    }

    private String purchaseStateName(int purchaseState) {
        switch (purchaseState) {
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{});
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{});
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{});
        }
        return StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c));
    }

    @Override
    public void onLoading(boolean purchaseOrQuery) {
        progressEx.logWithTime(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}));
        progressEx.loading = true;
        host.runOnUi(new ImmutableInitTask(this));
        progressEx.connectBilling(host);
    }

    @Override
    public boolean onPurchaseCheck(@NonNull String orderId, @NonNull Purchase purchase, boolean purchaseOrQuery) {
        StringBuffer tempResult = new StringBuffer();
        if (purchase == null) {
            progressEx.logWithTime(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}));
            return true;
        }
        tempResult.append(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}) + orderId + StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c)
                + purchase.getProducts().toString()
                + StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + purchaseStateName(purchase.getPurchaseState())
                + StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}));
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + tempResult.toString());
        // true unless the first product is already in pendingSkus
        return purchase.getProducts().size() <= 0 || !progressEx.pendingSkus.contains(purchase.getProducts().get(0));
    }

    @Override
    public void onError(@NonNull ProductType type ,BillingResult result, boolean purchaseOrQuery, String message) {
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c) + type.name() + StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{})
                + result.getResponseCode() + StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c)
                + result.getDebugMessage() + StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}) + message);
        if (progressEx.activity == null) {
            Logger.logMessage(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}));
            return;
        }
        switch (type) {
            case PURCHASE:
                progressEx.postStatusFailure(result.getResponseCode(), result.getDebugMessage());
                break;
            case QUERY:
                Logger.logMessage(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c) + message);
                break;
            case CONSUME:
                progressEx.postConsumeError(result.getResponseCode(), result.getDebugMessage());
                break;
            case SETUP:
                progressEx.postSetupError(result.getResponseCode(), result.getDebugMessage());
                break;
        }
    }

    @Override
    public void onProductDetails(@NonNull String productType, @NonNull List<ProductDetails> productDetailsList, boolean isQuerySucc) {
        if (!isQuerySucc) return;
        if (productDetailsList == null) {
            progressEx.logWithTime(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c));
            return;
        }
        StringBuffer tempResult = new StringBuffer();
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + productDetailsList.size());
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c) + productDetailsList.toString());
        tempResult.append(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + productType
                + StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}));
        for (int n = 0 ; n < productDetailsList.size() ; n++) {
            progressEx.postProductDetails(productDetailsList.get(n));
        }
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + tempResult.toString());
    }

    @Override
    public void onPurchase(Purchase purchase, boolean isMain) {
        for (String productId : purchase.getProducts()) {
            EventReporter.scheduleReport(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}), productId);
            EventReporter.scheduleReport(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c), purchase.getOrderId());
            progressEx.logWithTime(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c));
            progressEx.postPurchaseUpdate(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public boolean isPurchaseValid(@NonNull Purchase purchase, boolean isMain) {
        StringBuffer reString = new StringBuffer();
        if (purchase.getProducts().size() == 0) {
            progressEx.postConsumeError(-1, StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}));
        } else {
            String type = progressEx.billingService.getSkuType(purchase.getProducts().get(0));
            String purchaseJson = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String sku = purchase.getProducts().get(0);
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED &&
                    purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                reString.append(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}));
                progressEx.postConsumeError(purchase.getPurchaseState(),StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}));
            } else {
                reString.append(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c));
                // 在这里记录购买情况
                Worker.getInstance().recordResult(sku);
                Logger.logDetail(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}) + type + StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + sku + StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + purchase.getPurchaseToken() + StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}) + purchase.getDeveloperPayload());
                Logger.logDetail(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}) + purchase.getOriginalJson());
                EventReporter.scheduleReport(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), sku);
                EventReporter.scheduleReport(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}), purchase.getOrderId());
                progressEx.billingService.queryProductDetails(host, sku, type, new PurchaseDetailsListener(this, type, purchase, sku, purchaseJson, signature));
                if (PurchaseManager.TYPE_INAPP.equals(type)) {
                    try {
                        Map<String, String> mapLocal = PurchaseManager.getAltStoredMap();
                        mapLocal.put(sku, purchaseJson);
                        PurchaseManager.saveAltMap(mapLocal);
                        host.runOnUi(new PurchaseStateTask(this, purchase, sku, reString));
                    } catch (Exception e) {
                        progressEx.postConsumeError(-1,e.getMessage());
                        Logger.logDetail(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), e.getMessage());
                    }
                } else {
                    if (PurchaseManager.TYPE_SUBS.equals(type) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        Logger.logDetail(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c));
                        EventReporter.scheduleReport(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c), sku);
                        EventReporter.scheduleReport(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}), purchase.getOrderId());
                        try {
                            if (progressEx.billingService != null) {
                                progressEx.billingService.queryAsync(progressEx.purchaseToken,new PurchaseVerifier(host,sku,purchase,purchaseJson));
                            } else {
                                progressEx.postConsumeError(-1,StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}));
                            }
                        } catch (Exception e) {
                            progressEx.postConsumeError(-1,e.getMessage());
                            Logger.logDetail(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}), e.getMessage());
                        }
                    }
                }
            }
            reString.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}), purchase.getProducts().get(0)));
            progressEx.logWithTime(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + reString.toString());
        }
        return true;
    }

    @Override
    public void onAcknowledge(Purchase purchase) {
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c) + purchase.getOriginalJson());
        progressEx.postPurchaseEvent(purchase);
    }

    @Override
    public void onFailure(@NonNull ProductType type, boolean purchaseOrQuery) {
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + type.name());
    }

    @Override
    public void onConsume(Purchase purchase, @NonNull  String SKU, boolean isMain) {
        progressEx.logWithTime(StringDecoder.decode((byte)0x8c,new byte[]{},new byte[]{}) + SKU);
        for (String productId : purchase.getProducts()) {
            EventReporter.scheduleReport(StringDecoder.decode(new byte[]{},new byte[]{},(byte)0x8c), productId);
            EventReporter.scheduleReport(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}), purchase.getOrderId());
            progressEx.postPurchaseUpdate(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
            Map<String, String> mapLocal = PurchaseManager.getAltStoredMap();
            mapLocal.remove(productId);
            PurchaseManager.saveAltMap(mapLocal);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull List<Purchase> purchases) {
        if (purchases == null) {
            progressEx.logWithTime(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}));
            return;
        }
        progressEx.logWithTime(StringDecoder.decode(new byte[]{},(byte)0x8c,new byte[]{}) + purchases.size());
    }
}
