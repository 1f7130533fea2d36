// Stand-in for the Airpush SDK's listener.
package com.jxxv.cdgu220472;

public interface AdListener {

    void onAdClickedListener();

    void onAdCached(AdConfig.AdType adType);

    void onAdClosed();

    void onAdError(String errorMessage);

    void onAdExpandedListner();

    void onAdLoadedListener();

    void onAdLoadingListener();

    void onAdShowing();

    void onCloseListener();

    void onIntegrationError(String errorMessage);

    void noAdListener();
}
