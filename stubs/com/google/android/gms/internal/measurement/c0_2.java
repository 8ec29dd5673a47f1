// Stand-in for the measurement SDK's binder holder of an event listener.
package com.google.android.gms.internal.measurement;

import tracking.EventListener;

public class c0_2 {
    public final EventListener a;

    public c0_2(EventListener a) {
        this.a = a;
    }
}
