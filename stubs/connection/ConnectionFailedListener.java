// Stand-in for the Google API client's internal connection-failed callback.
package connection;

import status.ConnectionStatus;

public interface ConnectionFailedListener {
    void forward(ConnectionStatus status);
}
