/*
 * Covers the many kinds of TaggedDispatcher: the target chosen for each kind, value maps,
 * key/value rows read from a content query, and profile install results. It also covers connection
 * events, analytics sessions, listener registration with a retry, menu callbacks and ad request
 * extras. Each test wraps a real or stub target and checks what that target holds afterwards.
 */
package app.listeners;

import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.util.*;

import ads.AdConfig;
import analytics.AppMeasurement;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.android.gms.internal.measurement.*;
import connection.ConnectionClient;
import menu.*;
import status.ConnectionStatus;
import tracking.EventListener;
import widget.ToolbarState;

import java.io.IOException;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {
    /**
     * The number of rows the Rows provider returns on its next query; tests set it before each
     * read.
     */
    static int rows;

    public static class Rows extends ContentProvider {
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The cursor uses the caller's projection, with keys in the first column and values in
            // the second.
            MatrixCursor c = new MatrixCursor(p);
            for (int i = 0; i < rows; i++) c.addRow(new Object[] {"k" + i, "v" + i});
            return c;
        }
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void kindsAndValues() {
        // Kind 6 with no argument builds a ModernStore target.
        assertTrue(new TaggedDispatcher(6).target instanceof store.ModernStore);
        TaggedDispatcher d = new TaggedDispatcher(9);
        // Kind 9 copies the values into its map: int arrays are stored as boxed Integer arrays and
        // numbers as they are.
        d.putValues(new HashMap<>(Map.of("n", 1, "a", new int[] {1, 2})));
        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) ((Map) d.target).get("a"));
        assertEquals(1, ((Map) d.target).get("n"));
        // A List value is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> d.putValues(new HashMap<>(Map.of("x", List.of()))));
        // Kind 21 returns a task whose result is the list it was built with, even when then gets
        // null.
        assertEquals(List.of("a"), ((tasks.TaskImpl) new TaggedDispatcher(21, List.of("a")).then(null)).getResult());
    }

    @Test
    public void readValuesFromTheContentQuery() {
        Robolectric.setupContentProvider(Rows.class, "rows");
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // An authority with no provider yields an empty map rather than an error.
        assertTrue(((Map) new TaggedDispatcher(0, new N1_2(cr, Uri.parse("content://none"))).readValues()).isEmpty());
        TaggedDispatcher q = new TaggedDispatcher(0, new N1_2(cr, Uri.parse("content://rows")));
        rows = 0;
        assertTrue(((Map) q.readValues()).isEmpty());
        rows = 2;
        // Two rows come back as a CompactMap, keyed by the first column.
        assertEquals("v1", ((collection.CompactMap) q.readValues()).get("k1"));
        rows = 300;
        Map many = (Map) q.readValues();
        // At 300 rows the result is a plain HashMap holding every row.
        assertTrue(many.getClass() == HashMap.class && many.size() == 300);
    }

    @Test
    public void installResults() {
        ProfileInstallReceiver r = new ProfileInstallReceiver();
        // The pending result lets the code set by the dispatcher be read back through
        // getResultCode.
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 2, true, false, null, 0, 0));
        TaggedDispatcher d = new TaggedDispatcher(0, r);
        IOException io = new IOException();
        // Code 7 with an exception sets the receiver's result code and logs an error that carries
        // that exception.
        d.onInstallResult(7, io);
        assertEquals(7, r.getResultCode());
        // Code 1 logs RESULT_INSTALL_SUCCESS as the next ProfileInstaller entry.
        d.onInstallResult(1, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertTrue(logs.get(0).type == Log.ERROR && logs.get(0).throwable == io);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(1).msg);
    }

    @Test
    public void connectionEvents() {
        ConnectionClient c = new ConnectionClient();
        TaggedDispatcher d = new TaggedDispatcher(0, c);
        // Status 8 with no failure listener is dropped; after status 0 the connected scopes are
        // the client's own scope set.
        d.handleEvent(new ConnectionStatus(8));
        d.handleEvent(new ConnectionStatus(0));
        assertSame(c.scopes, c.connectedScopes);
        List<Integer> failed = new ArrayList<>();
        // Once a failure listener is set, status 8 hands its error code to it.
        c.failureListener = new TaggedDispatcher(0, (handlers.EventSink) st -> failed.add(st.errorCode));
        d.handleEvent(new ConnectionStatus(8));
        assertEquals(List.of(8), failed);
    }

    static List<String> names(AppMeasurement m) {
        List<String> out = new ArrayList<>();
        for (Pair<String, Bundle> p : m.eventLogger().events) out.add(p.first);
        return out;
    }

    @Test
    public void sessions() {
        AppMeasurement m = new AppMeasurement();
        TaggedDispatcher d = new TaggedDispatcher(0, m);
        // Forty minutes in ms; the session id stored is this time in seconds.
        long t = 40 * 60_000L;
        d.onSessionUpdate(false, t);
        // An update one minute later does not start a new session, so only one _s event is logged.
        d.onSessionUpdate(false, t + 60_000);
        assertEquals(List.of("_s"), names(m));
        assertEquals(t / 1000, (long) m.eventLogger().userProperties.get("_sid"));
        // Starting the session cleared the pending flag.
        assertFalse(m.preferences().startPending.get());
        m.preferences().referrer.set("ref");
        // With a referrer stored, a foreground start logs _s followed by _ssr.
        d.startSessionIfForeground();
        assertEquals(List.of("_s", "_s", "_ssr"), names(m));
        AppMeasurement off = new AppMeasurement();
        // With the scope inactive nothing is logged, and the start stays pending.
        off.scope.active = false;
        new TaggedDispatcher(0, off).onSessionUpdate(false, t);
        assertTrue(names(off).isEmpty() && off.preferences().startPending.get());
    }

    @Test
    public void addEventListener() {
        e0_2 sdk = new e0_2();
        TaggedDispatcher d = new TaggedDispatcher(0, sdk);
        int[] calls = {0};
        // The first call to i throws RemoteException; after two adds of the same listener, i has
        // run twice and e holds one entry.
        sdk.i = h -> { if (calls[0]++ == 0) throw new RemoteException(); };
        EventListener l = new EventListener() {};
        d.addEventListener(l);
        d.addEventListener(l);
        assertEquals(2, calls[0]);
        assertEquals(1, sdk.e.size());
        // Without i, a new listener is still stored in e.
        sdk.i = null;
        d.addEventListener(new EventListener() {});
        assertEquals(2, sdk.e.size());
    }

    @Test
    public void menuPresenterAndAdExtras() {
        List<String> heard = new ArrayList<>();
        MenuCallback cb = new MenuCallback() {
            public void onMenuClosed(MenuBuilder m, boolean all) { heard.add("closed " + all); }
            public boolean onItemSelected(MenuBuilder m) { return heard.add("selected"); }
        };
        ToolbarState state = new ToolbarState();
        state.menu = new MenuBuilder();
        state.menu.callback = state.callback = cb;
        MenuItemImpl sub = new MenuItemImpl(state.menu, 42);
        TaggedDispatcher d = new TaggedDispatcher(0, state);
        // Closing a submenu reports closed false to the menu callback before closed true.
        d.onMenuClosed(sub, true);
        // Selecting the root menu is declined; the submenu is accepted, and its id 42 is recorded
        // as the open submenu.
        assertFalse(d.onItemSelected(state.menu));
        assertTrue(d.onItemSelected(sub));
        assertEquals(42, state.openSubMenuId);
        assertEquals(List.of("closed false", "closed true", "selected"), heard);
        // Kind 4 over a Toolbar must take a menu change without throwing.
        new TaggedDispatcher(4, new androidx.appcompat.widget.Toolbar()).onMenuChanged(state.menu);
        Bundle live = new Bundle();
        live.putBoolean("_emulatorLiveAds", true);
        TaggedDispatcher ads = new TaggedDispatcher(11);
        // Kind 11 starts its ad config with one test device.
        assertEquals(1, ((AdConfig) ads.target).testDevices.size());
        // The live-ads flag stores this bundle as the AdMob adapter extras and empties the test
        // devices.
        ads.putAdExtras(live);
        assertSame(live, ((AdConfig) ads.target).extras.getBundle(com.google.ads.mediation.admob.AdMobAdapter.class.getName()));
        assertTrue(((AdConfig) ads.target).testDevices.isEmpty());
    }
}
