// Stand-in for the Google API client's ConnectionResult: an error code, 0 = success.
package status;

public class ConnectionStatus {
    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }
}
