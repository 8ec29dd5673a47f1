// Stand-in for remote config's realtime updates: a() checks the server and, when its template is newer than the
// activated one, tells each listener in p (on the main looper).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import remoteconfig.RemoteConfig;

public final class dd {
    public final Set<w3.a_2> p = new LinkedHashSet<>();
    private final RemoteConfig config;

    public dd(RemoteConfig config) {
        this.config = config;
    }

    public void a() {
        f2.j_2.a.execute(() -> {
            long version;
            try {
                version = x3.f_2.serve().optLong("version");
            } catch (Exception e) {
                return;
            }
            if (version <= config.activatedVersion()) {
                return;
            }
            List<w3.a_2> listeners;
            synchronized (this) {
                listeners = new ArrayList<>(p);
            }
            for (w3.a_2 listener : listeners) {
                listener.a(new w3.e_2(version));
            }
        });
    }
}
