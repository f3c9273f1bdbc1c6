// Stand-in for Firebase Analytics (not served here): only the members the app calls. It sends nothing;
// it records the logged events so the app's paths run and can be checked.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** Each logged event as {name, params}. */
    public final List<Object[]> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Object[]{name, params});
    }
}
