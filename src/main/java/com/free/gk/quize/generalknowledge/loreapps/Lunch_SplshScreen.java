/*
 * Runs the splash screen. onCreate starts component and ad setup on a loader executor, plus a
 * messaging task whose completion goes to ConfigFetchCallback. onResume fetches remote config and
 * registers an update listener when online, then posts a delayed SplashRunnable. onPause undoes
 * what onResume started, and openStart replaces this activity with Start.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import loaders.DataSetBase;

import firebase.FirebaseApp;

import runnables.TaskRunnable;

import callbacks.ResultHolder;

import ui.ConfigFetchCallback;
import ui.SplashRunnable;
import ui.TaskLifecycleListener;

import app.ads.AdManager;
import app.ads.AdsInitializer;

import config.ConfigBuilder;

import callbacks.ArgFactory;

import consentinfo.AppComponentImpl;
import components.Source;

import configtasks.SettingsTask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import settings.PrefsHelper;

import remoteconfig.ConfigRealtimeHandler;
import tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskCompletionSource;

import compat.TaskRunnableWrapper;
import compat.AppCompatActivity;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

public class Lunch_SplshScreen extends AppCompatActivity {
    public ProgressBar progressBar;
    public RemoteConfig remoteConfig;
    public TaskLifecycleListener updateListener;
    public final Handler handler = new Handler();

    /**
     * Finishing right after startActivity takes the splash off the back stack, so Back from Start
     * does not return here.
     */
    public static void openStart(Lunch_SplshScreen lunch_SplshScreen) {
        lunch_SplshScreen.startActivity(new Intent(lunch_SplshScreen, Start.class));
        lunch_SplshScreen.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash);
        // A config with enabled false and no tag or settings is handed to the background
        // TaskRunnable below.
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.enabled = false;
        configBuilder.tag = null;
        configBuilder.settings = null;
        AppComponentImpl component = (AppComponentImpl) Source.from(this).component.provide();
        // Stored in a static field so AdsInitializer can read it. The readiness check below starts
        // ad initialization at once if the component is already ready.
        AdsInitializer.initListener = component;
        ResultHolder resultHolder = new ResultHolder(2, this);
        ArgFactory argFactory = new ArgFactory(1);
        // The requested flag is written under the component's own lock before the loader task is
        // queued.
        synchronized (component.lock) {
            component.requested = true;
        }
        DataSetBase dataSetBase = component.loader;
        // TaskRunnable variant 3 runs on the loader's executor with this activity, the config and
        // both callbacks.
        dataSetBase.executor.execute(new TaskRunnable(dataSetBase, this, configBuilder, resultHolder, argFactory, 3));
        if (AdsInitializer.initListener.isReady()) {
            AdsInitializer.initialize(this);
        }
        this.progressBar = (ProgressBar) findViewById(R.id.splash_progress);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Wrapper variant 11 runs on the messaging init executor and completes
        // taskCompletionSource. ConfigFetchCallback runs when that task finishes, whether it
        // succeeds or fails.
        messaging.initExecutor.execute(new TaskRunnableWrapper(messaging, 11, taskCompletionSource));
        taskCompletionSource.task.addOnCompleteListener(new ConfigFetchCallback(0, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Remote config is fetched and listened to only when a network is available. Offline, only
        // the shorter wait is posted.
        if (AdManager.isNetworkAvailable(this)) {
            RemoteConfig config = ((RemoteConfigProvider) FirebaseApp.getInstance().get(RemoteConfigProvider.class)).getConfig();
            this.remoteConfig = config;
            PrefsHelper prefsHelper = new PrefsHelper();
            // fetchTimeout 60 and minimumInterval 3600 go to SettingsTask variant 2, which
            // Tasks.call runs on the config's executor.
            prefsHelper.fetchTimeout = 60L;
            prefsHelper.minimumInterval = 3600L;
            Tasks.call(new SettingsTask(config, 2, prefsHelper), config.executor);
            RemoteConfig remoteConfig = this.remoteConfig;
            TaskLifecycleListener taskLifecycleListener = new TaskLifecycleListener(0, this);
            // Kept in a field so onPause can remove this same instance from the listener set.
            this.updateListener = taskLifecycleListener;
            ConfigRealtimeHandler realtimeHandler = remoteConfig.configRealtimeHandler;
            // The set is changed and beginRealtime is called under the handler's own lock.
            synchronized (realtimeHandler) {
                realtimeHandler.listeners.add(taskLifecycleListener);
                realtimeHandler.beginRealtime();
            }
            // Online, the splash waits 11000 ms before SplashRunnable variant 0. Offline, it waits
            // 3000 ms with variant 1. The handler posts to the main thread; onPause cancels the wait.
            this.handler.postDelayed(new SplashRunnable(this, 0), 11000L);
            // Returning here skips the offline post below, so each onResume queues exactly one
            // delayed runnable.
            return;
        }
        this.handler.postDelayed(new SplashRunnable(this, 1), 3000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The wait and the update listener end here; onResume starts both again.
        this.handler.removeCallbacksAndMessages(null);
        // remoteConfig stays null until onResume has run while online, and in that case the
        // removal is skipped.
        if (this.remoteConfig != null) {
            synchronized (this.remoteConfig.configRealtimeHandler) {
                this.remoteConfig.configRealtimeHandler.listeners.remove(this.updateListener);
            }
        }
        // Visibility 8 is GONE. onResume does not make the bar visible again.
        this.progressBar.setVisibility(8);
    }
}
