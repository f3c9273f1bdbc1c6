package vallaNor.flagInterface.smarGlobalCal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import vallaNor.flagInterface.billing.PurchaseManager;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventData;

/** The billing bridge as the game drives it, on the Play Billing stand-in (unpaid unless a test sets a purchase). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static final String INAPP = BillingClient.ProductType.INAPP;
    private static final String SUBS = BillingClient.ProductType.SUBS;

    private ActivityController<LauncherActivity> controller;
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startLauncher() {
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        MainThreadTaskQueue.getInstance().clear();
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        BillingClient.registerProduct("gems", INAPP, "Gems", "A bag of gems", 990000, "EUR", "0.99 EUR");
        BillingClient.registerProduct("vip", SUBS, "VIP", "Monthly", 4990000, "EUR", "4.99 EUR");
        BillingClient.registerProduct("vip_gold", SUBS, "VIP Gold", "Monthly", 9990000, "EUR", "9.99 EUR");
    }

    @After
    public void stop() throws Exception {
        progressEx.releaseResources();
        progressEx.purchasedProducts.clear();
        BillingClient.reset();
        server.shutdown();
    }

    @Test
    public void connectsOnTheGameCallAndDisconnectsOnDestroy() {
        connect();
        assertTrue(progressEx.connected);
        assertTrue(PurchaseManager.isReady());
        controller.pause().stop().destroy();
        assertFalse(PurchaseManager.isReady());
    }

    @Test
    public void registeredProductsReachTheGameAndUnknownOnesDoNot() {
        connect();
        progressEx.getterPr("gems");
        progressEx.getterPr("coins");
        progressEx.cliHierarchy("vip");
        progressEx.heapFlRefer();
        await(() -> progressEx.initDone);
        await(() -> logged("gems0.99 EURGemsA bag of gems") && logged("vip4.99 EURVIPMonthly"));
        assertFalse(logged("coinscoins"));
    }

    @Test
    public void aPendingPurchaseIsNotAcknowledged() throws Exception {
        connect();
        Purchase pending = new Purchase(new JSONObject(purchase("gems", "tok-gems").getOriginalJson())
                .put("purchaseState", 2).toString(), "sig-tok-gems");
        BillingClient.registerOwnedPurchase(INAPP, pending);
        progressEx.consolePrint(pending.getOriginalJson(), pending.getSignature());
        idle();
        assertFalse(owned(INAPP).get(0).isAcknowledged());
    }

    /** The stored purchases' key is hidden, so under the stand-ins a paid purchase is reported and acknowledged but not stored. */
    @Test
    public void buyingIsCancelledUnpaidAndReportedAndAcknowledgedWhenPaid() throws Exception {
        List<EventData> sales = new ArrayList<>();
        EventBus.addEventListener("BillingTest", sales::add);
        connect();
        progressEx.getterPr("gems");
        assertTrue(progressEx.creaCons("gems", "vallaNor.game"));
        idle();
        assertTrue(PurchaseManager.getAltStoredMap().isEmpty());

        Purchase gems = purchase("gems", "tok-gems");
        BillingClient.registerOwnedPurchase(INAPP, gems);
        progressEx.creaCons("gems", "vallaNor.game");
        idle();
        assertTrue(PurchaseManager.getAltStoredMap().isEmpty());
        EventData sale = sales.get(0);
        assertEquals("gems", sale.recordLabel);
        assertEquals("EUR", sale.recordValue);
        assertEquals(0.99, sale.recordAmount, 1e-9);
        assertEquals(gems.getOriginalJson(), sale.recordKey);
        assertEquals(gems.getSignature(), sale.recordType);
        progressEx.consolePrint(gems.getOriginalJson(), gems.getSignature());
        idle();
        assertTrue(owned(INAPP).get(0).isAcknowledged());
    }

    @Test
    public void subscriptionIsReplacedByTheUpgrade() throws Exception {
        Purchase vip = purchase("vip", "tok-vip");
        BillingClient.registerOwnedPurchase(SUBS, vip);
        BillingClient.registerOwnedPurchase(SUBS, purchase("vip_gold", "tok-gold"));
        connect();
        progressEx.cliHierarchy("vip_gold");
        PurchaseManager.getInstance().upgradeSubscription(controller.get(), vip, "vip_gold");
        idle();
        List<Purchase> subs = owned(SUBS);
        assertEquals(1, subs.size());
        assertEquals("tok-gold", subs.get(0).getPurchaseToken());
    }

    @Test
    public void restoreFindsTheOwnedPurchases() throws Exception {
        connect();
        progressEx.getterPr("gems");
        BillingClient.registerOwnedPurchase(INAPP, purchase("gems", "tok-gems"));
        progressEx.copyBatchSpe();
        idle();
        assertTrue(progressEx.historyLoaded);
        assertEquals(List.of("gems"), progressEx.purchasedProducts);
    }

    /** The verified subscription is stored under a hidden key, so under the stand-ins nothing is kept. */
    @Test
    public void subscriptionIsVerifiedByTheServerWithAnAccessToken() throws Exception {
        enqueueTokens();
        server.enqueue(new MockResponse().setBody("{\"expiryTimeMillis\":\"4102444800000\"}"));
        BillingClient.registerOwnedPurchase(SUBS, purchase("vip", "tok-vip"));
        verifyOnConnect();
        assertEquals("/token", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertEquals("/token", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        RecordedRequest check = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(check.getPath(), check.getPath().startsWith("/verify/vallaNor.game/vip/tok-vip/ya29.local"));
        Thread.sleep(300);
        idle();
        assertEquals("", PurchaseManager.getStoredString());
    }

    /** The credentials fetch a token when they find none, then once more on the explicit refresh. */
    private void enqueueTokens() {
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setBody("{\"access_token\":\"ya29.local\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"));
        }
    }

    private void verifyOnConnect() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("service-account.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            progressEx.bitBusSet();
            progressEx.purchaseToken = json.replace("TOKEN_URI", server.url("/token").toString());
        }
        PurchaseManager.verifyUrlFormat = server.url("/verify").toString() + "/%s/%s/%s/%s";
        idle();
    }

    private static Purchase purchase(String productId, String token) throws Exception {
        return new Purchase(new JSONObject().put("productId", productId).put("purchaseToken", token)
                .put("orderId", "GPA." + token).put("purchaseState", 0).toString(), "sig-" + token);
    }

    private static List<Purchase> owned(String type) {
        List<Purchase> result = new ArrayList<>();
        PurchaseManager.getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (billingResult, list) -> result.addAll(list));
        idle();
        return result;
    }

    private static void connect() {
        progressEx.bitBusSet();
        idle();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(item -> message.equals(item.msg));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
