/*
 * Receives the result of server-side token generation for one Google Play purchase and, on
 * success, starts server verification of that purchase. The returned token is stored in
 * progressEx.pendingPayload, then sent with the product id and the purchase token through
 * PurchaseManager.sendRequest. The reply goes to a PurchaseVerifyCallback that holds this
 * verifier. Every failure on this path calls progressEx.postConsumeError with code -1.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.Crypto;

import com.android.billingclient.api.Purchase;

import vallaNor.flagInterface.billing.TokenCallback;
import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.io.IOException;

// TokenCallback：服务端 token 生成回调
class PurchaseVerifier implements TokenCallback {
    /**
     * These fields are read later by PurchaseVerifyCallback; extraJson must parse as a JSON object
     * there, or the merge step fails.
     */
    final BaseActivity context;
    final String productId;
    final Purchase purchase;
    final String extraJson;

    PurchaseVerifier(BaseActivity context, String productId, Purchase purchase,String extraJson) {
        this.context = context;
        this.productId = productId;
        this.purchase = purchase;
        this.extraJson = extraJson;
    }

    @Override
    public void onError(String error) {
        // Token 生成失败
        Logger.warn(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) -13),
                Crypto.decode(new byte[]{}, (byte) -13, new byte[]{}) + error);
        progressEx.postConsumeError(-1, error);
    }

    @Override
    public void onSuccess(String masterPayload) {
        // The request below reads the token back from this shared field, so it must be stored
        // first.
        progressEx.pendingPayload = masterPayload;
        Logger.log(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) -13),
                Crypto.unmask((byte)-13, new byte[]{}, new byte[]{}) + progressEx.pendingPayload);

        try {
            PurchaseManager.sendRequest(context, productId,
                    purchase.getPurchaseToken(), progressEx.pendingPayload, new PurchaseVerifyCallback(this));
        } catch (IOException e) {
            Logger.log(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) -13), e.getMessage());
            progressEx.postConsumeError(-1, e.getMessage());
        }
    }
}
