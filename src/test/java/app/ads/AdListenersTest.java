/*
 * Checks the ad listeners against a remote stub that records event names. MediationAdListener of
 * kind 1 forwards to Hf's remote only when its gate objects allow it. Other kinds report to an ad
 * source. AdListenerProxy refreshes the playback controller and forwards events to its delegate.
 * AdsInitializer runs once per process.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.RemoteException;

import com.google.ads.mediation.a_2;
import com.google.android.gms.internal.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adclient.*;
import adsdk.AdCallback;
import adsdk.AdError;
import banner.BannerAdView;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
    final StringBuilder log = new StringBuilder();
    boolean fail;
    /**
     * The messages under test carry only the code, so this failure shows as fail3 in the log.
     */
    final AdError noFill = new AdError(3, "No fill");

    final Ca remote = new Ca() {
        // Every stub call goes through r, so setting fail makes each call throw RemoteException.
        void r(String s) throws RemoteException { if (fail) throw new RemoteException(); log.append(s); }
        public void c0() throws RemoteException { r("imp "); }
        public void S3() throws RemoteException { r("open "); }
        public void m() throws RemoteException { r("close "); }
        public void t() throws RemoteException { r("click "); }
        public void onAdFailedToLoad(AdError e) throws RemoteException { r("fail" + e.getCode() + " "); }
    };

    @Test
    public void mediationKind1ForwardsAndGates() throws Exception {
        Hf hf = new Hf();
        hf.q = remote;
        MediationAdListener l = new MediationAdListener(null, hf);
        // The failure is forwarded before any gate object is set, and it opens the expected log.
        l.onAdFailedToLoad(noFill);
        l.onAdImpression(); l.onAdClicked();   // neither s nor r
        hf.r = new a_2();
        l.onAdImpression(); l.onAdClicked();   // m/n false: dropped
        hf.r.m = true;
        l.onAdImpression(); l.onAdClicked();   // only the impression
        hf.r.m = false; hf.r.n = true;
        l.onAdImpression(); l.onAdClicked();   // only the click
        hf.r = null; hf.s = new v8();
        // With s set instead of r, impressions and clicks pass whatever the m and n flags are.
        l.onAdImpression(); l.onAdClicked();
        l.onAdOpened(); l.onAdClosed();
        assertEquals("fail3 imp click imp click open close ", log.toString());

        fail = true;
        // The remote now throws on every call, and none of these calls may let the exception out.
        l.onAdImpression(); l.onAdClicked(); l.onAdOpened(); l.onAdClosed(); l.onAdFailedToLoad(noFill);

        Throwable[] off = new Throwable[1];
        // On any thread but the test's main thread, onAdOpened must throw IllegalStateException.
        Thread t = new Thread(() -> { try { l.onAdOpened(); } catch (Throwable e) { off[0] = e; } });
        t.start(); t.join();
        assertTrue(off[0] instanceof IllegalStateException);
    }

    @Test
    public void otherKindsReportToAdSource() {
        ro source = new ro();
        // For kind 2 the failure goes to the source, with the unit string as its tag.
        new MediationAdListener(source, 2, "unit").onAdFailedToLoad(noFill);
        assertEquals("3 unit", source.failure.code + " " + source.failureTag);

        BannerAdView view = new BannerAdView(RuntimeEnvironment.getApplication());
        // Kind 2 reports the view, unit and tag to the source on load, and the code with the tag
        // on failure.
        AdLoadListener load = new AdLoadListener(source, "u1", view, "t1", 2);
        load.onAdLoaded();
        assertSame(view, source.loadedView);
        assertEquals("u1t1", source.loadedUnit + source.loadedTag);
        load.onAdFailedToLoad(new AdError(0, "x"));
        assertEquals("0 t1", source.failure.code + " " + source.failureTag);
    }

    @Test
    public void proxyRefreshesControllerAndForwards() {
        AdViewState state = new AdViewState();
        AdListenerProxy p = new AdListenerProxy(state);
        // Without a delegate, the proxy drops events without failing.
        p.onAdLoaded(); p.onAdClicked();   // no delegate: nothing
        state.adManager = new RemoteAdManager();
        state.adManager.playbackController = new RemotePlaybackController();
        // The delegate is set under the proxy's lock, which guards it.
        synchronized (p.lock) {
            p.delegate = new AdCallback() {
                public void onAdFailedToLoad(AdError e) { log.append("fail "); }
                public void onAdLoaded() { log.append("load "); }
                public void onAdImpression() { log.append("imp "); }
                public void onAdOpened() { log.append("open "); }
                public void onAdClicked() { log.append("click "); }
                public void onAdClosed() { log.append("close "); }
            };
        }
        p.onAdLoaded();
        // onAdLoaded pulls the manager's current playback controller into the state's wrapper.
        assertSame(state.adManager.playbackController, state.playbackController.remote);
        p.onAdImpression(); p.onAdOpened(); p.onAdClicked(); p.onAdClosed();
        state.adManager = new RemoteAdManager() {
            public RemotePlaybackController getPlaybackController() throws RemoteException {
                throw new RemoteException();
            }
        };
        // When getPlaybackController throws, the wrapper is emptied and the failure is still
        // forwarded.
        p.onAdFailedToLoad(noFill);
        assertNull(state.playbackController.remote);
        assertEquals("load imp open click close fail ", log.toString());
    }

    @Test
    public void initializeRunsOnceAndSendsConfigOnlyWithATag() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Both process-wide singletons are reset so that the result does not depend on test order.
        AdsInitializer.initialized.set(false);
        SdkInitManager.instance = null;
        AdsInitializer.initialize(activity);
        SdkInitManager first = SdkInitManager.getInstance();
        assertTrue(first.initialized && first.settingsManager.initListener.complete);
        // With no under-age tag set, no request config reaches the settings manager.
        assertNull(first.settingsManager.requestConfig);

        SdkInitManager.instance = null;
        SdkInitManager.getInstance().requestConfig.underAgeTag = 1;
        AdsInitializer.initialize(activity);   // once per process
        // The guarded second call did nothing, so the fresh manager stays uninitialized.
        assertFalse(SdkInitManager.getInstance().initialized);

        AdsInitializer.initialized.set(false);
        AdsInitializer.initialize(activity);
        // Once the flag is cleared, initialization runs again and passes on the tag set on the
        // request config.
        assertEquals(1, SdkInitManager.getInstance().settingsManager.requestConfig.underAgeTag);
    }
}
