// Stand-in for the Chartboost SDK: it keeps which locations have a cached interstitial and which
// one is on screen, and tells the delegate; it shows no real ad.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

    private static final Set<String> cached = new HashSet<>();
    private static String onScreen;
    private static ChartboostDelegate delegate;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        cached.clear();
        onScreen = null;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    /**
     * Caching here succeeds at once and calls the delegate before returning. The Chartboost SDK
     * fetches over the network and reports later, possibly through didFailToLoadInterstitial.
     */
    public static void cacheInterstitial(String location) {
        cached.add(location);
        delegate.didCacheInterstitial(location);
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(String location) {
        if (cached.remove(location)) {
            onScreen = location;
            delegate.didDisplayInterstitial(location);
        }
    }

    public static boolean onBackPressed() {
        if (onScreen == null) {
            return false;
        }
        String location = onScreen;
        onScreen = null;
        delegate.didCloseInterstitial(location);
        return true;
    }

    public static void onCreate(Activity activity) {}

    public static void onStart(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static void onStop(Activity activity) {}

    public static void onDestroy(Activity activity) {}
}
