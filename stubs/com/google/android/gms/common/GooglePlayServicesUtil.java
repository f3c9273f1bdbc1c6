/*
 * Stand-in for Google Play services availability (com.google.android.gms:play-services-base): only the member
 * this app calls. Services count as available when the Play services package is installed on the device.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {

    /** ConnectionResult.SUCCESS and SERVICE_MISSING. */
    private static final int SUCCESS = 0;
    private static final int SERVICE_MISSING = 1;

    private static final String SERVICES_PACKAGE = "com.google.android.gms";

    private GooglePlayServicesUtil() { }

    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
