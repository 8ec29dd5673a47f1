// Stand-in for remote config's realtime client: updateReceived marks that an update came in; executeAllListenerCallbacks hands it to its listeners.
package remoteconfig;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigRealtimeHttpClient {
    public boolean updateReceived;
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();

    public void executeAllListenerCallbacks(ConfigUpdate update) {
        for (ConfigUpdateListener listener : listeners) {
            listener.onUpdate(update);
        }
    }
}
