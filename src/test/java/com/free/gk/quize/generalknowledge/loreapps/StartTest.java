/*
 * Covers the Start screen: the read button's route to the reader, either directly or through
 * LoadAdsActivity; the navigation drawer and its items; back handling with the exit sheet; the
 * notification permission request; and resetting full-screen mode when resumed offline. reset
 * blanks the four ids and zeroes ClickTimer.lastClickTime, so each test's first read click falls
 * outside the 8000 ms window. System.exit is caught by a SecurityManager installed only around the
 * quit click.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import app.ads.AdManager;
import app.ads.RemoteConfigHolder;
import com.free.gk.quize.generalknowledge.loreapps.AdsTemplate.LoadAdsActivity;
import java.security.Permission;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import ui.DrawerClickListener;
import utils.ClickTimer;

@SuppressWarnings("removal") // SecurityManager traps System.exit (allowed on Java 17)
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The permission Start must request when it has not been granted.
     */
    static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";

    @Before
    public void reset() {
        for (String k : new String[]{"InterstitialMain", "NativeMain", "NativeExit", "BannerMainScreen"}) {
            RemoteConfigHolder.INSTANCE.put(k, "");
        }
        // lastClickTime is static, so without this a click in one test would throttle the next
        // test.
        ClickTimer.lastClickTime = 0;
    }

    static Start start() {
        Start s = Robolectric.buildActivity(Start.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static Intent read(Start s) {
        // Raw id of the read button.
        s.findViewById(0x7f080076).performClick();
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(0, i.getIntExtra("text_position", -1));
        // The extras must match what ReaderTest.open passes.
        assertTrue(i.hasExtra("data") && i.getStringExtra("data") == null);
        return i;
    }

    static String opened(Start s) {
        return read(s).getComponent().getClassName();
    }

    @Test
    public void readOpensAdScreenAtMostOncePer8000ms() {
        RemoteConfigHolder.INSTANCE.put("InterstitialMain", "inter-id");
        Start s = start();
        Intent ad = read(s);
        assertEquals(LoadAdsActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("inter-id", ad.getStringExtra("interstitialid"));
        assertEquals(FullScreen.class.getCanonicalName(), ad.getStringExtra("nextclassname"));
        // A second click straight after falls within 8000 ms and opens the reader directly.
        assertEquals(FullScreen.class.getName(), opened(s));
        ClickTimer.lastClickTime -= 8001; // as if 8001 ms had passed
        // With the last click moved 8001 ms back, the ad screen opens again.
        assertEquals(LoadAdsActivity.class.getName(), opened(s));
    }

    @Test
    public void readOpensReaderDirectlyOfflineOrWithoutId() {
        Start s = start();
        assertEquals(FullScreen.class.getName(), opened(s));
        RemoteConfigHolder.INSTANCE.put("InterstitialMain", "inter-id");
        // An id with no network still opens the reader directly.
        offline();
        assertEquals(FullScreen.class.getName(), opened(s));
    }

    static boolean drawerShown(Start s) {
        // Runs the drawer's pending open or close before its layout is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View nav = s.navigationView;
        assertSame(nav, s.drawerLayout.findDrawerWithGravity(android.view.Gravity.START));
        boolean open = DrawerLayout.isDrawerOpen(nav);
        assertTrue(nav.getWidth() > 0);
        assertEquals(open, nav.getVisibility() == View.VISIBLE);
        // Example: a 300-pixel-wide drawer sits at left 0 when open and at -300 when closed.
        assertEquals(open ? 0 : -nav.getWidth(), nav.getLeft());
        return open;
    }

    @Test
    public void menuButtonTogglesDrawer() {
        Start s = start();
        assertFalse(drawerShown(s));
        s.menuButton.performClick();
        assertTrue(drawerShown(s));
        s.menuButton.performClick();
        assertFalse(drawerShown(s));
    }

    @Test
    public void drawerItemsRateShareOpenPolicyAndExitSheet() {
        Start s = start();
        String store = "details?id=" + s.getPackageName();
        // Rate opens a store page whose address ends in details?id=<package>.
        s.navigationView.findViewById(0x7f08015c).performClick();
        Intent rate = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith(store));

        // With the drawer open, the policy item must close it and open a link containing
        // privacy-policy.
        s.menuButton.performClick();
        s.navigationView.findViewById(0x7f080159).performClick();
        assertFalse(drawerShown(s));
        assertTrue(shadowOf(s).getNextStartedActivity().getDataString().contains("privacy-policy"));

        s.navigationView.findViewById(0x7f08015d).performClick();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser; the wrapped send intent's text ends with the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        assertFalse(s.sideDialog.isShowing());
        // The exit item opens the exit sheet.
        s.navigationView.findViewById(0x7f08015a).performClick();
        assertTrue(s.sideDialog.isShowing());
    }

    /** Turns System.exit into an exception carrying the status. */
    static class NoExit extends SecurityManager {
        /**
         * Left empty so that installing and removing this manager, and any other permission check,
         * pass; only exit is trapped.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // The message carries the status, for example "exit 0".
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void backClosesOpenDrawerElseShowsExitSheetWhoseCardQuits() {
        Start s = start();
        s.menuButton.performClick();
        // With the drawer open, back only closes it and leaves the exit sheet hidden.
        s.onBackPressed();
        assertFalse(drawerShown(s));
        assertFalse(s.sideDialog.isShowing());

        // With the drawer closed, back shows the exit sheet.
        s.onBackPressed();
        assertTrue(s.sideDialog.isShowing());
        View card = s.sideDialog.findViewById(0x7f0800c7);
        DrawerClickListener quit = (DrawerClickListener) shadowOf(card).getOnClickListener();
        assertEquals(1, quit.kind);
        // Installed just before the click and removed in finally, so the rest of the run can exit
        // normally.
        System.setSecurityManager(new NoExit());
        try {
            card.performClick();
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The activity is finished before exit is called.
        assertTrue(s.isFinishing());
    }

    @Test
    public void notificationPermissionAskedAndAnswerReachesCallback() {
        Start s = start();
        ShadowActivity.PermissionsRequest req = shadowOf(s).getLastRequestedPermission();
        assertArrayEquals(new String[]{NOTIFY}, req.requestedPermissions);
        // Cleared so the check below sees only logs from the callback.
        ShadowLog.clear();
        // A result of 0 is PERMISSION_GRANTED, and the callback must log a line ending in "true"
        // under Permission.
        s.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0});
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals("Permission") && l.msg.endsWith("true")));
    }

    @Test
    public void notificationPermissionNotAskedWhenGranted() {
        // With the permission already granted, Start must make no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFY);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void resumeOfflineShowsSystemBars() {
        RemoteConfigHolder.INSTANCE.put("BannerMainScreen", "banner-id");
        ActivityController<Start> c = Robolectric.buildActivity(Start.class).setup();
        // The decor view is taken once; the same window is checked after the resume.
        View decor = c.get().getWindow().getDecorView();
        assertEquals(4102, decor.getSystemUiVisibility());
        assertTrue(AdManager.getInstance().fullScreenMode);
        offline();
        // Going offline and resuming must drop the flags to 0 and switch full-screen mode off.
        c.pause().resume();
        assertEquals(0, decor.getSystemUiVisibility());
        assertFalse(AdManager.getInstance().fullScreenMode);
    }
}
