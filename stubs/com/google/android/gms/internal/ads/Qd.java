// Stand-in for the mobile-ads SDK's logger: writes to android.util.Log under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Qd {
    static final String TAG = "Ads";

    public static void i(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void h(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void b(String msg) {
        Log.d(TAG, msg);
    }
}
