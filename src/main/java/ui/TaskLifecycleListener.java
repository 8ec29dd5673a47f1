/*
 * Runs the remote config fetch for the splash screen or relays realtime config updates, depending
 * on kind. For the splash screen, startFetch chains the cached configs task into a fetch, a
 * follow-up continuation and an activation, then attaches a main-thread listener that calls
 * ConfigFetchCallback kind 1. That listener is also tied to the activity through a lifecycle
 * fragment cached in a weak map, and the task is flushed only after the listener is in place.
 */
package ui;

import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

import com.free.gk.quize.generalknowledge.loreapps.Lunch_SplshScreen;

import fragment.FragmentManager;
import fragment.FragmentActivity;

import tasks.CompletionListener;
import tasks.TaskOnStopCallback;
import tasks.TaskImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * kind 0: host is the splash screen and startFetch runs; any other kind: host is a ConfigRealtimeHttpClient that
 * receives config updates.
 */
public final class TaskLifecycleListener implements remoteconfig.ConfigUpdateListener {
    public final int kind;
    /**
     * A Lunch_SplshScreen for kind 0 and a ConfigRealtimeHttpClient otherwise; ConfigFetchCallback
     * kind 1 reads it back to reach the screen's remote config.
     */
    public final Object host;

    public TaskLifecycleListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    public final void onUpdate(remoteconfig.ConfigUpdate configUpdate) {
        switch (kind) {
            case 0:
                // Each update starts a whole new fetch and activation chain.
                startFetch();
                break;

            default:
                remoteconfig.ConfigRealtimeHttpClient updateListenerImpl = (remoteconfig.ConfigRealtimeHttpClient) host;
                // Sets updateReceived under the host's lock before passing the update on.
                synchronized (updateListenerImpl) {
                    updateListenerImpl.updateReceived = true;
                }
                ((remoteconfig.ConfigRealtimeHttpClient) host).executeAllListenerCallbacks(configUpdate);
        }

    }

    // Fetches the remote config and delivers the result to the splash screen while it is started
    public final void startFetch() {
        // Only kind 0 does anything here; other kinds return without fetching.
        switch (kind) {
            case 0:
                remoteconfig.RemoteConfig remoteConfig = ((Lunch_SplshScreen) this.host).remoteConfig;
                remoteconfig.ConfigFetchHandler configFetcher = remoteConfig.fetchHandler;
                remoteconfig.ConfigMetadataClient metadataClient = configFetcher.frcMetadata;
                long defaultMinimumFetchInterval = remoteconfig.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
                // Uses the stored minimum fetch interval in seconds, or the handler's default when
                // none is stored.
                long minimumFetchInterval = metadataClient.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultMinimumFetchInterval);
                // Copies the headers so adding the fetch-type entry leaves the handler's headers
                // unchanged.
                HashMap hashMap = new HashMap(configFetcher.customHttpHeaders);
                hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                tasks.Task task = configFetcher.fetchedConfigsCache.get();
                remoteconfig.FetchContinuation fetchContinuation = new remoteconfig.FetchContinuation(configFetcher, minimumFetchInterval, hashMap);
                // Starts from the cached fetched configs, runs FetchContinuation on the handler's
                // executor with the interval and headers, then, on success, ConfigContinuation 5
                // on a direct executor.
                TaskImpl fetchTask = task.continueWithTask(configFetcher.executor, fetchContinuation).onSuccessTask(tasks.DirectExecutor.INSTANCE, new remoteconfig.ConfigContinuation(5));
                remoteconfig.ActivateContinuation activateContinuation = new remoteconfig.ActivateContinuation(remoteConfig);
                // Activation runs on the remote config's executor and only after a successful
                // fetch.
                TaskImpl activateTask = fetchTask.onSuccessTask(remoteConfig.executor, activateContinuation);
                FragmentActivity fragmentActivity = (Lunch_SplshScreen) this.host;
                ConfigFetchCallback callback = new ConfigFetchCallback(1, this);
                // Delivers to ConfigFetchCallback on the main thread, where its toast and bundle
                // work run.
                CompletionListener taskCompletionListener = new CompletionListener(tasks.TaskExecutors.MAIN_THREAD, callback);
                activateTask.listenerQueue.add(taskCompletionListener);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(fragmentActivity, "Activity must not be null");
                // The activity's fragments object is used here only for its getFragmentManager.
                ConfigFetchCallback fragments = fragmentActivity.fragments;
                WeakHashMap weakHashMap = SupportLifecycleFragmentImpl.fragmentByActivity;
                WeakReference weakReference = (WeakReference) weakHashMap.get(fragmentActivity);
                // Activities are weak keys and fragments sit behind WeakReferences, so a cleared
                // reference falls back to the tag lookup below.
                SupportLifecycleFragmentImpl lifecycleFragment = weakReference != null ? (SupportLifecycleFragmentImpl) weakReference.get() : null;
                if (lifecycleFragment == null) {
                    try {
                        lifecycleFragment = (SupportLifecycleFragmentImpl) fragments.getFragmentManager()
                                .findFragmentByTag("SupportLifecycleFragmentImpl");
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                    }
                    // When none is found, or it is being removed, a new fragment is added under the
                    // same tag that the lookup above uses.
                    if (lifecycleFragment == null || lifecycleFragment.removing) {
                        lifecycleFragment = new SupportLifecycleFragmentImpl();
                        FragmentManager fragmentManager = fragments.getFragmentManager();
                        fragment.BackStackRecord backStackRecord = new fragment.BackStackRecord(fragmentManager);
                        backStackRecord.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                        backStackRecord.commitInternal(true);
                    }
                    // Caches the fragment for this activity so later calls skip the tag lookup.
                    weakHashMap.put(fragmentActivity, new WeakReference(lifecycleFragment));
                }
                TaskOnStopCallback taskOnStopCallback =
                        lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
                if (taskOnStopCallback == null) {
                    taskOnStopCallback = new TaskOnStopCallback(lifecycleFragment);
                }
                synchronized (taskOnStopCallback.listeners) {
                    // Only a WeakReference to the listener is kept, added under a lock on the
                    // list.
                    taskOnStopCallback.listeners.add(new WeakReference(taskCompletionListener));
                }
                // Called after the listener is queued and registered, so a task that has already
                // finished is flushed with the listener in place.
                activateTask.flushIfComplete();
                break;
        }
    }
}
