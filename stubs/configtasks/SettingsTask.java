// Stand-in for remote config's setConfigSettings (kind 2): stores the fetch timeout and minimum interval.
package configtasks;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import settings.PrefsHelper;

public final class SettingsTask implements Callable<Object> {
    private final RemoteConfig config;
    private final PrefsHelper settings;

    public SettingsTask(RemoteConfig config, int kind, PrefsHelper settings) {
        this.config = config;
        this.settings = settings;
    }

    public Object call() {
        config.fetchHandler.frcMetadata.frcMetadata.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeout)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumInterval)
                .commit();
        return null;
    }
}
