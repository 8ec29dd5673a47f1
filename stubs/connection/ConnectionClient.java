// Stand-in for the Google API client (BaseGmsClient): connects with its scopes; no real service.
package connection;

import java.util.HashSet;
import java.util.Set;

public class ConnectionClient {
    public ConnectionFailedListener failureListener;
    public final Set<String> scopes = new HashSet<>();
    /** The scopes of the last connect, null before any. */
    public Set<String> connectedScopes;

    public void connect(Object accountAccessor, Set<String> scopes) {
        connectedScopes = scopes;
    }

    public Set<String> connectionArgs() {
        return scopes;
    }
}
