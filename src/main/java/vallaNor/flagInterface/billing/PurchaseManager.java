/*
 * Wraps the Google Play BillingClient in one process-wide instance whose client, product lists and
 * listeners are static. init builds the client once, installs the shared PurchaseUpdateHandler
 * and, if the connection is already up, starts the in-app and subscription queries. Every billing
 * call first goes through ensureConnected, which starts a connection and returns false while the
 * client is not ready, so those calls must be repeated later. Listeners are matched to screens by
 * the activity's local class name, and results and failures go to all of them with a flag saying
 * whether they belong to the calling screen. The class also saves purchase-token maps and string
 * lists as Gson JSON in a PreferenceStore, and formats and sends a purchase-check HTTP request.
 */
package vallaNor.flagInterface.billing;

import crypto.CryptoHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import vallaNor.hiEvent.equalityReferenceTemp.http.HttpUtil;
import vallaNor.flagInterface.core.http.HttpCallback;
import vallaNor.flagInterface.resources.prefs.PreferenceStore;
import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton wrapper around the Google Play {@link BillingClient} for in-app products and subscriptions.
 * Listeners are registered per activity, keyed by the activity's local class name.
 */
@SuppressLint("NamingConventionWarning")
public class PurchaseManager {

    private static final String TAG = CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79);


    /**
     * Aliases for the Play product types; they are the only two values indexOfSku, getSkuType and
     * onPurchasesUpdated tell apart.
     */
    public static final String TYPE_INAPP = BillingClient.ProductType.INAPP;
    public static final String TYPE_SUBS = BillingClient.ProductType.SUBS;

    /**
     * Preference key used by saveMap and getStoredMap for the default purchase-token map.
     */
    private static final String storeName = CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79);
    /**
     * Value init writes for every token already in the default map, replacing whatever state was
     * saved before.
     */
    public static final String unsetValue = CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79);
    /**
     * Value onPurchasesUpdated stores under the token of each purchase that is still pending.
     */
    public static final String pendingValue = CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {});

    /**
     * Null until init builds it and again after disconnect; every billing entry point checks it
     * for null before use.
     */
    static BillingClient billingClient;
    /**
     * Builder of the current client, kept so that later calls can set a new purchase listener on
     * it.
     */
    private static BillingClient.Builder clientBuilder;

    /**
     * Gates only the log helper; direct Logger calls elsewhere in the class log whatever this flag
     * says.
     */
    static boolean loggingEnabled = true;

    /** Address format of the server check of a purchase (package, product, purchase token, access token); a setting. */
    public static String verifyUrlFormat = CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {});


    /**
     * List order sets the indices used by indexOfSku, getInAppSku and getSubSku; the setters
     * replace the whole list reference.
     */
    static List<String> inAppSkus = new ArrayList<>();
    static List<String> subsSkus = new ArrayList<>();

    /**
     * Registered screen listeners; addListener keeps at most one entry per activityKey.
     */
    static List<BillingCallbacks> listeners = new ArrayList<>();
    /**
     * Same listeners keyed by activity key; addListener puts into it and removeListenersFor takes
     * out of it.
     */
    private static Map<String, BillingCallbacks> listenersByActivity = new HashMap<>();

    /**
     * Both flags are read for each purchased item in onPurchasesUpdated; autoConsume is checked
     * first and, when set, stops the acknowledge and consume calls there.
     */
    static boolean autoAcknowledge = true;
    static boolean autoConsume = true;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final PurchaseManager INSTANCE = new PurchaseManager();

    /**
     * One handler for all screens; init, launchPurchaseFlow and upgradeSubscription overwrite its
     * callbackKey, so the last of those callers decides which screen a purchase update is reported
     * to.
     */
    private PurchaseUpdateHandler updateHandler;
    /**
     * Single worker thread, so the access-token fetches submitted by queryAsync run one at a time
     * in submission order.
     */
    private ExecutorService executor;

    private PurchaseManager() {
        updateHandler = new PurchaseUpdateHandler(this);
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Copies each key of obj2 into obj1 through optString, so values arrive as strings and
     * overwrite existing keys; obj1 is changed in place and returned. Example: obj1 {"a":1} and
     * obj2 {"a":2,"b":true} give {"a":"2","b":"true"}.
     */
    public static JSONObject mergeJson(JSONObject obj1, JSONObject obj2) throws JSONException {

        Iterator<String> it = obj2.keys();
        while (it.hasNext()) {
            String key = it.next();
            obj1.put(key, obj2.optString(key));
        }
        return obj1;
    }

    /**
     * Does nothing when there is no client; otherwise the outcome goes to
     * PurchaseAcknowledgeListener together with the screen key and the purchase.
     */
    final void acknowledgePurchase(String activityClassName, Purchase purchase) {
        if (billingClient == null) {
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new PurchaseAcknowledgeListener(this, activityClassName, purchase));
    }

    /**
     * Raw lists are stored by reference, so later changes by the caller show through; a null
     * argument leaves that list as it was.
     */
    public static void setSkuLists(@Nullable List skuListInApp, @Nullable List skuListSubs) {
        if (skuListInApp != null) {
            inAppSkus = skuListInApp;
        }
        if (skuListSubs != null) {
            subsSkus = skuListSubs;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the caller's array, so changes to that array
     * show through.
     */
    public static void setInAppSkuArray(@Nullable String[] inAppSkuArray) {
            if (inAppSkuArray != null) {
                inAppSkus = Arrays.asList(inAppSkuArray);
            }
        }

    public static void setSkuArrays(@Nullable String[] inAppSkuArray, @Nullable String[] subsSkuArray) {
            if (inAppSkuArray != null) {
                inAppSkus = Arrays.asList(inAppSkuArray);
            }
            if (subsSkuArray != null) {
                subsSkus = Arrays.asList(subsSkuArray);
            }
        }

    /**
     * Returns an empty map when there is no current activity, no preference store or a blank saved
     * value. Otherwise it parses the saved JSON object and lets Gson fill a raw HashMap; values
     * written by saveMapForKey are strings and come back as strings. A saved value that is not a
     * JSON object makes getAsJsonObject throw, and nothing here catches it.
     */
    private static HashMap<String, String> loadStoredMap(final String key) {
        HashMap<String, String> map = new HashMap<>();
        Activity activity = BaseActivity.getCurrentActivity();
        if (activity == null) {
            return map;
        }
        PreferenceStore prefs = RemoteConfig.getPreferences(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
        if (prefs == null) {
            return map;
        }
        String storedString = prefs.getString(key, "");
        Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + storedString);
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        if (StringHelper.isBlank(storedString)) {
            return map;
        }
        JsonElement jsonObject = jsonParser.parse(storedString).getAsJsonObject();
        HashMap<String, String> storedMap = gson.fromJson(jsonObject, (Type) HashMap.class);
        return storedMap;
    }

    /**
     * Returns the raw saved text for a fixed key, or an empty string when there is no current
     * activity or preference store; nothing is parsed.
     */
    public static String getStoredString() {
        HashMap<String, String> map = new HashMap<String, String>();
        Activity activity = BaseActivity.getCurrentActivity();
        if (activity == null) {
            return "";
        }
        PreferenceStore prefs = RemoteConfig.getPreferences(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
        if (prefs == null) {
            return "";
        }
        String storedString = prefs.getString(CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}), "");
        Logger.d(TAG, CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + storedString);
        return storedString;
    }

    public static void setAutoAcknowledge(boolean autoAcknowledge) {
        PurchaseManager.autoAcknowledge = autoAcknowledge;
    }

    /**
     * Saves the map as JSON under the default store key.
     */
    public static boolean saveMap(Map<String,String> map) {
        return saveMapForKey(storeName, map);
    }


    /**
     * Fills the placeholders of verifyUrlFormat in order with the app's package name and the host,
     * type and sku arguments. String.format throws if the format has more placeholders than these
     * four values. The response reaches the listener through HttpUtil.execute.
     */
    public static void sendRequest(Context context, String host, String type, String sku, HttpCallback listener) throws IOException {
        String urlFormat = verifyUrlFormat;
        String reqUrl = String.format(urlFormat, context.getPackageName(), host, type, sku);
        Logger.e(TAG, CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}) + reqUrl);
        Map<String, String> postParams = new ArrayMap<>();
        CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {});
        HttpUtil.execute(reqUrl, listener);
    }


    /**
     * Returns false when there is no current activity or preference store, or when putString
     * throws; the exception is logged and the result stays false.
     */
    public static boolean saveString(String storeString) {

        Activity activity = BaseActivity.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        PreferenceStore prefs = RemoteConfig.getPreferences(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
        if (prefs == null) {
            return false;
        }
        boolean result = false;
        try {
            Logger.d(TAG, CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}) + storeString);
            result = prefs.putString(CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}), storeString);
        } catch (Exception e) {
            Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + result);
        }
        return result;
    }


    /**
     * Ends and clears the client only when it is ready; a client that has not finished connecting
     * stays assigned. After clearing, the next init builds a new client.
     */
    public static void disconnect() {
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }
    /**
     * Unlike the map helpers, this does not need a current activity. A missing key gives an empty
     * list; otherwise Gson turns the stored JSON into a string list using StringListTypeToken.
     */
    public static List<String> loadList(final String key) {
        List<String> list = new ArrayList<>();
        PreferenceStore prefs = RemoteConfig.getPreferences(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
        if (prefs == null) {
            return list;
        }
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        if (json == null) {
            return list;
        }
        Type type = new StringListTypeToken().getType();
        list = gson.fromJson(json, type);
        return list;
    }
    /**
     * Used by init with a PurchasesListener; returns false without querying while the client is
     * absent or still connecting.
     */
    final boolean queryInAppPurchases(String activityName, PurchasesResponseListener listener)
    {
        return queryPurchases(activityName, TYPE_INAPP, listener);
    }

    public static HashMap<String, String> getAltStoredMap() {
        return loadStoredMap(CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}));
    }

    /**
     * Runs ProductDetailsQueryTask at once on the caller's thread if connected; otherwise the task
     * is dropped and only a connection attempt carrying the screen key is started.
     */
    private void queryWhenReady(final String activityClassName, final String productType) {

        runWhenConnected(activityClassName, new ProductDetailsQueryTask(this, activityClassName, productType));
    }

    static void log(final String msg) {
        if (loggingEnabled) {
            Logger.i(TAG, msg);
        }
    }

    /**
     * Passes no payload to consumePurchase.
     */
    final void consume(String activityClassName, Purchase purchase) {
        consumePurchase(activityClassName, purchase, null);
    }

    public static PurchaseManager getInstance() { return INSTANCE; }

    /**
     * Has three outcomes: no client logs and returns false; a client that is not ready starts a
     * connection with a BillingStateListener for this screen and returns false; a ready client
     * returns true. Each call made while the client is not ready starts another connection
     * attempt.
     */
    private boolean ensureConnected(final String activityClassName) {
        if (billingClient == null) {
            log(CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}));
            return false;
        }
        if (!billingClient.isReady()) {
            Logger.i(TAG, CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
            billingClient.startConnection(new BillingStateListener(this, activityClassName));
            return false;
        }
        return true;
    }
    /**
     * Searches the list for the given type with equals and returns the first matching position.
     * Example: inAppSkus [a, b, c] and sku "c" give 2. Returns -1 for a missing sku or for any
     * type other than the two constants.
     */
    private int indexOfSku(String sku, String skuType) {
        int index = 0;
        if (skuType.equals(TYPE_INAPP)) {
            for (String itemSku : inAppSkus) {
                if (itemSku.equals(sku)) {
                    return index;
                }
                index++;
            }
        } else if (skuType.equals(TYPE_SUBS)) {
            for (String itemSku : subsSkus) {
                if (itemSku.equals(sku)) {
                    return index;
                }
                index++;
            }
        }

        return -1;
    }

    /**
     * Returns true only when the query was submitted; the purchases themselves arrive later
     * through the listener. When the client is not ready it also starts a connection, so a later
     * retry can succeed.
     */
    private boolean queryPurchasesIfConnected(final String activityClassName, String productType, PurchasesResponseListener listener)
    {
        Logger.i(TAG, CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79) + activityClassName
                + CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79) + productType);
        if (billingClient == null) {
            Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79));
            return false;
        }
        if (!billingClient.isReady()) {
            ensureConnected(activityClassName);
            Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79));
            return false;
        }
        billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
        return true;
    }


    /**
     *
     * @return {@code BillingClient} instance
     */
    public static BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Unlike queryPurchasesIfConnected, this never starts a connection; it just returns false
     * until isReady holds.
     */
    private boolean queryPurchasesIfReady(final String activityClassName, String productType, PurchasesResponseListener listener)
    {
        if (!isReady()) {
            return false;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
        return true;
    }


    /**
     * Same as saveMap but under a second key, the one getAltStoredMap reads.
     */
    public static boolean saveAltMap(Map<String,String> map) {
        return saveMapForKey(CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}), map);
    }
    /**
     * Serializes the whole map and replaces the value saved under the key. Returns false when
     * there is no current activity or preference store, or when serialization or writing throws.
     */
    private static boolean saveMapForKey(final String key, Map<String,String> map) {
        Activity activity = BaseActivity.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        PreferenceStore prefs = RemoteConfig.getPreferences(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
        if (prefs == null) {
            return false;
        }
        boolean result = false;
        try {
            Gson gson = new Gson();
            String storeString = gson.toJson(map);
            Logger.d(TAG, CryptoHelper.decodeString((byte) -79, new byte[] {}, new byte[] {}) + storeString);
            result = prefs.putString(key, storeString);
        } catch (Exception e) {
            Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79) + result);
        }
        return result;
    }

    /**
     * A null or empty list returns early and leaves the stored value unchanged, so this method
     * cannot clear a saved list.
     */
    public static void saveList(final String key, List<String> list) {
        if (list == null || list.size() <= 0) {
            return ;
        }
        PreferenceStore prefs = RemoteConfig.getPreferences(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
        if (prefs == null) {
            return ;
        }
        Gson gson = new Gson();
        prefs.putString(key, gson.toJson(list));
    }

    public static void setSubsSkus(@Nullable List subsSkuList) {
        if (subsSkuList != null) {
            subsSkus = subsSkuList;
        }
    }
    public static void setInAppSkus(@Nullable List inAppSkuList) {
        if (inAppSkuList != null) {
            inAppSkus = inAppSkuList;
        }
    }

    public static void setAutoConsume(boolean autoConsume) {
        PurchaseManager.autoConsume = autoConsume;
    }


    public static HashMap<String, String> getStoredMap() {
        return loadStoredMap(storeName);
    }

    public static void setLoggingEnabled(boolean enabled) { loggingEnabled = enabled; }
    /**
     * Does nothing when there is no client. Only the purchase token goes into ConsumeParams, and
     * the outcome goes to PurchaseConsumeListener with the screen key.
     */
    private void consumePurchase(String activityClassName, Purchase purchase, @Nullable String developerPayload) {
        if (billingClient == null) {
            return;
        }
        ConsumeParams.Builder builder = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams consumeParams = builder.build();
        billingClient.consumeAsync(consumeParams, new PurchaseConsumeListener(this, activityClassName, purchase));
    }

    public static void setSubsSkuArray(@Nullable String[] subsSkuArray) {
        if (subsSkuArray != null) {
            subsSkus = Arrays.asList(subsSkuArray);
        }
    }


    /**
     * Reports results through PurchaseQueryListener for the given screen; like
     * queryPurchasesIfReady it does not start a connection when not ready.
     */
    private boolean queryPurchasesAsync(String activityClassName, String productType)
    {
        if (!isReady()) {
            return false;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                new PurchaseQueryListener(this, activityClassName));
        return true;
    }

    final void refreshInAppPurchases(final String activityClassName) {
        queryWhenReady(activityClassName, TYPE_INAPP);
    }

    /**
     * The runnable runs at once on the calling thread or not at all; nothing is queued to run
     * after a connection comes up.
     */
    private void runWhenConnected(final String activityClassName, Runnable runnable) {
        if (ensureConnected(activityClassName)) {
            runnable.run();
        }
    }


    /**
     *
     * @return true if the {@link BillingClient} instance exists and is connected, otherwise false
     */
    public static boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }



    /**
     * Same contract as queryPurchasesIfConnected without the extra logging: false with no client,
     * false plus a connection attempt when not ready, true once the async query has been
     * submitted.
     */
    private boolean queryPurchases(String activityClassName, String productType, PurchasesResponseListener listener)
    {
        if (billingClient == null) {
            Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
            return false;
        }
        if (!billingClient.isReady()) {
            ensureConnected(activityClassName);
            return false;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
        return true;
    }

    /**
     * With no client or no connection, every listener gets onFailure with ProductType.IN_APP,
     * whatever product type was asked for, and a flag that is true only for this screen's
     * listener. When connected, it queries details for the one product, and PurchaseFlowListener
     * carries on the flow with the activity.
     */
    private void launchPurchaseFlow(Activity activity, String sku, String productType)
    {
        Logger.d(TAG, CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + sku
                + CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + productType);
        String activityClassName = getActivityKey(activity);
        if (billingClient == null) {
            for (BillingCallbacks iCallbackNotifier : listeners) {
                iCallbackNotifier.onFailure(ProductType.IN_APP,
                        iCallbackNotifier.activityKey.equals(activityClassName));
            }
            return;
        }
        if (ensureConnected(activityClassName)) {
            // Points the shared update handler at this screen before the flow starts, so the
            // purchase result that follows is attributed to it.
            updateHandler.callbackKey = activityClassName;
            clientBuilder.setListener(updateHandler);
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(productType)
                            .build());
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

            // Query the details of the requested product
            billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                    new PurchaseFlowListener(this, productType, activity, activityClassName));
        } else {
            for (BillingCallbacks iCallbackNotifier : listeners) {
                iCallbackNotifier.onFailure(ProductType.IN_APP,
                        iCallbackNotifier.activityKey.equals(activityClassName));
            }
        }
    }

    /**
     * @param activity whose class name identifies the caller
     * @param listener notified with the query result
     * @return true if the query was started
     */
    public boolean queryInAppForActivity(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesIfConnected(getActivityKey(activity), TYPE_INAPP, listener);
    }

    /**
     *
     * @param sku an in-app SKU
     * @return index of this SKU in the in-app list, or -1 if absent
     */
    public int indexOfInApp(String sku) {
        return indexOfSku(sku, TYPE_INAPP);
    }

    /**
     * Follows the same pattern as launchPurchaseFlow, but the new product is always looked up as a
     * subscription. The existing purchase is handed to ProductDetailsLauncher along with the
     * activity, and no feature-support check is made first.
     */
    public void upgradeSubscription(Activity activity, Purchase purchase, String newSku) {

        String acitivityClassName = getActivityKey(activity);
        if (billingClient == null) {
            for (BillingCallbacks iCallbackNotifier : listeners) {
                iCallbackNotifier.onFailure(ProductType.IN_APP,
                        iCallbackNotifier.activityKey.equals(acitivityClassName));
            }
            return;
        }
        if (ensureConnected(acitivityClassName)) {
            updateHandler.callbackKey = acitivityClassName;
            clientBuilder.setListener(updateHandler);
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(newSku)
                            .setProductType(TYPE_SUBS)
                            .build());
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

            // Query the details of the requested subscription
            billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                    new ProductDetailsLauncher(this,
                            purchase,
                            activity,
                            acitivityClassName));
        } else {
            for (BillingCallbacks iCallbackNotifier : listeners) {
                iCallbackNotifier.onFailure(ProductType.IN_APP,
                        iCallbackNotifier.activityKey.equals(acitivityClassName));
            }
        }


    }

    /**
     * A null or empty url reports onError right away on the caller's thread; otherwise
     * AccessTokenFetcher is queued on the single worker thread.
     */
    public void queryAsync(String url, TokenCallback listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onError(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
            return;
        }
        executor.submit(new AccessTokenFetcher(this, url, listener));
    }

    /**
     * Does not add the listener to listeners; it only runs ProductQueryTask, and only if the
     * client is already connected.
     */
    public void registerListener(Activity activity, String productType, BillingCallbacks listener) {
        String activityClassName = getActivityKey(activity);
        runWhenConnected(activityClassName, new ProductQueryTask(this, listener, productType));
    }



    /**
     * Stamps the listener with the screen key and drops any earlier listener with the same key
     * before appending. The loop runs backwards so removals do not skip entries. Example:
     * [A(Main), B(Shop)] plus C for Main gives [B, C]. Returns this so calls can be chained.
     */
    public PurchaseManager addListener(Activity activity, BillingCallbacks listener) {

        String activityClassName = listener.activityKey = getActivityKey(activity);
        listenersByActivity.put(getActivityKey(activity), listener);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            BillingCallbacks iCallbackNotifier = listeners.get(i);
            if (iCallbackNotifier.activityKey.equals(activityClassName)) {
                listeners.remove(iCallbackNotifier);
            }
        }
        listeners.add(listener);

        return this;
    }

    /**
     * Delegates to queryPurchasesForActivity, which queries the subscription type.
     */
    public boolean queryPurchases(Activity activity, PurchasesResponseListener listener)
    {
        return queryPurchasesForActivity(activity, listener);
    }

    public boolean queryPurchasesSubsForActivity(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesIfConnected(getActivityKey(activity), TYPE_SUBS, listener);
    }


    public boolean queryPurchasesSubsIfReady(Activity activity) {
        return queryPurchasesAsync(getActivityKey(activity), TYPE_SUBS);
    }



    /**
     * Fails every listener in the same way as launchPurchaseFlow when there is no client, or when
     * the feature check returns FEATURE_NOT_SUPPORTED. Any other response code goes on to the
     * purchase flow as a subscription.
     */
    public void launchSubscription(Activity activity, String sku) {

        Logger.i(TAG, CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}));
        String activityClassName = getActivityKey(activity);
        if (billingClient == null) {
            for (BillingCallbacks iCallbackNotifier : listeners) {
                iCallbackNotifier.onFailure(ProductType.IN_APP,
                        iCallbackNotifier.activityKey.equals(activityClassName));
            }
            return;
        }
        BillingResult billingResult = billingClient.isFeatureSupported(
                CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79));
        if (BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED == billingResult.getResponseCode()) {
            for (BillingCallbacks iCallbackNotifier : listeners) {
                iCallbackNotifier.onFailure(ProductType.IN_APP,
                        iCallbackNotifier.activityKey.equals(activityClassName));
            }
            if (loggingEnabled) {
                log(CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79)
                        + billingResult.getResponseCode()
                        + CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {})
                        + billingResult.getDebugMessage());
            }
            return;
        }
        launchPurchaseFlow(activity, sku, TYPE_SUBS);


    }


    public boolean ensureConnectedFor(Activity activity) {
        return ensureConnected(getActivityKey(activity));
    }


    public void launchInApp(Activity activity, String sku) {
        launchPurchaseFlow(activity, sku, TYPE_INAPP);
    }



    public int indexOfSub(String sku) {
        return indexOfSku(sku, TYPE_SUBS);
    }



    public boolean queryPurchasesSubsIfReadyForActivity(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesIfReady(getActivityKey(activity), TYPE_SUBS, listener);
    }


    /**
     * Queries TYPE_SUBS purchases, starting a connection and returning false when the client is
     * not ready.
     */
    public boolean queryPurchasesForActivity(Activity activity, PurchasesResponseListener listener)
    {
        return queryPurchases(getActivityKey(activity), TYPE_SUBS, listener);
    }

    public void registerInAppListener(Activity activity, BillingCallbacks listener) {
        registerListener(activity, TYPE_INAPP, listener);
    }


    public boolean queryInAppPurchasesForActivity(Activity activity, PurchasesResponseListener listener)
    {
        return queryPurchases(getActivityKey(activity), TYPE_INAPP, listener);
    }


    /**
     * Bounds-checked, so a negative or too-large index gives null instead of throwing.
     */
    public String getInAppSku(int i) {
        return i >= 0 && i < inAppSkus.size() ? inAppSkus.get(i) : null;
    }

    public void refreshInAppPurchasesFor(Activity activity) {
        refreshInAppPurchases(getActivityKey(activity));
    }

    /**
     * The local class name is the class name relative to the app package, so two instances of the
     * same activity class share a key and therefore a listener slot.
     */
    public String getActivityKey(Activity activity) {
        return activity.getLocalClassName();
    }

    /**
     * The product details are requested only if the client is already connected when this is
     * called.
     */
    public void queryProductDetails(Activity activity, String productId, String productType,
                                    ProductDetailsResponseListener productDetailsResponseListener) {
        runWhenConnected(getActivityKey(activity),
                new SingleProductQueryTask(this, productId, productType, productDetailsResponseListener));
    }

    /**
     * Clears the builder's purchase listener, when a builder exists, before dropping this screen's
     * listeners.
     */
    public void unregisterAll(Activity activity) {
        if (clientBuilder != null) {
            clientBuilder.setListener(null);
        }

        removeListenersFor(activity);
    }

    public void refreshSubscriptions(Activity activity) {
        queryWhenReady(getActivityKey(activity), TYPE_SUBS);
    }



    public void consumeForActivity(Activity activity, Purchase purchase) {
        consumePurchase(getActivityKey(activity), purchase, null);
    }

    public void querySubsWhenReady(String activityClassName) {
        queryWhenReady(activityClassName, TYPE_SUBS);
    }

    public void acknowledge(Activity activity, Purchase purchase) {
        acknowledgePurchase(getActivityKey(activity), purchase);
    }

    /**
     * Checks only in-app purchases, with no subscription list.
     */
    public void queryForSkus(Activity activity, @NonNull String... skus) {
        if (billingClient == null) { return; }
        queryAndCheckSkus(activity, Arrays.asList(skus), null);
    }

    public void registerSubsListener(Activity activity, BillingCallbacks listener) {
        registerListener(activity, TYPE_SUBS, listener);
    }

    /**
     * Queries only in-app purchases; both lists are handed to PurchaseRestoreListener, which
     * receives the result. Does nothing when there is no client.
     */
    public void queryAndCheckSkus(Activity activity, @NonNull List<String> inAppSkusToCheck,
                                  @Nullable List<String> subSkusToCheck) {
        if (billingClient == null) {
            return;
        }
        queryInAppPurchasesForActivity(activity,
                new PurchaseRestoreListener(this, activity, inAppSkusToCheck, subSkusToCheck));

    }


    public void removeListener(BillingCallbacks listener) {
        listeners.remove(listener);
    }

    public boolean queryInAppPurchasesAsync(Activity activity)
    {
        return queryPurchasesAsync(getActivityKey(activity), TYPE_INAPP);
    }

    public String getSubSku(int i) {
        return i >= 0 && i < subsSkus.size() ? subsSkus.get(i) : null;
    }

    /**
     * Goes through the same consumePurchase as consumeForActivity, passing the payload along.
     */
    public void consumeWithPayload(Activity activity, Purchase purchase,
                                   @Nullable String developerPayload) {
        consumePurchase(getActivityKey(activity), purchase, developerPayload);
    }

    public boolean queryInAppPurchasesIfReady(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesIfReady(getActivityKey(activity), TYPE_INAPP, listener);
    }

    /**
     * A sku in both lists counts as in-app because that list is checked first; a sku in neither
     * gives null.
     */
    public String getSkuType(String sku) {
        log(CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79) + sku);
        log(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + inAppSkus);
        log(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + subsSkus);
        return inAppSkus.contains(sku)
                ? TYPE_INAPP
                : subsSkus.contains(sku)
                    ? TYPE_SUBS
                    : null;
    }

    /**
     * First rewrites every token in the default stored map to unsetValue and saves it, so state
     * saved by earlier runs is replaced on each start. The client is built once under the INSTANCE
     * lock, with pending purchases enabled for one-time products. If the client is connected, the
     * in-app refresh, subscription refresh and in-app purchase query are started; if not, only a
     * connection attempt is made and none of these queries run here.
     */
    public PurchaseManager init(Activity activity) {

        Map<String,String> map = getStoredMap();
        Set<String> keys = map.keySet();

        for (String key : keys) {
            map.put(key, unsetValue);
        }

        saveMap(map);

        Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79));
        updateHandler.callbackKey = getActivityKey(activity);

        if (billingClient == null) {
            synchronized (INSTANCE) {
                if (billingClient == null) {
                    clientBuilder = BillingClient.newBuilder(activity);
                    billingClient = clientBuilder.setListener(updateHandler)
                                        .enablePendingPurchases(
                                                PendingPurchasesParams.newBuilder()
                                            .enableOneTimeProducts()
                                            .build())
                                        .build();
                } else {
                    clientBuilder.setListener(updateHandler);
                }
            }
        } else {
            clientBuilder.setListener(updateHandler);
        }

        synchronized (INSTANCE) {
            if (INSTANCE.ensureConnectedFor(activity)) {
                INSTANCE.refreshInAppPurchases(getActivityKey(activity));
                INSTANCE.querySubsWhenReady(getActivityKey(activity));
                INSTANCE.queryInAppPurchases(getActivityKey(activity), new PurchasesListener(this, activity));
            }
            return INSTANCE;
        }
    }

    /**
     * Each purchase is offered to every listener through onPurchaseCheck, with a flag telling
     * whether that listener belongs to the reporting screen. Only the matching listener's purchase
     * is handled further. A null or empty list does nothing, and states other than purchased or
     * pending are only logged.
     */
    public void onPurchasesUpdated(String activityClassName, String skuType,
                                   List<Purchase> purchases) {

        if (purchases != null && !purchases.isEmpty()) {

            for (Purchase purchase : purchases) {
                for (BillingCallbacks listener : listeners) {
                    boolean thisScreen = listener.activityKey.equals(activityClassName);
                    boolean hostAuthorized = listener.onPurchaseCheck(skuType, purchase, thisScreen);

                    if (thisScreen) {
                        // Purchased items: with autoConsume on, only onAcknowledge is called.
                        // Otherwise an in-app item is consumed when the listener approved it, or
                        // else acknowledged when autoAcknowledge is on and it is not yet
                        // acknowledged. A subscription is only acknowledged under that same
                        // condition.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            if (autoConsume) {
                                listener.onAcknowledge(purchase);
                                continue;
                            }
                            if (skuType.equals(TYPE_INAPP)) {
                                if (hostAuthorized) {
                                    consume(activityClassName, purchase);
                                } else if (autoAcknowledge && !purchase.isAcknowledged()) {
                                    acknowledgePurchase(activityClassName, purchase);
                                }
                            } else if (skuType.equals(TYPE_SUBS)) {
                                if (autoAcknowledge && !purchase.isAcknowledged()) {
                                    acknowledgePurchase(activityClassName, purchase);
                                }
                            }
                            continue;
                        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

                            // Saves the pending token in the default map so the purchase's state
                            // is kept until the next init resets it.
                            Map<String, String> map = getStoredMap();
                            map.put(purchase.getPurchaseToken(), pendingValue);
                            saveMap(map);
                            Logger.e(TAG, CryptoHelper.decodeString(new byte[] {}, new byte[] {}, (byte) -79)
                                    + purchase.getSkus().toString());
                        }

                        log(CryptoHelper.decodeString(new byte[] {}, (byte) -79, new byte[] {}) + purchase.getSkus().toString());
                    }
                }
            }
        }
    }

    /**
     * Walks backwards so removing an entry does not shift the ones still to be checked, and
     * removes the screen from both the list and the map.
     */
    public void removeListenersFor(Activity activity) {
        String activityClassName = getActivityKey(activity);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            BillingCallbacks iCallbackNotifier = listeners.get(i);
            if (iCallbackNotifier.activityKey.equals(activityClassName)) {
                removeListener(iCallbackNotifier);
                listenersByActivity.remove(activityClassName);
            }
        }
    }
}
