// Stand-in for the Chartboost SDK's delegate: the callbacks that the stand-in Chartboost makes.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public interface ChartboostDelegate {

    void didFailToLoadInterstitial(String location, CBError.CBImpressionError error);

    void didDisplayInterstitial(String location);

    void didCacheInterstitial(String location);

    void didClickInterstitial(String location);

    void didCloseInterstitial(String location);
}
