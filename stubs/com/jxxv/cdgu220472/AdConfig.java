// Stand-in for the Airpush SDK's settings: only the listener is kept.
package com.jxxv.cdgu220472;

public class AdConfig {

    public enum AdType { smartwall }

    static AdListener listener;

    public static void setAppId(int appId) {}

    public static void setApiKey(String apiKey) {}

    public static void setCachingEnabled(boolean enabled) {}

    public static void setTestMode(boolean testMode) {}

    public static void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
