// Stand-in for the Tenjin SDK (not served here): the attribution answer callback, as the app calls it.
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
