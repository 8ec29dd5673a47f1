package app.ads;

import java.util.HashMap;

/** The remote config values the splash fetched, read by the screens by key. */
public final class RemoteConfigHolder {
    public static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();
    private final HashMap<String, String> values = new HashMap<>();

    /** The stored value, or "" when the key has none. */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }
}
