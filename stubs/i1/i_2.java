// Stand-in for remote config's fetch step: fetches from the server unless the last fetch is younger than the interval.
package i1;

import com.google.android.gms.internal.ads.sJ;

import java.util.HashMap;

import org.json.JSONObject;

public final class i_2 implements tasks.Continuation {
    private final x3.f_2 fetcher;
    private final long minimumIntervalSeconds;

    public i_2(x3.f_2 fetcher, long minimumIntervalSeconds, HashMap headers) {
        this.fetcher = fetcher;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    /** task holds the cached template; throttled, it is the answer. A server failure fails the task. */
    public Object buildList(tasks.Task task) throws Exception {
        long now = System.currentTimeMillis();
        long last = fetcher.g.a.getLong("last_fetch_time_in_millis", -1L);
        if (last >= 0 && now - last < minimumIntervalSeconds * 1000L) {
            return task;
        }
        JSONObject template = x3.f_2.serve();
        synchronized (fetcher.e) {
            fetcher.e.fetched = template;
        }
        fetcher.g.a.edit().putLong("last_fetch_time_in_millis", now).apply();
        return sJ.s(template);
    }
}
