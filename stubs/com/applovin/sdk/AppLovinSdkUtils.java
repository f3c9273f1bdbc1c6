/*
 * Stand-in for the AppLovin MAX SDK (not served by Maven Central): only the members the project calls.
 * It initialises at once, "loads" a plain placeholder ad and shows it as a plain view, and calls back
 * as the callers expect. No network traffic, no real ads.
 */
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static class Size {
        public Size(int width, int height) {
        }
    }
}
