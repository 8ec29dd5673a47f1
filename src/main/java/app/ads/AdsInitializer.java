/*
 * Starts the mobile ads SDK from an Activity, and only once. A static AtomicBoolean turns away
 * repeat calls to this method, and the shared SdkInitManager's initializing and initialized flags,
 * checked under initLock, stop a start that has already begun through another path. Then, holding
 * settingsLock, it prepares the settings manager, registers an InitStatusListener and an adapter
 * creator, and sends any request configuration. Finally it runs the rest of initialization on one
 * of two executors or on the calling thread, chosen by flags.
 */
package app.ads;

import consentinfo.AppComponentImpl;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.e7;
import com.google.android.gms.internal.ads.ua;

import java.util.concurrent.atomic.AtomicBoolean;

import adsdk.AdRequestConfig;

import adclient.FlagRegistry;
import adclient.InitStatusListener;
import adclient.InitTask;
import adclient.RequestConfigParcel;
import adclient.SdkInitManager;

public abstract class AdsInitializer {

    /**
     * GdprChecker reads this without a null check, so it has to be assigned before consent results
     * are handled.
     */
    public static AppComponentImpl initListener;

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void initialize(Activity activity) {

        // getAndSet checks and sets in one atomic step, so only one caller ever passes this point;
        // the flag stays true even if a later step returns early or throws.
        if (initialized.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        SdkInitManager manager = SdkInitManager.getInstance();
        synchronized (manager.initLock) {
            // Returning here leaves this class's flag set, so a later call to initialize will not
            // try again.
            if (manager.initializing || manager.initialized) {
                return;
            }
            manager.initializing = true;
        }

        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        synchronized (manager.settingsLock) {
            try {
                manager.ensureSettingsManager(activity);
                manager.settingsManager.setInitListener(new InitStatusListener(manager));
                manager.settingsManager.setAdapterCreator(new ua());
                AdRequestConfig adRequestConfig = manager.requestConfig;
                // The configuration parcel is sent only when either tag differs from -1; a
                // RemoteException here is reported and setup continues.
                if (adRequestConfig.childDirectedTag != -1 || adRequestConfig.underAgeTag != -1) {
                    try {
                        manager.settingsManager.setRequestConfig(new RequestConfigParcel(adRequestConfig));
                    } catch (RemoteException e) {
                        Qd.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e3) {
                Qd.h("MobileAdsSettingManager initialization failed", e3);
            }
            e7.a(activity);
            // The B7.a check is tried before B7.b, and each also needs FlagRegistry to report
            // e7.w9 as true; the first path gives InitTask 0 and the second gives it 1.
            if (((Boolean) B7.a.k()).booleanValue()
                    && ((Boolean) FlagRegistry.instance.flags.a(e7.w9))) {
                Qd.b("Initializing on bg thread");
                Ld.a.execute(new InitTask(manager, activity, 0));
            } else if (((Boolean) B7.b.k()).booleanValue()
                    && ((Boolean) FlagRegistry.instance.flags.a(e7.w9))) {
                Ld.b.execute(new InitTask(manager, activity, 1));
            } else {
                // If neither flag pair holds, runInitialization runs on the calling thread while
                // settingsLock is still held.
                Qd.b("Initializing on calling thread");
                manager.runInitialization(activity);
            }
        }
    }
}
