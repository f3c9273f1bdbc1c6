// Stand-in for the Tenjin SDK (not served here): only the members the app calls. It sends nothing;
// it records the events, the AppLovin impressions and the connects so the app's paths run and can be checked.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType { googleplay }

    private static TenjinSDK instance;

    /** What getAttributionInfo answers: whatever has been put here (empty until then). */
    public static final Map<String, String> attributionInfo = new HashMap<>();

    public final List<String> events = new ArrayList<>();
    public final List<Object> appLovinImpressions = new ArrayList<>();
    public int connectCount;
    private String customerUserId;
    private final String analyticsInstallationId = UUID.randomUUID().toString();

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void setCacheEventSetting(boolean cache) {
    }

    public void appendAppSubversion(int subversion) {
    }

    public void setAppStore(AppStoreType store) {
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return analyticsInstallationId;
    }

    public void connect() {
        connectCount++;
    }

    public void eventWithName(String name) {
        events.add(name);
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<>(attributionInfo));
    }

    public void transaction(String productId, String currency, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
    }

    public void eventAdImpressionAppLovin(Object ad) {
        appLovinImpressions.add(ad);
    }

    public void eventAdImpressionTopOn(Object ad) {
    }
}
