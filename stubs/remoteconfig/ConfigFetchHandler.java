// Stand-in for remote config's fetch handler and its server. The server serves the JSON template in
// the file named by the system property remoteconfig.template, e.g.
// {"version": 2, "parameters": {"AppId": "..."}}; with none set, an empty template (version 0).
package remoteconfig;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final Cache fetchedConfigsCache = new Cache();
    public final Executor executor = tasks.TaskExecutors.MAIN_THREAD;

    public ConfigFetchHandler(Context context) {
        frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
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

    /** The last fetched template (null before a fetch); get() gives it as a task. */
    public static final class Cache {
        public JSONObject fetched;

        public synchronized tasks.Task get() {
            return tasks.Tasks.forResult(fetched);
        }
    }
}
