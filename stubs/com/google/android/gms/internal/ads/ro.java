// Stand-in for the mobile-ads SDK's internal ad source: records the last failure and the last load.
package com.google.android.gms.internal.ads;

import adsdk.AdError;
import banner.BannerAdView;

public class ro {
    public ErrorParcel failure;
    public String failureTag;
    public BannerAdView loadedView;
    public String loadedUnit;
    public String loadedTag;

    public static final class ErrorParcel {
        public final int code;
        public final String message;

        ErrorParcel(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static ErrorParcel h4(AdError error) {
        return new ErrorParcel(error.getCode(), error.getMessage());
    }

    public void i4(ErrorParcel error, String tag) {
        failure = error;
        failureTag = tag;
    }

    public void d4(BannerAdView view, String unit, String tag) {
        loadedView = view;
        loadedUnit = unit;
        loadedTag = tag;
    }
}
