// Stand-in for the mobile-ads SDK's boolean flag: k() gives its value, false unless set.
package com.google.android.gms.internal.ads;

public class B7 {
    public static final B7 a = new B7();
    public static final B7 b = new B7();

    public Boolean value = Boolean.FALSE;

    public Object k() {
        return value;
    }
}
