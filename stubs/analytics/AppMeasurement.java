// Stand-in for the measurement SDK's session host: stored values, flags, session tracker,
// clock, logger and event logger; events and user properties are kept in memory.
package analytics;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import time.DefaultClock;

public class AppMeasurement {
    public NetworkState scope = new NetworkState();
    private final Preferences preferences = new Preferences();
    private final Config config = new Config();
    private final SessionTracker sessionTracker = new SessionTracker();
    private final DefaultClock clock = new DefaultClock();
    private final Logger logger = new Logger();
    private final EventLogger eventLogger = new EventLogger();

    /** The SDK checks it runs on its worker thread; the stand-in has one thread. */
    public void verifyThread() {
    }

    /** The SDK checks it is initialised; the stand-in always is. */
    public void verifyState() {
    }

    public Preferences preferences() {
        return preferences;
    }

    public Config config() {
        return config;
    }

    public SessionTracker sessionTracker() {
        return sessionTracker;
    }

    public DefaultClock clock() {
        return clock;
    }

    public Logger logger() {
        return logger;
    }

    public EventLogger eventLogger() {
        return eventLogger;
    }

    public static final class Config {
        public final Set<String> enabled = new HashSet<>(Set.of(Flags.SESSION_START));

        public boolean isEnabled(String appId, String flag) {
            return enabled.contains(flag);
        }
    }

    public static final class SessionTracker {
        public int newSessions;

        public void onNewSession() {
            newSessions++;
        }
    }

    public static final class Logger {
        public final Level info = new Level();
    }

    public static final class Level {
        public void log(String message) {
            Log.i("AppMeasurement", message);
        }

        public void logValue(long value, String message) {
            Log.i("AppMeasurement", message + ": " + value);
        }
    }

    public static final class EventLogger {
        /** Logged events as (name, params). */
        public final List<Pair<String, Bundle>> events = new ArrayList<>();
        public final Map<String, Long> userProperties = new HashMap<>();

        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            events.add(new Pair<>(name, params));
        }

        public void setUserProperty(String origin, String name, Long value, long timestamp) {
            userProperties.put(name, value);
        }
    }
}
