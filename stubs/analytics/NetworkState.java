// Stand-in for the measurement SDK's scope state: sessions start only while it is active.
package analytics;

public class NetworkState {
    public boolean active = true;

    public boolean isActive() {
        return active;
    }
}
