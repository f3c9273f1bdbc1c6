/*
 * Runnable that checks the purchases from a store query against the one purchase string stored
 * through PurchaseManager. With no purchases it falls back to progressEx.processStoredPurchase.
 * For each purchase it consumes the store purchase unless the stored JSON names the same product
 * and isNotExpired accepts it; in that case the stored products are recorded and a success is
 * posted.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import com.android.billingclient.api.Purchase;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PurchaseProcessor implements Runnable {
    final PurchaseQueryListener owner;
    final List purchases;

    PurchaseProcessor(PurchaseQueryListener owner, List purchases) {
        this.owner = owner;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        // A null list and an empty list are handled the same way.
        if (purchases == null || purchases.size() == 0) {
            progressEx.processStoredPurchase(owner.activity);
            return;
        }

        for (Purchase subscription : (List<Purchase>) purchases) {
            progressEx.logWithTime(StringDecoder.decodeWithByte((byte) 0xBB,
                    new byte[] {}, new byte[] {}) + subscription.toString());

            // A purchase with no products posts error -1 and returns, so any later purchases in
            // the list are not processed.
            if (subscription.getProducts() == null || subscription.getProducts().size() == 0) {
                progressEx.postPurchaseError(-1,
                        StringDecoder.decodeWithByte((byte) 0xBB,
                                new byte[] {}, new byte[] {}));
                return;
            }

            String productId = (String) subscription.getProducts().get(0);
            String originalJson = subscription.getOriginalJson();
            String token = PurchaseManager.getStoredString();

            // Nothing stored locally: the store purchase is consumed and the loop moves on to the
            // next one.
            if (StringHelper.isBlank(token)) {
                progressEx.consumePurchase(owner.activity, subscription, productId, originalJson);
                continue;
            }

            // Compare the locally stored purchase with the one reported by the store
            try {
                JSONObject localJson = new JSONObject(token);
                // The value from stripOrderSuffix is put back into localJson before the local
                // Purchase is built from it.
                String localId = progressEx.stripOrderSuffix(localJson);
                localJson.put(StringDecoder.decodeWithByte((byte) 0xBB,
                        new byte[] {}, new byte[] {}), localId);

                Logger.debug(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xBB),
                        StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xBB)
                                + localJson.toString());

                // The local Purchase is built from the stored JSON with an empty signature.
                Purchase local = new Purchase(localJson.toString(), "");
                boolean active = progressEx.isNotExpired(localJson);

                if (localJson.optString(StringDecoder.decodeWithByte((byte) 0xBB,
                        new byte[] {}, new byte[] {})).equals(productId) && active) {
                    progressEx.purchasedProducts.addAll(local.getProducts());
                    progressEx.postPurchaseSuccess(local, token);
                } else {
                    progressEx.consumePurchase(owner.activity, subscription, productId, originalJson);
                }
            } catch (JSONException e) {
                Logger.debug(StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0xBB),
                        e.getMessage());
            }
        }
    }
}
