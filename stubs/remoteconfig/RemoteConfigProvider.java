// Stand-in for remote config's component: one RemoteConfig per app.
package remoteconfig;

import firebase.FirebaseApp;

public final class RemoteConfigProvider {
    private final FirebaseApp app;
    private RemoteConfig config;

    public RemoteConfigProvider(FirebaseApp app) {
        this.app = app;
    }

    public synchronized RemoteConfig getConfig() {
        if (config == null) {
            config = new RemoteConfig(app.context);
        }
        return config;
    }
}
