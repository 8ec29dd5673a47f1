/*
 * Drives FullScreen, the page reader, opening it the way Start does and checking page moves by
 * buttons and by the go-to-page dialog, plus the interstitial and banner behaviour switched by
 * RemoteConfigHolder ids. Tests share process-wide state: FullScreen.viewPager is static, the
 * holder is a singleton and ads.noFill is a system property. For that reason reset blanks the ids
 * and clears the property before each test, and open replaces ctl every time. StartAdsTest reuses
 * idle and offline.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.*;
import android.view.View;
import android.widget.*;
import app.ads.RemoteConfigHolder;
import banner.BannerAdView;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import ui.GoToPageDialog;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Raw view ids passed to findViewById; if the resource table is regenerated with other
     * numbers, the lookup returns null and performClick throws.
     */
    static final int NEXT = 0x7f080077, PREV = 0x7f080078;
    /**
     * Controller of the activity opened most recently, kept so tests can pause or destroy it
     * later.
     */
    ActivityController<FullScreen> ctl;

    @Before
    public void reset() {
        // A system property lasts for the whole JVM, so a failing-load setting from an earlier
        // test would leak without this.
        System.clearProperty("ads.noFill");
        // Blank ids keep ads off unless a test puts an id in first.
        RemoteConfigHolder.INSTANCE.put("InterstitialDetail", "");
        RemoteConfigHolder.INSTANCE.put("BannerDetail", "");
    }

    // As Start opens it: text_position 0 and data null, no indexForDialog.
    FullScreen open(int indexForDialog, Bundle saved) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FullScreen.class);
        // The cast selects the String overload, so the "data" extra is present with a null value.
        i.putExtra("text_position", 0).putExtra("data", (String) null);
        // The extra is one-based: passing 10 opens item 9, as extraIsOneBasedAndSavedIndexWins
        // checks.
        if (indexForDialog > 0) i.putExtra("indexForDialog", indexForDialog);
        ctl = Robolectric.buildActivity(FullScreen.class, i);
        // setup(saved) hands the bundle to the restore path, which is how a saved "index" reaches
        // the activity.
        ctl = saved == null ? ctl.setup() : ctl.setup(saved);
        // Runs posted main-looper work, such as ad callbacks, before the caller asserts.
        idle();
        return ctl.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(FullScreen a, int id, int times) {
        for (int n = 0; n < times; n++) a.findViewById(id).performClick();
    }

    static int item() {
        // viewPager is static, so this reads whichever reader was created last.
        return FullScreen.viewPager.getCurrentItem();
    }

    // The label without its page_xx prefix.
    static String label(FullScreen a) {
        // Example: after one NEXT the item is 1 and the label is the page_xx text followed by "2".
        String text = ((TextView) a.findViewById(0x7f080212)).getText().toString(), prefix = a.getString(R.string.page_xx);
        assertTrue(text.startsWith(prefix));
        return text.substring(prefix.length());
    }

    static void offline() {
        // From here on the app sees no active network for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void opensOnPageOneAndLabelFollowsPageChanges() {
        FullScreen a = open(0, null);
        assertEquals(0, item());
        ImageView page = (ImageView) FullScreen.viewPager.getChildAt(0);
        assertEquals(R.drawable.page1, shadowOf(page.getDrawable()).getCreatedFromResId());
        // Item 0 to item 1, shown as page "2".
        click(a, NEXT, 1);
        assertEquals("2", label(a));
    }

    @Test
    public void extraIsOneBasedAndSavedIndexWins() {
        open(10, null);
        assertEquals(9, item());
        // A saved index of 3 wins over an extra of 10, which alone would give item 9.
        Bundle saved = new Bundle();
        saved.putInt("index", 3);
        open(10, saved);
        assertEquals(3, item());
    }

    @Test
    public void buttonsMoveJumpToFirstShareAndClose() {
        FullScreen a = open(0, null);
        // Item 0 to 2, then back to 1, so the label is "2".
        click(a, NEXT, 2);
        click(a, PREV, 1);
        assertEquals("2", label(a));
        // After the second press the latest toast must be the page_1 text.
        click(a, 0x7f08007b, 2);
        assertEquals(a.getString(R.string.page_1), ShadowToast.getTextOfLatestToast());
        click(a, 0x7f08007c, 1);
        // Sharing goes through a chooser, and the send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("General Knowledge Urdu\n" + a.getString(R.string.shareLink), send.getStringExtra(Intent.EXTRA_TEXT));
        // The close button must finish the activity.
        click(a, 0x7f080079, 1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstAndLastPagesHideTheirButtonAndStop() {
        FullScreen a = open(0, null);
        click(a, NEXT, 1);
        // The second PREV is pressed on item 0 and must leave the item at 0 rather than go below
        // it.
        click(a, PREV, 2);
        assertEquals(0, item());
        assertEquals(View.GONE, a.rightButton.getVisibility());
        // Item 204 is the last of 205 pages; leftButton is hidden there.
        FullScreen.viewPager.setCurrentItem(204);
        assertEquals(View.GONE, a.leftButton.getVisibility());
        // NEXT on the last page keeps item 204 and the label "205".
        click(a, NEXT, 1);
        assertEquals("205", label(a));
        assertEquals(204, item());
    }

    static GoToPageDialog goTo(FullScreen a) {
        // Opens the go-to-page dialog and returns the dialog shown most recently.
        click(a, 0x7f0800e4, 1);
        return (GoToPageDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void goToPageShowsTypedPageOrToastsOrCancels() {
        FullScreen a = open(0, null);
        GoToPageDialog d = goTo(a);
        // With an empty input, Go only shows a toast.
        d.findViewById(R.id.go_action).performClick();
        assertEquals("Please Enter The Page No", ShadowToast.getTextOfLatestToast());
        // Typing "150" moves to item 149, because input is one-based.
        d.pageInput.append("150");
        d.findViewById(R.id.go_action).performClick();
        assertEquals("150", label(a));
        d = goTo(a);
        d.pageInput.append("3");
        // Cancel drops the typed "3": the dialog closes and the item stays 149.
        d.findViewById(R.id.cancel_action_page).performClick();
        assertFalse(d.isShowing());
        assertEquals(149, item());
    }

    @Test
    public void filterKeepsTypingWithin1To205() {
        EditText in = goTo(open(0, null)).pageInput;
        // Trace: "0" is refused, "1" is kept, "x" is refused, which leaves "1".
        in.append("0");
        in.append("1");
        in.append("x");
        assertEquals("1", in.getText().toString());
        in.setText("20");
        // "206" would exceed 205, so the "6" is refused.
        in.append("6");
        assertEquals("20", in.getText().toString());
        // "205" is the upper bound and is accepted.
        in.append("5");
        assertEquals("205", in.getText().toString());
    }

    // The press counter starts at 1, so the fifth press brings it to 6, the eleventh to 12.
    @Test
    public void countOfSixShowsLoadingThenInterstitialAndMoves() {
        // A non-empty InterstitialDetail id turns the ad path on.
        RemoteConfigHolder.INSTANCE.put("InterstitialDetail", "inter");
        FullScreen a = open(0, null);
        click(a, NEXT, 5);
        // On the fifth press the loading dialog shows and the move is held back at item 4.
        assertTrue(a.loadingDialog.isShowing());
        assertEquals(4, item());
        // After 2000 ms the dialog closes, the held move runs to item 5, and a separate ad dialog
        // is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(5, item());
        assertTrue(ShadowDialog.getLatestDialog() != a.loadingDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // Once the ad dialog is dismissed, interstitialAd must not be null.
        assertNotNull(a.interstitialAd);
        // Six more presses reach the next multiple of six, so the loading dialog shows again.
        click(a, NEXT, 6);
        assertTrue(a.loadingDialog.isShowing());
        // Pausing must dismiss the loading dialog.
        ctl.pause();
        assertFalse(a.loadingDialog.isShowing());
    }

    @Test
    public void withoutIdOrOfflineCountOfSixMovesAtOnce() {
        FullScreen a = open(0, null);
        // With no id, five presses move straight to item 5 with no delay.
        click(a, NEXT, 5);
        assertEquals(5, item());
        RemoteConfigHolder.INSTANCE.put("InterstitialDetail", "inter");
        // With an id but no network, the move also happens at once.
        offline();
        a = open(0, null);
        click(a, NEXT, 5);
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(5, item());
    }

    @Test
    public void bannerLoadsIntoContainerAndHidesShimmer() {
        RemoteConfigHolder.INSTANCE.put("BannerDetail", "banner");
        FullScreen a = open(0, null);
        // With a banner id the shimmer view is hidden once loading ends.
        assertEquals(View.GONE, a.findViewById(0x7f080112).getVisibility());
        FrameLayout box = a.findViewById(0x7f080056);
        // The container must be shown and hold a BannerAdView as its first child.
        assertTrue(box.isShown() && box.getChildAt(0) instanceof BannerAdView);
    }

    @Test
    public void bannerFailureHidesBothAndEmptyIdOrOfflineHidesArea() {
        // An empty BannerDetail hides the whole banner area.
        assertEquals(View.GONE, open(0, null).findViewById(0x7f080104).getVisibility());
        RemoteConfigHolder.INSTANCE.put("BannerDetail", "banner");
        // With this property set the load fails, so both the shimmer and the container end up
        // hidden.
        System.setProperty("ads.noFill", "true");
        FullScreen a = open(0, null);
        assertEquals(View.GONE, a.findViewById(0x7f080112).getVisibility());
        assertEquals(View.GONE, a.findViewById(0x7f080056).getVisibility());
        // An id with no network also hides the area.
        offline();
        assertEquals(View.GONE, open(0, null).findViewById(0x7f080104).getVisibility());
    }

    @Test
    public void destroyReleasesThePager() {
        open(0, null);
        // viewPager is static, so the test requires onDestroy to null it; otherwise it would still
        // reference the destroyed activity's views.
        ctl.pause().stop().destroy();
        assertNull(FullScreen.viewPager);
    }
}
