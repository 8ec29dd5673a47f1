// Stand-in for remote config's fetch step: fetches from the server unless the last fetch is younger than the interval.
package remoteconfig;

import tasks.Tasks;

import java.util.HashMap;

import org.json.JSONObject;

public final class FetchContinuation implements tasks.Continuation {
    private final ConfigFetchHandler fetcher;
    private final long minimumIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler fetcher, long minimumIntervalSeconds, HashMap headers) {
        this.fetcher = fetcher;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    /** task holds the cached template; throttled, it is the answer. A server failure fails the task. */
    public Object then(tasks.Task task) throws Exception {
        long now = System.currentTimeMillis();
        long last = fetcher.frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", -1L);
        if (last >= 0 && now - last < minimumIntervalSeconds * 1000L) {
            return task;
        }
        JSONObject template = ConfigFetchHandler.serve();
        synchronized (fetcher.fetchedConfigsCache) {
            fetcher.fetchedConfigsCache.fetched = template;
        }
        fetcher.frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        return Tasks.forResult(template);
    }
}
