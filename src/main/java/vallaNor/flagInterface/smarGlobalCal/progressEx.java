/*
 * Static bridge between Play Billing and native code. Public entry points check a captured
 * activity and a Play Services flag, then post task objects to the UI thread; results and errors
 * go back through the post helpers, which hand a task to the activity's runTask. The static state
 * is shared by all of them: the activity, billingService, SKU and purchase lists, and the
 * purchasesQueried/historyLoaded flags that decide when a "nothing purchased" error is reported.
 * checkPlayServices must succeed and bitBusSet must capture an activity before the other entry
 * points do any work, and releaseResources tears the state down.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.common.GooglePlayServicesUtil;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;
import vallaNor.hiEvent.equalityReferenceTemp.secureCache.CryptoUtils;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NamingConventionWarning")
public class progressEx {
    /**
     * Log tag used by nearly every Logger call in this class; the anonymous callback near the end
     * logs under its own tag instead.
     */
    final private static String TAG = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54);
    final private static String keyNameA = StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{});
    final private static String keyNameB = StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{});
    final private static String keyNameC = StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{});
    final private static String keyNameD = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54);
    final private static boolean debugFlag = true;
    final private static boolean enabledFlag = true;

    /**
     * Private and set true only by checkPlayServices, never reset to false, so every guarded entry
     * point fails until that check has passed once.
     */
    private static boolean servicesAvailable = false;
    static boolean initDone = false;
    /**
     * One-shot guard for heapFlRefer, cleared again by releaseResources so initialisation can run
     * after a teardown.
     */
    static boolean referFlag = false;
    static boolean connected = false;
    /**
     * Assigned only by bitBusSet in this class; each post helper dereferences it without a check,
     * so it must be set before any of them runs.
     */
    static BaseActivity activity;

    /**
     * releaseResources clears this list and then sets it to null rather than leaving it empty.
     */
    static List<String> ownedSkus = new ArrayList<>();
    static List<String> pendingSkus = new ArrayList<>();

    /**
     * Needs the activity from bitBusSet; if Play Services were not confirmed it reports code -1
     * through postPurchaseError, otherwise it schedules BillingRestartTask on the UI thread.
     */
    public static void copyBatchSpe() {
        Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
        if (activity == null) {
            Logger.logWarning(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
            return;
        }
        if (!servicesAvailable) {
            postPurchaseError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
            return;
        }
        activity.runOnUiThread(new BillingRestartTask());
    }

    /**
     * Builds a new SimpleDateFormat per call, because that class is not thread-safe and log calls
     * may come from billing callback threads.
     */
    private static String currentTimestamp() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }

    /**
     * Listeners are unregistered only when an activity is known; any exception there is logged, so
     * PurchaseManager.disconnect still runs whenever billingService exists.
     */
    public static void releaseResources() {
        Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
        if (billingService != null) {
            try {
                if (activity == null) {
                    Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
                } else {
                    billingService.unregisterAll(activity);
                }
            } catch (Exception ex) {
                Logger.logError(TAG, ex.getMessage());
            }
            PurchaseManager.disconnect();
        }
        if (ownedSkus != null) {
            ownedSkus.clear();
            ownedSkus = null;
        }
        if (subscriptionSkus != null) {
            subscriptionSkus.clear();
            subscriptionSkus = null;
        }
        if (pendingSkus != null) {
            pendingSkus.clear();
            pendingSkus = null;
        }
        // Resetting both flags lets bitBusSet and heapFlRefer start a fresh cycle after teardown.
        initDone = false;
        referFlag = false;
    }

    static PurchaseManager billingService;
    static BillingResult lastBillingResult;
    static CountDownLatch readyLatch;

    /**
     * Cleared by queryPurchaseHistory before it registers the in-app listener.
     */
    static boolean queryPending = false;
    /**
     * Cleared by queryPurchasesAsync before it registers the subscription listener.
     */
    static boolean consumeActive = false;
    static List<String> subscriptionSkus = new ArrayList<>();
    /**
     * Filled from a stored, unexpired purchase; checkQueryFinished treats a size of zero as
     * "nothing owned".
     */
    static List<String> purchasedProducts = new ArrayList<>();
    static String pendingPayload = "";
    /**
     * consumePurchase sends this field, not a token taken from the Purchase object, to queryAsync.
     */
    static String purchaseToken = "";
    static boolean historyLoaded = false;
    /**
     * Set once processStoredPurchase finds no stored purchase; checkQueryFinished pairs it with
     * historyLoaded.
     */
    static boolean purchasesQueried = false;

    /**
     * Native methods have no Java body; calling one before its native implementation is linked
     * throws UnsatisfiedLinkError.
     */
    native static void arraFo(String str1, String str2, String str3, String str4);

    static native void strMaHandler(String str1, String str2, String str3, String str4, String str5);

    static native void buttonsNeIn(int val, String str);

    static native void instanceEnd(String str1, String str2, String str3);

    static native void statusPo(int val, String str);

    static native void performanceSave(int val, String str);

    static native void cleanupIf(int val, String str);

    static native void containerLoRes(int val, String str);

    static native void coPrDesign();

    static native void teCreaProt(int val, String str);

    static native void constructorResRaw();

    static native void immutableConstruct();

    /**
     * Captures the current activity for all later calls; the cast throws ClassCastException if
     * that activity is not a BaseActivity.
     */
    public static void bitBusSet() {
        Logger.logDebug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
        activity = (BaseActivity) BaseActivity.currentActivity();
        if (activity == null) {
            Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
            return;
        }
        if (!servicesAvailable) {
            postStatusFailure(-1, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
            return;
        }
        activity.runOnUiThread(new StartBillingTask());
    }

    /**
     * referFlag is set before the task is posted, so a second call made before InitTask runs is
     * rejected as well.
     */
    public static void heapFlRefer() {
        if (activity == null) {
            Logger.logWarning(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
            return;
        }
        if (!servicesAvailable) {
            postHeapError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
            return;
        }
        if (referFlag) {
            Logger.logWarning(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
            return;
        }
        referFlag = true;
        Logger.logWarning(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
        activity.runOnUiThread(new InitTask());
    }

    public static void getterPr(String productId) {
        if (activity == null) {
            Logger.logWarning(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
            return;
        }
        if (!servicesAvailable) {
            postConnectError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
            return;
        }
        Logger.logWarning(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
        activity.runOnUiThread(new SkuRegisterTask(productId));
    }

    /**
     * Checks services before the activity, unlike the void entry points; true means only that the
     * query task was posted, not that it succeeded.
     */
    public static boolean creaCons(String productId, String packageName) {
        if (!servicesAvailable) {
            Logger.logDebug(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
            return false;
        }
        if (activity == null) {
            Logger.logWarning(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
            return false;
        }
        Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
        activity.runOnUiThread(new PurchaseQueryTask(productId));
        return true;
    }

    public static void cliHierarchy(String skuName) {
        if (activity == null) {
            Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
            return;
        }
        if (!servicesAvailable) {
            postConnectError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
            return;
        }
        Logger.logWarning(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
        activity.runOnUiThread(new SkuSyncTask(skuName));
    }

    /**
     * A JSONException from parsing is caught below and reported with code -1 through
     * postConsumeError, as is any other exception inside the try.
     */
    public static void consolePrint(String jsonStr, String signatureStr) throws JSONException {
        if (!servicesAvailable) {
            Logger.logDebug(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
            return;
        }
        if (activity == null) {
            Logger.logInfo(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
            return;
        }
        try {
            Logger.logDebug(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}) + jsonStr);
            Logger.logDebug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}) + signatureStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            String orderIdStr = stripOrderSuffix(jsonObject);
            Logger.logDebug(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54) + orderIdStr);
            // The field is overwritten with its shortened value before the Purchase is built, so
            // the Purchase sees the trimmed id.
            jsonObject.put(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54), orderIdStr);
            Purchase item = new Purchase(jsonObject.toString(), signatureStr);
            Logger.logDebug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}) + item.getProducts().toString());
            // A purchase with no product ids is rejected here, before any UI-thread work is
            // scheduled.
            if (item.getProducts().size() == 0) {
                postConsumeError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
                return;
            }
            activity.runOnUiThread(new PurchaseHandler(item, jsonObject));
        } catch (Exception e) {
            postConsumeError(-1, e.getMessage());
            Logger.logError(TAG, e.getMessage());
        }
    }

    /**
     * The activity parameter hides the static field for the verifier, while postPurchaseError
     * still uses the static activity; with no billingService the failure is reported as code -1.
     */
    static void consumePurchase(BaseActivity activity, Purchase purchaseObj, String productId, String orderIdStr) {
        Logger.logError(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
        try {
            if (billingService != null) {
                billingService.queryAsync(purchaseToken, new PurchaseVerifier(activity, productId, purchaseObj, orderIdStr));
            } else {
                postPurchaseError(-1, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            postPurchaseError(-1, e.getMessage());
            Logger.logError(TAG, e.getMessage());
        }
    }

    /**
     * billingService is dereferenced without a null check, so it must be created before this runs.
     */
    static void connectBilling(BaseActivity activity) {
        // Falls back to the locally stored purchase when the query could not be started
        if (!billingService.queryPurchasesSubsForActivity(activity, new PurchaseQueryListener(activity))) {
            processStoredPurchase(activity);
        }
    }

    /**
     * Reads the stored purchase JSON. A blank value marks purchasesQueried and rechecks
     * completion. Otherwise the purchase is normalised as in consolePrint and built with an empty
     * signature. If unexpired, its products count as owned and success is posted with the raw
     * stored string. If expired, its first product goes to consumePurchase with the original JSON
     * as the order id.
     */
    static void processStoredPurchase(BaseActivity fleEvaluateOp) {
        logWithTime(StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
        String dcString = PurchaseManager.getStoredString();
        if (!StringHelper.isBlank(dcString)) {
            try {
                JSONObject jsonObject = new JSONObject(dcString);
                String orderString = stripOrderSuffix(jsonObject);
                jsonObject.put(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54), orderString);
                Logger.logError(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}) + jsonObject.toString());
                Purchase item = new Purchase(jsonObject.toString(), "");
                if (isNotExpired(jsonObject)) {
                    purchasedProducts.addAll(item.getProducts());
                    postPurchaseSuccess(item, dcString);
                } else {
                    Logger.logDebug(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54) + item.getProducts().size());
                    if (item.getProducts() == null || item.getProducts().size() == 0) {
                        postPurchaseError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
                        return;
                    }
                    consumePurchase(fleEvaluateOp, item, item.getProducts().get(0), item.getOriginalJson());
                }
            } catch (JSONException e) {
                Logger.logError(TAG, e.getMessage());
            }
        } else {
            purchasesQueried = true;
            checkQueryFinished();
        }
    }

    /**
     * Posts the error only when both flags are true and no product was recorded. For example, a
     * blank stored purchase sets purchasesQueried, and once historyLoaded is also true with an
     * empty list, code -1 is posted; while historyLoaded is false nothing is posted.
     */
    static void checkQueryFinished() {
        Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}) + purchasesQueried);
        Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}) + historyLoaded);
        Logger.logWarning(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}) + purchasedProducts.size());
        if (purchasesQueried && historyLoaded && purchasedProducts.size() == 0) {
            postPurchaseError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
        }
    }

    // True when the stored timestamp field lies in the future
    static boolean isNotExpired(JSONObject jsonObject) {
        // A blank field gives false. Otherwise it must parse as a long: with now at 1000 and a
        // stored 1500 the result is true, an equal value gives false, and non-numeric text throws
        // NumberFormatException.
        if (!StringHelper.isBlank(jsonObject.optString(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54)))) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = Long.parseLong(jsonObject.optString(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54)));
            Logger.logError(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54) + currentTimeMillis + StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}) + j);
            if (currentTimeMillis < j) {
                return true;
            }
        }
        return false;
    }

    /**
     * The post helpers wrap their arguments in a task and hand it to activity.runTask; a null
     * activity causes a NullPointerException.
     */
    static void postStatusFailure(int code, String msg) {
        activity.runTask(new LogMessageTask(msg, code));
    }

    static void postSetupError(int code, String msg) {
        activity.runTask(new ButtonsTask(msg, code));
    }

    static void postConnectError(int code, String msg) {
        activity.runTask(new LogAndSaveTask(msg, code));
    }

    static void postHeapError(int code, String msg) {
        activity.runTask(new StatusReporter(msg, code));
    }

    static void postProductDetails(ProductDetails productDetails) {
        activity.runTask(new ProductInfoTask(productDetails));
    }

    static void postPurchaseError(int code, String msg) {
        activity.runTask(new CleanupRunner(msg, code));
    }

    /**
     * processStoredPurchase passes the raw stored JSON string as orderId.
     */
    static void postPurchaseSuccess(Purchase purchase, String orderId) {
        activity.runTask(new PurchaseHandlerTask(purchase, orderId));
    }

    static void postPurchaseEvent(Purchase purchase) {
        activity.runTask(new PurchaseReportTask(purchase));
    }

    private static void postHistoryEvent(PurchaseHistoryRecord purchaseHistoryRecord) {
        activity.runTask(new PurchaseRecordTask(purchaseHistoryRecord));
    }

    /**
     * postResetEvent and postCloseEvent both post a ResetTask, so listeners cannot tell them
     * apart.
     */
    static void postResetEvent() {
        activity.runTask(new ResetTask());
    }

    static void postCloseEvent() {
        activity.runTask(new ResetTask());
    }

    static void postPurchaseUpdate(String rptId, String transId, String payloadStr) {
        activity.runTask(new ProgressInfoTask(rptId, transId, payloadStr));
    }

    static void postConsumeError(int code, String msg) {
        activity.runTask(new ErrorReporter(msg, code));
    }

    public static void emptyCallback() {
    }

    public static void emptyHook() {
    }

    /**
     * Always returns false, reporting every activity result as not handled here.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent a_RetIntent) {
        return false;
    }

    static void logWithTime(String messageStrage) {
        // The decoded format takes two arguments, the timestamp first and the message second, and
        // is formatted with the default locale.
        String log = String.format(Locale.getDefault(), StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}), currentTimestamp(), messageStrage);
        Logger.logError(TAG, log);
    }

    /**
     * Any result other than 0 (ConnectionResult.SUCCESS) counts as unavailable and leaves
     * servicesAvailable unchanged.
     */
    public static boolean checkPlayServices(BaseActivity activity) {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != 0) {
            Logger.logDebug(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
            return false;
        }
        Logger.logDebug(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
        servicesAvailable = true;
        return true;
    }

    static String buildDeviceId(Activity activity) {
        // The path is the package name plus a fixed suffix; its directories are created before the
        // encrypted asset is loaded from it.
        return CryptoUtils.loadEncryptedAsset(activity, CryptoUtils.createDirectories(stringPatt.getPackageName(activity) + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54)));
    }

    static void queryProductDetails(BaseActivity activity) {
        // A false return means the in-app purchase query was not started, and that is reported as
        // code -1.
        if (!billingService.queryInAppPurchasesIfReady(activity, new QueryPurchasesListener())) {
            postPurchaseError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
        }
    }

    static void queryPurchaseHistory(BaseActivity activity) {
        // The flag is cleared before registration, so it is already false when
        // InAppProductCallbacks first runs.
        queryPending = false;
        logWithTime(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
        billingService.registerInAppListener(activity, new InAppProductCallbacks());
    }

    // Cuts the field value at the last occurrence of the separator
    static String stripOrderSuffix(JSONObject raw) {
        String val = raw.optString(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
        int idx = val.lastIndexOf(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
        return idx > -1 ? val.substring(0, idx) : val;
    }

    static void queryPurchasesAsync(BaseActivity activity) {
        consumeActive = false;
        logWithTime(StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x54, new byte[]{}));
        // Unlike queryPurchaseHistory, this registers subscription callbacks through
        // registerSubsListener.
        billingService.registerSubsListener(activity, new ProductQueryCallbacks());
    }

    private static void queryPurchasesForActivity() {
        if (activity == null) {
            Logger.logWarning(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0x54));
            return;
        }
        // The debug line after this call runs only when queryPurchases returns false; the response
        // itself is handled in the listener.
        if (!billingService.queryPurchases(activity, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                // The result is forwarded on the UI thread, and the static activity is read again
                // when the runnable runs, not when the query was made.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Forwards the list even when it is empty, keyed by this activity; the
                        // size below only changes the debug message.
                        billingService.onPurchasesUpdated(billingService.getActivityKey(activity), StringDecoder.decodeMiddle(new byte[]{}, (byte) 0xF8, new byte[]{}), list);
                        if (list.size() == 0) {
                            Logger.logDebug(StringDecoder.decodeHead((byte) 0xF8, new byte[]{}, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 0xF8));
                        } else {
                            Logger.logDebug(StringDecoder.decodeHead((byte) 0xF8, new byte[]{}, new byte[]{}), StringDecoder.decodeHead((byte) 0xF8, new byte[]{}, new byte[]{}) + list.size() + StringDecoder.decodeHead((byte) 0xF8, new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }))
            Logger.logDebug(TAG, StringDecoder.decodeHead((byte) 0x54, new byte[]{}, new byte[]{}));
    }
}
