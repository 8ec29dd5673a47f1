// Stand-in for the mobile-ads SDK's flag set: a(context) loads the flags; w9 is the init-on-background flag.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class e7 {
    public static final B7 w9 = new B7();
    public static volatile boolean loaded;

    public static void a(Activity activity) {
        loaded = true;
    }
}
