// Stand-in for a measurement feature-flag check (always on).
package com.google.android.gms.internal.measurement;

public final class M4 {
    public static boolean a() {
        return true;
    }
}
