/*
 * Stand-in for the Play services advertising-id client (com.google.android.gms:play-services-ads-identifier, not
 * served here): only the members this app calls. There is no Play services here, so it answers no id.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(null);
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
