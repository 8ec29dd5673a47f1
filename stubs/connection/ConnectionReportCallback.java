// Stand-in for the Google API client's connection progress report callback.
package connection;

import status.ConnectionStatus;

public interface ConnectionReportCallback {
    void handleEvent(ConnectionStatus status);
}
