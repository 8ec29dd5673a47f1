// Stand-in for the Google API client's OnConnectionFailedListener.
package handlers;

import status.ConnectionStatus;

public interface EventSink {
    void onFailure(ConnectionStatus status);
}
