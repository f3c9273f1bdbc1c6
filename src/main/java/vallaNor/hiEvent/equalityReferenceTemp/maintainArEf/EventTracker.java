package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import android.content.Context;
import android.os.SystemClock;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.representGlobalTemp.DeviceIdentifier;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

/**
 * Start-up and screen telemetry: each event is posted to the telemetry server, whose address is the
 * {@code event_tracker_url} setting; a failed post is sent again ({@link RetryHttpTask}).
 */
public class EventTracker {

    private static final String TAG = "EventTracker";

    private static final EventTracker INSTANCE = new EventTracker();

    static long sessionCounter;

    static long eventCounter;

    static int requestCounter;

    /** Tries made to resolve the device id. */
    int mode;

    int sendLevel;

    /** The telemetry server; read from the settings when tracking starts. */
    public String serverUrl = "";

    private final long startTime = SystemClock.elapsedRealtime();

    private final OkHttpClient client = new OkHttpClient();

    private final List<String[]> pending = new ArrayList<>();

    private Context context;

    private String deviceToken;

    private String currentScreen;

    private int nestedDepth;

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static void recordPair(String key, String value) {
        INSTANCE.trackPair(key, value);
    }

    public static void track(String key, String value) {
        INSTANCE.trackPair(key, value);
    }

    public static void trackEvent(String key, String value) {
        INSTANCE.trackPair(key, value);
    }

    public synchronized void startTracking(Context ctx) {
        context = ctx.getApplicationContext();
        serverUrl = context.getString(vallaNor.game.R.string.event_tracker_url);
        new RetryFetchThread(this, context).start();
    }

    String resolveOptionalId(Context ctx) {
        String id = DeviceIdentifier.getCachedId();
        return id == null || id.isEmpty() ? null : id;
    }

    long elapsedSinceStart() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    /** The start-up post: identifies the device and session, then lets the queued events go. */
    synchronized void sendWithExtras(Context ctx, String url, String token, boolean first, int level, int attempt,
                                     String session, String elapsed, int request) {
        deviceToken = token;
        requestCounter = request + 1;
        post(new FormBody.Builder().add("id", token).add("first", String.valueOf(first))
                .add("level", String.valueOf(level)).add("attempt", String.valueOf(attempt))
                .add("session", session).add("elapsed", elapsed).add("request", String.valueOf(request)).build());
        sendPending();
    }

    public void sendWithContext(Context ctx, String key, String value) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
        trackPair(key, value);
    }

    public void trackPairWithContext(Context ctx, String key, String value) {
        sendWithContext(ctx, key, value);
    }

    /** Queues the event until the device is identified, else posts it. */
    public synchronized void trackPair(String key, String value) {
        pending.add(new String[]{key, value == null ? "" : value});
        if (deviceToken != null) {
            sendPending();
        }
    }

    public synchronized void sendPending() {
        for (String[] event : pending) {
            post(new FormBody.Builder().add("id", deviceToken == null ? "" : deviceToken).add("key", event[0])
                    .add("value", event[1]).add("screen", currentScreen == null ? "" : currentScreen)
                    .add("elapsed", String.valueOf(elapsedSinceStart())).build());
        }
        pending.clear();
    }

    public void setCurrentScreen(String name) {
        currentScreen = name;
    }

    public void onScreenLeft(String name) {
        if (name.equals(currentScreen)) {
            currentScreen = null;
        }
    }

    public void onEnterNested(String name) {
        nestedDepth++;
        Logger.debug(TAG, name + " " + nestedDepth);
    }

    public void onExitNested(String name) {
        nestedDepth--;
        Logger.debug(TAG, name + " " + nestedDepth);
    }

    private void post(FormBody body) {
        new RetryHttpTask(client, serverUrl, body).send();
    }
}
