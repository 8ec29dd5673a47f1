// Stand-in for the measurement SDK's feature flags.
package analytics;

public final class Flags {
    public static final String SESSION_START = "session_start";
}
