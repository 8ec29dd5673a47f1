/*
 * Exercises Lunch_SplshScreen's startup work: the consent flow, ads SDK initialisation, FCM token
 * logging, the remote config fetch into RemoteConfigHolder, and the timed hand-off to Start both
 * online and offline. Tests steer it through system properties and a JSON template that serve
 * writes to a temporary folder. The properties, the holder, AdsInitializer.initialized and
 * SdkInitManager.instance are all process-wide, so reset runs before and after every test. Results
 * are read from ShadowLog by tag, from toasts and dialogs, and from the next started activity.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import adclient.SdkInitManager;
import app.ads.AdsInitializer;
import app.ads.RemoteConfigHolder;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The remote config parameters the fetch must copy into the holder;
     * remoteConfigFetchedIntoHolder checks each one.
     */
    static final String[] KEYS = {"AppId", "AppOpen", "BannerMainScreen", "BannerDetail",
            "InterstitialMain", "InterstitialDetail", "NativeMain", "NativeExit"};
    /**
     * Every system property these tests set, listed so reset can clear them all.
     */
    static final String[] PROPS = {"remoteconfig.template", "consent.formRequired", "consent.given",
            "consent.requestFails", "consent.formFails"};
    /**
     * A fresh directory for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    @After
    public void reset() {
        for (String p : PROPS) System.clearProperty(p);
        for (String k : KEYS) RemoteConfigHolder.INSTANCE.put(k, "");
        // Clearing both lets each launch go through SDK initialisation from scratch.
        AdsInitializer.initialized.set(false);
        SdkInitManager.instance = null;
    }

    /** A template of this version whose values are key-version. */
    void serve(int version) throws Exception {
        StringBuilder params = new StringBuilder();
        // Example: serve(2) builds "AppId":"AppId-2","AppOpen":"AppOpen-2",… and so on; the first
        // entry gets no comma because params is still empty.
        for (String k : KEYS) params.append(params.length() == 0 ? "" : ",").append('"').append(k).append("\":\"").append(k).append('-').append(version).append('"');
        File file = new File(tmp.getRoot(), "template.json");
        // Written as {"version":2,"parameters":{…}}; Files.writeString needs Java 11 or later.
        Files.writeString(file.toPath(), "{\"version\":" + version + ",\"parameters\":{" + params + "}}");
        // The next launches take their config from the file named here, as
        // remoteConfigFetchedIntoHolder shows.
        System.setProperty("remoteconfig.template", file.getPath());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Lunch_SplshScreen launch() {
        // Built without an intent, so the activity gets a default one.
        Lunch_SplshScreen splash = Robolectric.buildActivity(Lunch_SplshScreen.class).setup().get();
        idle();
        return splash;
    }

    static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        // Messages are kept in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    static void assertStartOpened(Lunch_SplshScreen splash) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // one or null, which is what pauseCancelsTheDelayAndResumeStartsItAgain relies on.
        assertEquals(Start.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void progressBarShownUntilPause() {
        ActivityController<Lunch_SplshScreen> controller = Robolectric.buildActivity(Lunch_SplshScreen.class).setup();
        View bar = controller.get().findViewById(R.id.splash_progress);
        // The bar is visible after setup and must be hidden on pause.
        assertEquals(View.VISIBLE, bar.getVisibility());
        controller.pause();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void consentFormDismissalStartsAds() {
        System.setProperty("consent.formRequired", "true");
        // Set before launch so that, after the form closes, the test can see that a request
        // configuration reached settingsManager; with stored consent it stays null.
        SdkInitManager.getInstance().requestConfig.childDirectedTag = 1;
        launch();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Ads are not initialised while the form is open; only its dismissal starts them.
        assertFalse(AdsInitializer.initialized.get());
        form.dismiss();
        idle();
        assertTrue(SdkInitManager.getInstance().initialized);
        assertNotNull(SdkInitManager.getInstance().settingsManager.requestConfig);
    }

    @Test
    public void consentErrorsAreLogged() {
        System.setProperty("consent.formRequired", "true");
        System.setProperty("consent.formFails", "true");
        launch();
        // The error code and message are logged under CheckGDPR, and ads stay uninitialised.
        assertEquals(List.of("1: Failed to load the consent form."), logs("CheckGDPR"));
        assertFalse(AdsInitializer.initialized.get());
    }

    @Test
    public void failedConsentRequestIsLogged() {
        System.setProperty("consent.requestFails", "true");
        launch();
        // A failed request is logged with code 2 under ConsentInfo and never reaches the form
        // step, so CheckGDPR stays empty.
        assertEquals(List.of("2: Error making request."), logs("ConsentInfo"));
        assertTrue(logs("CheckGDPR").isEmpty());
    }

    @Test
    public void initializeRunsOnceWithStoredConsent() {
        System.setProperty("consent.given", "true");
        launch();
        assertTrue(SdkInitManager.getInstance().initialized);
        // Exactly one "Initializing on" line must appear, even with consent already stored.
        assertEquals(1, logs("Ads").stream().filter(m -> m.startsWith("Initializing on")).count());
        assertNull(SdkInitManager.getInstance().settingsManager.requestConfig);
    }

    @Test
    public void tokenMadeOnceAndKept() {
        launch();
        // Two launches in the same test must log the same token, so the token is made once and
        // then kept.
        launch();
        List<String> tokens = logs("FCMToken");
        assertEquals(2, tokens.size());
        // The pattern is "Get FCM", then four spaces, then a token with no whitespace.
        assertTrue(tokens.get(0).matches("Get FCM    \\S+"));
        assertEquals(tokens.get(0), tokens.get(1));
    }

    @Test
    public void remoteConfigFetchedIntoHolder() throws Exception {
        serve(2);
        Lunch_SplshScreen splash = launch();
        // The fetch must use a minimum interval of 3600 s and a timeout of 60 s.
        assertEquals(3600, splash.remoteConfig.fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", 0));
        assertEquals(60, splash.remoteConfig.fetchHandler.frcMetadata.frcMetadata.getLong("fetch_timeout_in_seconds", 0));
        for (String k : KEYS) assertEquals(k + "-2", RemoteConfigHolder.INSTANCE.getString(k));
    }

    @Test
    public void fetchThrottledByInterval() throws Exception {
        serve(2);
        launch();
        // The second launch comes well inside the 3600 s interval, so version 3 must not be
        // fetched.
        serve(3);
        // Blanking AppId shows that the holder is refilled from the cached version-2 values rather
        // than left empty.
        RemoteConfigHolder.INSTANCE.put("AppId", "");
        launch();
        assertEquals("AppId-2", RemoteConfigHolder.INSTANCE.getString("AppId"));
    }

    @Test
    public void failedFetchShowsToastAndCachesNothing() {
        // Points at a file that is never created, so every fetch fails.
        System.setProperty("remoteconfig.template", new File(tmp.getRoot(), "missing.json").getPath());
        Lunch_SplshScreen splash = launch();
        // The listeners are copied first, so a listener that changes the live list during onUpdate
        // cannot disturb the loop.
        for (remoteconfig.ConfigUpdateListener listener : new ArrayList<>(splash.remoteConfig.configRealtimeHandler.listeners)) listener.onUpdate(new remoteconfig.ConfigUpdate(1));
        idle();
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        // A failed fetch must leave the holder blank.
        assertEquals("", RemoteConfigHolder.INSTANCE.getString("AppId"));
    }

    @Test
    public void onlineAppOpenAdThenStart() throws Exception {
        serve(2);
        Lunch_SplshScreen splash = launch();
        // After 11000 ms the app-open ad is due; the extra idle runs the tasks that this posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11000));
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Start must not open while the ad is showing, only after it is dismissed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ad.dismiss();
        idle();
        assertStartOpened(splash);
    }

    @Test
    public void offlineStartAfter3s() {
        Context app = RuntimeEnvironment.getApplication();
        // Offline, the splash creates no remote config, logs a failed token fetch and waits 3000
        // ms.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Lunch_SplshScreen splash = launch();
        assertNull(splash.remoteConfig);
        assertEquals(List.of("Fetching FCM registration token failed"), logs("FCMToken"));
        // At 2900 ms nothing has started; 100 ms more reaches 3000 ms and Start opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertStartOpened(splash);
    }

    @Test
    public void pauseCancelsTheDelayAndResumeStartsItAgain() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<Lunch_SplshScreen> controller = Robolectric.buildActivity(Lunch_SplshScreen.class).setup();
        Lunch_SplshScreen splash = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The pause comes 2000 ms in; the next 3000 ms of idling must start nothing, so the
        // pending hand-off was removed.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.resume();
        // After resume, a full 3000 ms delay runs again rather than the 1000 ms that remained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertStartOpened(splash);
        // Only one Start intent is sent, so the cancelled delay never fires later.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
