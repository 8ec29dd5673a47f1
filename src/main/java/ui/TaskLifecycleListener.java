package ui;

import K1.E_2;

import com.free.gk.quize.generalknowledge.loreapps.Lunch_SplshScreen;

import f0.H_2;
import f0.t_2;

import f2.m_2;
import f2.o_2;
import f2.p_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * kind 0: host is the splash screen and startFetch runs; any other kind: host is an x3.j_2 that
 * receives config updates.
 */
public final class TaskLifecycleListener implements w3.a_2 {
    public final int kind;
    public final Object host;

    public TaskLifecycleListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    public final void a(w3.e_2 configUpdate) {
        switch (kind) {
            case 0:
                startFetch();
                break;

            default:
                x3.j_2 updateListenerImpl = (x3.j_2) host;
                // Sets d under the host's lock before passing the update on to g.
                synchronized (updateListenerImpl) {
                    updateListenerImpl.d = true;
                }
                ((x3.j_2) host).g(configUpdate);
        }

    }

    // Fetches the remote config and delivers the result to the splash screen while it is started
    public final void startFetch() {
        switch (kind) {
            case 0:
                remoteconfig.RemoteConfig remoteConfig = ((Lunch_SplshScreen) this.host).remoteConfig;
                x3.f_2 configFetcher = remoteConfig.e;
                x3.i_2 configSettings = configFetcher.g;
                long j = x3.f_2.i;
                // Uses the stored minimum fetch interval, falling back to the default when none is
                // saved.
                long j2 = configSettings.a.getLong("minimum_fetch_interval_in_seconds", j);
                // Copies the headers so adding the fetch-type entry leaves configFetcher.h
                // unchanged.
                HashMap hashMap = new HashMap(configFetcher.h);
                hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                f2.h_2 task = configFetcher.e.b();
                i1.i_2 fetchCallable = new i1.i_2(configFetcher, j2, hashMap);
                p_2 onSuccessTask = task.f(configFetcher.c, fetchCallable).k(R2.i_2.INSTANCE, new Z2.a_2(5));
                w3.b_2 remoteConfigContinuation = new w3.b_2(remoteConfig);
                p_2 continueWithTask2 = onSuccessTask.k(remoteConfig.b, remoteConfigContinuation);
                t_2 fragmentActivity = (Lunch_SplshScreen) this.host;
                // The result goes to ConfigFetchCallback kind 1, which casts this listener's host
                // to the splash screen.
                ConfigFetchCallback callback = new ConfigFetchCallback(1, this);
                m_2 taskCompletionListener = new m_2(f2.j_2.a, callback);
                continueWithTask2.b.c(taskCompletionListener);
                C0.a_2.i(fragmentActivity, "Activity must not be null");
                ConfigFetchCallback callback2 = fragmentActivity.F;
                WeakHashMap weakHashMap = E_2.k0;
                // Reuses the lifecycle fragment cached for this activity; the map holds its keys
                // weakly, so the cache does not keep a finished activity alive.
                WeakReference weakReference = (WeakReference) weakHashMap.get(fragmentActivity);
                E_2 lifecycleFragment = weakReference != null ? (E_2) weakReference.get() : null;
                if (lifecycleFragment == null) {
                    try {
                        lifecycleFragment = (E_2) callback2.getFragmentManager()
                                .A("SupportLifecycleFragmentImpl");
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                    }
                    // When none is found, or its A flag is set, a new fragment is added under the
                    // same tag that the lookup above uses.
                    if (lifecycleFragment == null || lifecycleFragment.A) {
                        lifecycleFragment = new E_2();
                        H_2 fragmentManager = callback2.getFragmentManager();
                        f0.a_2 backStackRecord = new f0.a_2(fragmentManager);
                        backStackRecord.e(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                        backStackRecord.d(true);
                    }
                    weakHashMap.put(fragmentActivity, new WeakReference(lifecycleFragment));
                }
                o_2 taskOnStopCallback = (o_2)
                        lifecycleFragment.L(o_2.class, "TaskOnStopCallback");
                if (taskOnStopCallback == null) {
                    taskOnStopCallback = new o_2(lifecycleFragment);
                }
                // The completion listener is held weakly and added under the callback's lock.
                synchronized (taskOnStopCallback.q) {
                    taskOnStopCallback.q.add(new WeakReference(taskCompletionListener));
                }
                continueWithTask2.q();
                break;
        }
    }
}
