// Stand-in for the Airpush SDK's ad starter: it shows no real ad, it only tells the listener.
package com.jxxv.cdgu220472;

import android.app.Activity;

public class Main {

    public Main(Activity activity) {}

    public void startInterstitialAd(AdConfig.AdType adType) {
        AdConfig.listener.onAdShowing();
    }
}
