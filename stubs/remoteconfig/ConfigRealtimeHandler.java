// Stand-in for remote config's realtime updates: beginRealtime() checks the server and, when its template is newer than the
// activated one, tells each listener (on the main looper).
package remoteconfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


public final class ConfigRealtimeHandler {
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    private final RemoteConfig config;

    public ConfigRealtimeHandler(RemoteConfig config) {
        this.config = config;
    }

    public void beginRealtime() {
        tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            long version;
            try {
                version = ConfigFetchHandler.serve().optLong("version");
            } catch (Exception e) {
                return;
            }
            if (version <= config.activatedVersion()) {
                return;
            }
            List<ConfigUpdateListener> current;
            synchronized (this) {
                current = new ArrayList<>(listeners);
            }
            for (ConfigUpdateListener listener : current) {
                listener.onUpdate(new ConfigUpdate(version));
            }
        });
    }
}
