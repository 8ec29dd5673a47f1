// Stand-in for remote config's activate step: the fetched template becomes active when newer; result: whether it did.
package remoteconfig;

import tasks.Tasks;

import org.json.JSONObject;


public final class ActivateContinuation implements tasks.Continuation {
    private final RemoteConfig config;

    public ActivateContinuation(RemoteConfig config) {
        this.config = config;
    }

    public Object then(tasks.Task task) {
        JSONObject fetched;
        synchronized (config.fetchHandler.fetchedConfigsCache) {
            fetched = config.fetchHandler.fetchedConfigsCache.fetched;
        }
        synchronized (config) {
            // Newer here means a higher "version"; the real activate compares fetch times instead.
            boolean changed = fetched != null && (config.activated == null
                    || fetched.optLong("version") > config.activatedVersion());
            if (changed) {
                config.activated = fetched;
            }
            return Tasks.forResult(changed);
        }
    }
}
