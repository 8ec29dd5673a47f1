// Stand-in for remote config's activate step: the fetched template becomes active when newer; result: whether it did.
package w3;

import com.google.android.gms.internal.ads.sJ;

import org.json.JSONObject;

import remoteconfig.RemoteConfig;

public final class b_2 implements tasks.Continuation {
    private final RemoteConfig config;

    public b_2(RemoteConfig config) {
        this.config = config;
    }

    public Object buildList(tasks.Task task) {
        JSONObject fetched;
        synchronized (config.e.e) {
            fetched = config.e.e.fetched;
        }
        synchronized (config) {
            boolean changed = fetched != null && (config.activated == null
                    || fetched.optLong("version") > config.activatedVersion());
            if (changed) {
                config.activated = fetched;
            }
            return sJ.s(changed);
        }
    }
}
