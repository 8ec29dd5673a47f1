// Stand-in for the mobile-ads SDK's process-wide initialization manager (no network: init completes at once).
package adclient;

import android.app.Activity;

import adsdk.AdRequestConfig;

public class SdkInitManager {
    public static SdkInitManager instance;

    public final Object initLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingsManager settingsManager;
    public AdRequestConfig requestConfig = new AdRequestConfig();

    public static synchronized SdkInitManager getInstance() {
        if (instance == null) {
            instance = new SdkInitManager();
        }
        return instance;
    }

    public void ensureSettingsManager(Activity activity) {
        if (settingsManager == null) {
            settingsManager = new SettingsManager();
        }
    }

    public void runInitialization(Activity activity) {
        synchronized (initLock) {
            initialized = true;
            initializing = false;
        }
        InitStatusListener listener = settingsManager == null ? null : settingsManager.initListener;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
