// Stand-in for the mobile-ads SDK's executors: a and b each run tasks on a daemon background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Ld {
    public static final Executor a = Executors.newSingleThreadExecutor(Ld::daemon);
    public static final Executor b = Executors.newSingleThreadExecutor(Ld::daemon);

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "ads-init");
        t.setDaemon(true);
        return t;
    }
}
