// Stand-in for the Play-services precondition checks.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
