/*
 * Runnable that logs a purchase's first product and original JSON. It then passes the JSON,
 * signature, first product, order id and developer payload to progressEx.strMaHandler.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import com.android.billingclient.api.Purchase;

import vallaNor.flagInterface.core.support.Logger;

class PurchaseReportTask implements Runnable {
   final Purchase purchase;

   PurchaseReportTask(Purchase purchase) {
      this.purchase = purchase;
   }

   @Override
   public void run() {
      // A purchase with no products is skipped entirely, so get(0) below never runs on an empty
      // list.
      if (this.purchase.getProducts().size() > 0) {
         Logger.info(StringDecoder.decodeB((byte)-92, new byte[] {}, new byte[] {}), StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-92) + (String)this.purchase.getProducts().get(0));
         String orignal_json = this.purchase.getOriginalJson();
         Logger.info(StringDecoder.decodeB((byte)-92, new byte[] {}, new byte[] {}), StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte)-92) + orignal_json);
         progressEx.strMaHandler(orignal_json, this.purchase.getSignature(), (String)this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
      }

   }
}
