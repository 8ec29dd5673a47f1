// Stand-in for remote config's fetch handler and its server. The server serves the JSON template in
// the file named by the system property remoteconfig.template, e.g.
// {"version": 2, "parameters": {"AppId": "..."}}; with none set, an empty template (version 0).
package x3;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class f_2 {
    public static final long i = 43200L;
    public final i_2 g;
    public final Map<String, String> h = new HashMap<>();
    public final Cache e = new Cache();
    public final Executor c = f2.j_2.a;

    public f_2(Context context) {
        g = new i_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** The server: the current template; throws when the named file can't be read or parsed. */
    public static JSONObject serve() throws Exception {
        String path = System.getProperty("remoteconfig.template");
        if (path == null) {
            return new JSONObject("{\"version\": 0, \"parameters\": {}}");
        }
        JSONObject template = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
        template.getJSONObject("parameters");
        return template;
    }

    /** The last fetched template (null before a fetch); b() gives it as a task. */
    public static final class Cache {
        public JSONObject fetched;

        public synchronized f2.h_2 b() {
            return com.google.android.gms.internal.ads.sJ.s(fetched);
        }
    }
}
