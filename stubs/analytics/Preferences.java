// Stand-in for the measurement SDK's stored session values (in memory, 30 min session timeout).
package analytics;

public class Preferences {
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;
    public final Value<Boolean> startPending = new Value<>(false);
    public final Value<Long> lastActivity = new Value<>(0L);
    public final Value<Long> sessionId = new Value<>(null);
    public final Value<String> referrer = new Value<>(null);

    /** True when more than the timeout has passed since the last activity. */
    public boolean isSessionTimedOut(long now) {
        return now - lastActivity.get() > SESSION_TIMEOUT_MS;
    }

    /** One stored value. */
    public static final class Value<T> {
        private T value;

        Value(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
