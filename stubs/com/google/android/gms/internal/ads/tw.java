// Stand-in for the ads SDK's string/cast helpers.
package com.google.android.gms.internal.ads;

public final class tw {
    /** prefix + n, e.g. ("page", 5) gives "page5". */
    public static String o(String prefix, int n) {
        return prefix + n;
    }

    /** A cast helper; the stand-in does nothing with the value. */
    public static void v(Object value) {
    }
}
