// Stand-in for the library's generic listener marker.
package callback;

public interface Listener {
}
