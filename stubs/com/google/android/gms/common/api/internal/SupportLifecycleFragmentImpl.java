// Stand-in for Play services' lifecycle fragment: holds named callbacks (run on stop); fragmentByActivity caches one per activity.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragmentImpl extends fragment.Fragment {
    public static final WeakHashMap fragmentByActivity = new WeakHashMap();
    public boolean removing;
    public final Map<String, Runnable> callbacks = new HashMap<>();

    public <T> T getCallbackOrNull(Class<T> type, String name) {
        return type.cast(callbacks.get(name));
    }

    @Override
    public void onStop() {
        for (Runnable callback : callbacks.values()) {
            callback.run();
        }
    }
}
