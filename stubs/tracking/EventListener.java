// Stand-in for the measurement SDK's OnEventListener (only identity is used).
package tracking;

public interface EventListener {
}
