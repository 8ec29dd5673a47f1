// Stand-in for the measurement SDK's deferred task; kind 2 registers a listener holder later.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class g0_2 implements Runnable {
    public final e0_2 sdk;
    public final c0_2 holder;
    public final int kind;

    public g0_2(e0_2 sdk, c0_2 holder, int kind) {
        this.sdk = sdk;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sdk.i == null) {
            Log.w(sdk.a, "No measurement service to register the listener on.");
            return;
        }
        try {
            sdk.i.registerOnMeasurementEventListener(holder);
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener.", e);
        }
    }
}
