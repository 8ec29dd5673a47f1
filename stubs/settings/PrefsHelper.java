// Stand-in for remote config's settings builder.
package settings;

public final class PrefsHelper {
    public long fetchTimeout;
    public long minimumInterval;
}
