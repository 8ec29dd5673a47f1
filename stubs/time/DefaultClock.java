// Stand-in for the GMS DefaultClock (callers read System time directly).
package time;

public final class DefaultClock {
}
