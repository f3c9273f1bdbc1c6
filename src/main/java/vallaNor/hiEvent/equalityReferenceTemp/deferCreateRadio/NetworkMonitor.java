/*
 * Reports the connectivity of the current activity's application context and forwards probe calls
 * to NetworkProbe. Transport checks ask ConnectivityManager for the capabilities of the active
 * network. refreshOnlineState turns the Wi-Fi check into the cached online flag, and onCreate
 * keeps that flag current by starting PeriodicRefreshTask on the main looper. The probe methods
 * build a new NetworkProbe from the context and AppConfig's host on every call, so no probe state
 * is kept here. Many methods take the activity from flexExit.getActivity() and use it at once, so
 * they need a current activity.
 */
package vallaNor.hiEvent.equalityReferenceTemp.deferCreateRadio;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.DeviceEnvironment;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import app.client.runtime.AppConfig;

public class NetworkMonitor {
    private static final String tag = "";
    private static final int REFRESH_INTERVAL_MS = 1000;
    /**
     * The handler is bound to the main looper, so the periodic refresh runs on the UI thread
     * whatever thread calls onCreate.
     */
    static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached result of the last refreshOnlineState call; it stays false until the first refresh
     * runs.
     */
    private static boolean online;

        @SuppressLint("NewApi,MissingPermission")
        private static boolean hasTransport(Context context, int transport) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(ConnectivityManager.class);
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager
                        .getNetworkCapabilities(network);
                if (null != capabilities) {
                    return capabilities.hasTransport(transport);
                }
                return false;
            } catch (Exception ex) {
                Logger.error(tag, ex.getMessage());
            }

            return false;
        }

        public static boolean isWifiConnected() {
            Activity activity = flexExit.getActivity();
            Context context = activity.getApplicationContext();
            return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
        }

        public static boolean isVpnConnected() {
            Activity activity = flexExit.getActivity();
            Context context = activity.getApplicationContext();
            boolean has = hasTransport(context, NetworkCapabilities.TRANSPORT_VPN);
            Logger.debug(tag,
                    StringCipher.decodeSeedFirst((byte) -85, new byte[] {},
                            new byte[] {}) + has);
            return has;
        }
        static boolean isCellularConnected() {
            Activity activity = flexExit.getActivity();
            Context context = activity.getApplicationContext();
            boolean has = hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
            Logger.debug(tag, StringCipher.
                    decodeSeedFirst((byte) -85, new byte[] {},
                            new byte[] {}) + has);
            return has;
        }

        public static void startProbe() {
            Logger.debug(tag,
                    StringCipher.decodeSeedFirst((byte) -85, new byte[] {},
                            new byte[] {}));

            Activity activity = flexExit.getActivity();
            Context context = activity.getApplicationContext();
            // A new probe is built on each call from the application context and the configured
            // host; no instance is kept between start and stop.
            NetworkProbe networkProbe = new NetworkProbe(context, AppConfig.getHost());
            networkProbe.startProbe();
        }
        public static void stopProbe() {
            Logger.debug(tag,
                    StringCipher.decodeSeedLast(
                            new byte[] {},
                            new byte[] {},
                            (byte) -85));
            Activity activity = flexExit.getActivity();
            Context context = activity.getApplicationContext();
            NetworkProbe networkProbe = new NetworkProbe(context, AppConfig.getHost());
            networkProbe.stopProbe();
        }

        /**
         * Posts the first PeriodicRefreshTask run; that task re-posts itself every 1000 ms, so
         * online is refreshed once a second from then on. The activity and bundle arguments are
         * not used.
         */
        public static void onCreate(Activity activity, Bundle bundle) {
            handler.post(new PeriodicRefreshTask());
        }

    public static boolean isProbeSupported(Context context) {
        return NetworkProbe.isSupported(context);
    }

    public static boolean isProbeEnabled() {
        Activity activity = flexExit.getActivity();
        Context context = activity.getApplicationContext();
        NetworkProbe networkProbe = new NetworkProbe(context, AppConfig.getHost());
        return networkProbe.isProbeReady();
    }

    public static boolean isDeviceReady() {
        Activity activity = flexExit.getActivity();
        return DeviceEnvironment.isReady(activity);
    }

    public static void refreshProbe() {
        Logger.debug(tag,
                StringCipher.decodeSeedFirst((byte) -85, new byte[] {},
                        new byte[] {}));

        Activity activity = flexExit.getActivity();
        Context context = activity.getApplicationContext();
        NetworkProbe networkProbe = new NetworkProbe(context, AppConfig.getHost());
        networkProbe.refresh();
    }

    /**
     * Returns the cached flag, not a live check, so it can lag by up to the refresh period; it is
     * false if refreshOnlineState has not yet run.
     */
    public static boolean isOnline(){
        return online;
    }

    /**
     * Online means Wi-Fi only. Example: a phone on mobile data with Wi-Fi off gives
     * isWifiConnected false, so online becomes false even though a network is active.
     */
    public static void refreshOnlineState(){
        if (isWifiConnected()){
            online = true;
        } else{
            online = false;
        }
    }

    /**
     * Checks by NetworkInfo type: it returns true only when an active network exists and its
     * getType equals netType. Any exception is caught, logged with its message, and gives false.
     */
    private static boolean isActiveNetworkType(Context context, int netType) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(
                            StringCipher.decodeSeedLast(new byte[] {},
                                    new byte[] {}, (byte) -85));
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.getType() == netType) {
                return true;
            }
        } catch (Exception ex) {
            Logger.error(tag, ex.getMessage());
        }
        return false;
    }
}
