// Stand-in for remote config: fetcher e, activated template, update listeners; its executors post to the main looper.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.internal.ads.dd;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class RemoteConfig {
    public final Executor executor = f2.j_2.a;
    public final Executor b = f2.j_2.a;
    public final x3.f_2 e;
    public final dd updateListeners = new dd(this);
    /** The activated template, or null before the first activation. */
    public JSONObject activated;

    public RemoteConfig(Context context) {
        e = new x3.f_2(context);
    }

    public synchronized long activatedVersion() {
        return activated == null ? 0 : activated.optLong("version");
    }

    /** The activated value of key, or "". */
    public synchronized String a(String key) {
        return activated == null ? "" : activated.optJSONObject("parameters").optString(key, "");
    }
}
