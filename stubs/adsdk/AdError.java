// Stand-in for the mobile-ads SDK's LoadAdError. Setting: system property ads.noFill=true makes
// every ad load fail with code 3 "No fill" (so does an empty ad unit id).
package adsdk;

import android.text.TextUtils;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error a load of adUnitId ends with, or null when it loads. */
    public static AdError forLoad(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return new AdError(1, "Invalid ad unit id");
        }
        return Boolean.getBoolean("ads.noFill") ? new AdError(3, "No fill") : null;
    }
}
