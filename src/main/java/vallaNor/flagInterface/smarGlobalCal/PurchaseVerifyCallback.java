/*
 * Handles the server's verdict on a purchase that PurchaseVerifier sent for verification. Both
 * outcomes schedule event reports with the product id and the order id, and both log the result.
 * On success the server payload is parsed and merged with the local extraJson through
 * PurchaseManager.mergeJson. The merged JSON is then posted with the purchase through
 * progressEx.postPurchaseSuccess. On a server error or a JSON parse failure,
 * progressEx.postConsumeError is called instead.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.Crypto;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.http.HttpCallback;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.moFont.popAs.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

// HttpCallback：服务端验证结果回调
class PurchaseVerifyCallback implements HttpCallback {
    // 发起验证的 PurchaseVerifier，提供 productId、purchase 等上下文
    final PurchaseVerifier verifier;

    PurchaseVerifyCallback(PurchaseVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public void onError(int code, String error) {
        // 服务端验证失败
        EventReporter.scheduleReport(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) 39), verifier.productId);
        EventReporter.scheduleReport(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) 39), verifier.purchase.getOrderId());

        Logger.log(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) 39),
                Crypto.decode(new byte[]{}, (byte) 39, new byte[]{}) + code + Crypto.decode(new byte[]{}, (byte) 39, new byte[]{}) + error);
        // The server's error code is passed on unchanged, unlike the -1 used for local failures.
        progressEx.postConsumeError(code, Crypto.decode(new byte[]{}, (byte) 39, new byte[]{}));
    }

    @Override
    public void onSuccess(String payload) {
        // 服务端验证成功：合并本地数据 extraJson 与服务端返回的 payload
        try {
            EventReporter.scheduleReport(Crypto.decode(new byte[]{}, (byte) 39, new byte[]{}), verifier.productId);
            EventReporter.scheduleReport(Crypto.decode(new byte[]{}, (byte) 39, new byte[]{}), verifier.purchase.getOrderId());

            Logger.log(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) 39),
                    Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) 39) + payload);

            JSONObject serverJson = new JSONObject(payload);
            // Either constructor throws JSONException if its text is not a JSON object, which
            // sends control to the catch below.
            JSONObject gameJson = new JSONObject(verifier.extraJson);
            JSONObject results = PurchaseManager.mergeJson(gameJson, serverJson);

            progressEx.postPurchaseSuccess(verifier.purchase, results.toString());
        } catch (JSONException e) {
            Logger.log(Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) 39),
                    Crypto.decrypt(new byte[]{}, new byte[]{}, (byte) 39) + e.getMessage());
            // Parse failures are reported with -1, the same code PurchaseVerifier uses for its own
            // errors.
            progressEx.postConsumeError(-1, e.getMessage());
        }
    }
}
