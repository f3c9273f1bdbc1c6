// Stand-in for the GameAnalytics SDK (not served here): only the members the app calls. It sends nothing;
// it records its initialisation and the design events so the app's paths run and can be checked.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {

    public static boolean initialized;
    /** Each design event as {eventId, value or null}. */
    public static final List<Object[]> designEvents = new ArrayList<>();

    public static void configureBuild(String value) {
    }

    public static void initialize(Activity activity, String key, String secret) {
        initialized = true;
    }

    public static void addDesignEvent(String eventId) {
        designEvents.add(new Object[]{eventId, null});
    }

    public static void addDesignEvent(String eventId, double value) {
        designEvents.add(new Object[]{eventId, value});
    }
}
