// Stand-in for remote config: fetch handler, activated template, realtime handler; its executor posts to the main looper.
package remoteconfig;

import android.content.Context;


import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class RemoteConfig {
    public final Executor executor = tasks.TaskExecutors.MAIN_THREAD;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigRealtimeHandler configRealtimeHandler = new ConfigRealtimeHandler(this);
    /** The activated template, or null before the first activation. */
    public JSONObject activated;

    public RemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(context);
    }

    public synchronized long activatedVersion() {
        return activated == null ? 0 : activated.optLong("version");
    }

    /** The activated value of key, or "". */
    public synchronized String getString(String key) {
        return activated == null ? "" : activated.optJSONObject("parameters").optString(key, "");
    }
}
