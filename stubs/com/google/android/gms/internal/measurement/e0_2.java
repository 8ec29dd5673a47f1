// Stand-in for the measurement SDK client: log tag, registered listener pairs, the optional
// measurement service, and f() which runs a fallback task (at once, in place of the dynamite thread).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    public final String a = "FA";
    public final List<Pair> e = new ArrayList<>();
    public Service i;

    public void f(Runnable task) {
        task.run();
    }

    /** The measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(c0_2 holder) throws RemoteException;
    }
}
