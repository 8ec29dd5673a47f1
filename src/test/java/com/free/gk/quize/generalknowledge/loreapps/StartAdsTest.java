/*
 * Checks the ad-related screens: LoadAdsActivity, which shows an interstitial and then opens the
 * class named in its extras, and the native and banner areas of Start, each switched on by a
 * RemoteConfigHolder id. reset blanks the three ids and clears ads.noFill before each test. The
 * looper and network helpers are reused from ReaderTest.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import app.ads.*;
import banner.BannerAdView;
import com.free.gk.quize.generalknowledge.loreapps.AdsTemplate.LoadAdsActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAdsTest {
    @Before
    public void reset() {
        System.clearProperty("ads.noFill");
        for (String k : new String[]{"NativeMain", "NativeExit", "BannerMainScreen"}) RemoteConfigHolder.INSTANCE.put(k, "");
    }

    static Activity loadAds() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoadAdsActivity.class);
        // These extras match what Start sends when reading with an interstitial id, as StartTest
        // checks.
        i.putExtra("nextclassname", FullScreen.class.getCanonicalName()).putExtra("interstitialid", "inter")
                .putExtra("text_position", 0).putExtra("data", (String) null);
        Activity a = Robolectric.buildActivity(LoadAdsActivity.class, i).setup().get();
        ReaderTest.idle();
        return a;
    }

    static void assertOpenedReader(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FullScreen.class.getName(), next.getComponent().getClassName());
        // The reader intent must still carry the "data" extra, so LoadAdsActivity passes it on.
        assertTrue(next.hasExtra("data"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void loadAdsShowsInterstitialThenOpensNextClass() {
        Activity a = loadAds();
        // Nothing is started while the interstitial dialog is showing; dismissing it opens the
        // reader.
        assertNull(shadowOf(a).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        ReaderTest.idle();
        assertOpenedReader(a);
    }

    @Test
    public void loadAdsOpensNextClassAtOnceWhenLoadFails() {
        // With the load failing, the reader must open at once with no dialog to dismiss.
        System.setProperty("ads.noFill", "true");
        assertOpenedReader(loadAds());
    }

    @Test
    public void nativeAreasLoadWithIdsAndHideWithout() {
        Start s = Robolectric.buildActivity(Start.class).setup().get();
        // With blank ids the native area is hidden.
        assertEquals(View.GONE, s.findViewById(0x7f08000b).getVisibility());
        RemoteConfigHolder.INSTANCE.put("NativeMain", "main");
        RemoteConfigHolder.INSTANCE.put("NativeExit", "exit");
        s = Robolectric.buildActivity(Start.class).setup().get();
        ReaderTest.idle();
        // The same checks run on the activity's own view tree and on the exit sheet; findViewById
        // also matches the view it is called on, so the sheet's area can act as the root.
        for (View root : new View[]{s.getWindow().getDecorView(), s.sideDialog.findViewById(0x7f08000b)}) {
            assertEquals(View.VISIBLE, root.findViewById(0x7f08000b).getVisibility());
            assertEquals(View.VISIBLE, root.findViewById(0x7f080154).getVisibility());
            // When loaded, the inner view is visible and the placeholder is hidden.
            assertEquals(View.GONE, root.findViewById(0x7f080113).getVisibility());
        }
    }

    static boolean fullScreen(Activity a, int flags, boolean on) {
        // Checks the exact system UI flag value together with AdManager's fullScreenMode.
        return a.getWindow().getDecorView().getSystemUiVisibility() == flags && AdManager.getInstance().fullScreenMode == on;
    }

    @Test
    public void bannerWithIdLoadsFullScreenEvenOfflineAndEmptyIdHides() {
        Start s = Robolectric.buildActivity(Start.class).setup().get();
        assertEquals(View.GONE, s.findViewById(0x7f080104).getVisibility());
        // Without a banner id the flags stay 0 and full-screen mode is off.
        assertTrue(fullScreen(s, 0, false));
        RemoteConfigHolder.INSTANCE.put("BannerMainScreen", "banner");
        s = Robolectric.buildActivity(Start.class).setup().get();
        ReaderTest.idle();
        // With an id the flags become 4102 and full-screen mode is on.
        assertTrue(fullScreen(s, 4102, true));
        assertEquals(View.GONE, s.findViewById(0x7f080112).getVisibility());
        assertTrue(((FrameLayout) s.findViewById(0x7f080056)).getChildAt(0) instanceof BannerAdView);
        ReaderTest.offline();
        // Only create() runs here, so the full-screen flags must already be set during creation
        // even when offline, while the banner area is hidden.
        s = Robolectric.buildActivity(Start.class).create().get();
        assertTrue(fullScreen(s, 4102, true));
        assertEquals(View.GONE, s.findViewById(0x7f080104).getVisibility());
    }
}
