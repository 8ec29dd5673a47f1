// Stand-in for Play services' lifecycle fragment: holds named callbacks (run on stop); k0 caches one per activity.
package K1;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class E_2 extends f0.p_2 {
    public static final WeakHashMap k0 = new WeakHashMap();
    public boolean A;
    public final Map<String, Runnable> callbacks = new HashMap<>();

    public <T> T L(Class<T> type, String name) {
        return type.cast(callbacks.get(name));
    }

    @Override
    public void onStop() {
        for (Runnable callback : callbacks.values()) {
            callback.run();
        }
    }
}
