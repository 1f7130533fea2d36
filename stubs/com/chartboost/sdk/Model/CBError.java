// Stand-in for the Chartboost SDK's error type; the stand-in SDK raises none.
package com.chartboost.sdk.Model;

public class CBError {

    public enum CBImpressionError {}
}
