/*
 * Routes many unrelated callback interfaces through one object whose behaviour is picked by an
 * integer kind and whose state is a single target object. The constructor either builds target
 * from kind or takes it as given. Each callback then casts target to the type it needs and
 * forwards to it, so an instance only serves the callbacks that match how it was built. The groups
 * cover task completion through a latch, menu and toolbar events, connection results,
 * profile-install logging, ad request extras, key-value loading from a cursor, typed value maps
 * and measurement session start.
 */
package app.listeners;

import config.ConfigEntry;

import handlers.EventSink;

import store.IntermediateStore;
import store.LegacyStore;
import store.ModernStore;

import ui.DrawerClickListener;
import ui.PageAdapterHelper;

import callback.Listener;

import inject.AppComponent;
import inject.Source;
import inject.Wrapper;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.profileinstaller.ProfileInstallReceiver;

import analytics.AppMeasurement;
import analytics.Flags;
import analytics.NetworkState;
import analytics.Preferences;

import com.free.gk.quize.generalknowledge.loreapps.Start;
import com.free.gk.quize.generalknowledge.loreapps.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import tasks.Tasks;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.measurement.M4;
import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuItemImpl;
import menu.MenuPresenter;
import menu.ToolbarListener;

import widget.ToolbarState;
import widget.ViewHolder;

import ads.AdConfig;

import navigation.ActionController;
import navigation.ActionState;

import app.ads.GdprChecker;

import consentform.EventData;

import tracking.EventListener;

/**
 * Most callbacks cast target without looking at kind, so a call meant for another kind fails with
 * ClassCastException at the cast.
 */
public class TaggedDispatcher implements ViewHolder, MenuCallback, MenuPresenter, styles.EntryInspector, profile.InstallCallback, Listener, connection.ConnectionReportCallback, connection.ConnectionFailedListener, AppComponent, events.EventConsumer, tasks.Continuation, providers.ValueProvider, tasks.SuccessListener, tasks.FailureListener, tasks.CancelListener {
    public static volatile TaggedDispatcher instance;
    /**
     * Set at construction, and its runtime type follows kind. For example, kind 9 holds a HashMap
     * filled by putValues and kind 27 holds a CountDownLatch.
     */
    public Object target;
    /**
     * Only the constructor, then, readValues, onMenuItemClick and onMenuChanged branch on this;
     * the other methods ignore it.
     */
    public int kind;

    public TaggedDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                // Picks a store by platform level: API 30 and up gets ModernStore, exactly 29 gets
                // IntermediateStore, and anything lower gets LegacyStore.
                if (Build.VERSION.SDK_INT >= 30)
                    target = new ModernStore();
                else if (Build.VERSION.SDK_INT >= 29)
                    target = new IntermediateStore();
                else
                    target = new LegacyStore();
                break;
            case 9:
                target = new HashMap();
                break;
            case 11:
                // The AdConfig starts with one test-device entry, which putAdExtras can remove
                // later.
                target = new AdConfig();
                ((AdConfig) target).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 12:
                // Kind 12 leaves target null, so readValues returns null for it unless the
                // two-argument constructor supplied a target.
                break;
            case 27:
                // With a count of one, the first of onSuccess, onFailure or onCanceled releases
                // the waiters. Later calls leave the latch at zero.
                target = new CountDownLatch(1);
                break;
            default:
                // Any other kind, such as 21, gets an empty HashSet, which then and snapshotSet
                // read.
                target = new HashSet();
                break;
        }
    }

    public TaggedDispatcher() {
        // Kind 27 gives a one-shot latch that is released by the task completion callbacks.
        this(27);
    }

    public TaggedDispatcher(int i, Object obj) {
        // Takes obj as target without checks. The caller must pass the type that this kind's
        // callbacks will cast to.
        this.kind = i;
        this.target = obj;
    }

    public TaggedDispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Kind 22 keeps the toggle group as target; none of the methods here branch on 22.
        this(22, materialButtonToggleGroup);
    }

    /**
     * The task result is ignored; only the latch release matters.
     */
    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final boolean isEnabled(Object entry) {
        return (((ConfigEntry) entry).enabled);
    }

    @Override
    public final int getPriority(Object entry) {
        return (((ConfigEntry) entry).priority);
    }

    /**
     * A failure releases the latch just as success does, so a waiter cannot tell the two apart
     * from the latch alone.
     */
    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Passes the consent data straight to the GdprChecker target.
     */
    @Override
    public final void addListener(EventData data) {
        ((GdprChecker) this.target).handleConsentStatus(data);
    }

    /**
     * Forwards the failed status to the EventSink target's onFailure.
     */
    @Override
    public final void forward(status.ConnectionStatus result) {
        ((EventSink) this.target).onFailure(result);
    }

    @Override
    public final Object then(tasks.Task task) {
        // Only kind 21 yields a task. It copies the target collection into a new ArrayList, so
        // later changes to the set do not alter the result; a set of three strings gives a
        // completed task holding a list of three.
        switch (this.kind) {
            case 21:
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(((Collection) this.target));
                return Tasks.forResult(arrayList);
            default:
                return null;
        }
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final Object readValues() {
        // Kind 12 returns target as is, and kind 15 wraps the target Wrapper's delegate in a new
        // Source. Every other kind falls through to the cursor query below.
        switch (this.kind) {
            case 12:
                return this.target;
            case 15:
                Wrapper wrapper = (Wrapper) this.target;
                return new Source((Wrapper) wrapper.delegate);
        }
        N1_2 loader = (N1_2) this.target;
        String[] projection = N1_2.x;
        // Queries with the shared projection and no selection or sort order. Column 0 is read as
        // the key and column 1 as the value.
        Cursor cursor = loader.p.query(loader.q, projection, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            // A null cursor or zero rows both give the immutable empty map rather than a new map.
            if (count == 0)
                return Collections.emptyMap();
            // Up to 256 rows use a CompactMap sized to the count. Larger results use a HashMap
            // with load factor 1.0, so count entries fit without resizing; 300 rows give
            // HashMap(300, 1.0f).
            Map values = count <= 256 ? new collection.CompactMap(count) : new HashMap(count, 1.0f);
            while (cursor.moveToNext())
                values.put(cursor.getString(0), cursor.getString(1));
            return (values);
        } finally {
            // Closing in finally releases the cursor on every path, including the early
            // empty-result return and any read exception.
            cursor.close();
        }
    }

    @Override
    public final void onInstallResult(int i, Object data) {
        String str;
        // Maps the numeric install result to its log label. Code 9 and unknown codes log an empty
        // string.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
        // Throwable or null for them; 7, for example, logs RESULT_IO_EXCEPTION with its exception.
        // Every code, logged either way, is then set as the receiver's result code.
        if (i != 6 && i != 7 && i != 8)
            Log.d("ProfileInstaller", str);
        else
            Log.e("ProfileInstaller", str, (Throwable) data);
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Kind 4 handles no item. All other kinds treat target as an ActionController and act only
        // when its itemListener is set. Every path returns false.
        switch (this.kind) {
            case 4:
                ((Toolbar) this.target).getClass();
                return false;
            default:
                navigation.ActionState actionState = ((ActionController) this.target).itemListener;
                if (actionState != null) {
                    ToolbarListener toolbarListener = (ToolbarListener) actionState;
                    int itemId = menuItem.getItemId();
                    // Rate opens the store listing through the market scheme and, if no app
                    // handles it, retries with the web address.
                    if (itemId == R.id.nav_rate) {
                        try {
                            ((Start) toolbarListener.activity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((Start) toolbarListener.activity).getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            ((Start) toolbarListener.activity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ((Start) toolbarListener.activity).getPackageName())));
                        }
                    } else if (itemId != R.id.nav_rate) {
                        if (itemId != R.id.nav_privacy_policy) {
                            if (itemId != R.id.nav_share) {
                                // Exit closes the drawer, wires the exit card's click to a
                                // DrawerClickListener when the card exists in the side dialog,
                                // then shows the dialog.
                                if (itemId == R.id.nav_exit) {
                                    ((Start) toolbarListener.activity).closeDrawer();
                                    View findViewById = (CardView) ((Start) toolbarListener.activity).sideDialog.findViewById(R.id.exit_card);
                                    if (findViewById != null)
                                        findViewById.setOnClickListener(new DrawerClickListener((Start) toolbarListener.activity, 1));
                                    ((Start) toolbarListener.activity).sideDialog.show();
                                }
                            } else {
                                // Share sends plain text with a subject and the listing address
                                // through a system chooser.
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                String str = "https://play.google.com/store/apps/details?id=" + ((Start) toolbarListener.activity).getPackageName();
                                intent.putExtra("android.intent.extra.SUBJECT", "Blood Test Results: please install");
                                intent.putExtra("android.intent.extra.TEXT", "Blood Test Results: please install\n" + str);
                                ((Start) toolbarListener.activity).startActivity(Intent.createChooser(intent, "Share using"));
                            }
                        } else {
                            ((Start) toolbarListener.activity).closeDrawer();
                            // Privacy policy closes the drawer first, then opens the first address
                            // and falls back to the second when no activity can view it.
                            try {
                                ((Start) toolbarListener.activity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/privacy-policy")));
                            } catch (ActivityNotFoundException e2) {
                                ((Start) toolbarListener.activity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://link.example/privacy-policy")));
                            }
                        }
                    } else {
                        ui.PageAdapterHelper pageAdapterHelper = ((Start) toolbarListener.activity).pageAdapter;
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(pageAdapterHelper.context.getResources().getString(R.string.more_apps_link)));
                        pageAdapterHelper.context.startActivity(intent2);
                    }
                }
                return false;
        }
    }

    /**
     * Stores bundle under the AdMob adapter class name, replacing any earlier bundle kept under
     * that name.
     */
    public final void putAdExtras(Bundle bundle) {
        AdConfig adConfig = (AdConfig) this.target;
        String name = AdMobAdapter.class.getName();
        adConfig.extras.putBundle(name, bundle);
        // When the bundle sets _emulatorLiveAds, this removes the test-device entry that the kind
        // 11 constructor added.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds"))
            ((AdConfig) this.target).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    @Override
    public final void onMenuClosed(MenuBuilder menuBuilder, boolean z) {
        // For a submenu, the root menu is closed as well, so the whole chain is dismissed before
        // the callback is told.
        if (menuBuilder instanceof MenuItemImpl)
            menuBuilder.getRootMenu().close(false);
        MenuCallback menuCallback = ((ToolbarState) this.target).callback;
        if (menuCallback != null)
            menuCallback.onMenuClosed(menuBuilder, z);
    }

    @Override
    public final void onMenuChanged(MenuBuilder menuBuilder) {
        // Only kind 4 reacts to menu changes; every other kind returns at once.
        switch (this.kind) {
            case 4:
                ToolbarState toolbarState = ((Toolbar) this.target).menuView.presenter;
                if (toolbarState == null || !toolbarState.isShowing()) {
                    Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) this.target).menuHostHelper.menuProviders).iterator();
                    if (iterator.hasNext()) {
                        tw.v(iterator.next());
                        throw null;
                    }
                }
                ((Toolbar) this.target).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onItemSelected(MenuBuilder menuBuilder) {
        // Selecting the state's own root menu does not count as opening a submenu and returns
        // false.
        if (menuBuilder == ((ToolbarState) this.target).menu)
            return false;
        ((ToolbarState) this.target).openSubMenuId = ((MenuItemImpl) menuBuilder).item.itemId;
        MenuCallback menuCallback = ((ToolbarState) this.target).callback;
        return menuCallback != null && menuCallback.onItemSelected(menuBuilder);
    }

    @Override
    public final void handleEvent(status.ConnectionStatus result) {
        // Error code 0 starts the client's connect with its own arguments. Any other code goes to
        // the failure listener, or is dropped when none is set.
        if (result.errorCode == 0) {
            connection.ConnectionClient client = (connection.ConnectionClient) this.target;
            client.connect(null, client.connectionArgs());
            return;
        }
        connection.ConnectionFailedListener listener = ((connection.ConnectionClient) this.target).failureListener;
        if (listener != null)
            listener.forward(result);
    }

    /**
     * j is an activity timestamp in milliseconds. Thread and state are verified before any
     * preference is read or written.
     */
    public final void onSessionUpdate(boolean z, long j) {
        ((AppMeasurement) this.target).verifyThread();
        ((AppMeasurement) this.target).verifyState();
        // When the session has timed out at j, a start is marked pending and, if the session-start
        // flag is on, the session tracker is told that a new session began.
        if (((AppMeasurement) this.target).preferences().isSessionTimedOut(j)) {
            ((AppMeasurement) this.target).preferences().startPending.set(true);
            M4.a();
            if (((AppMeasurement) this.target).config().isEnabled(null, Flags.SESSION_START))
                ((AppMeasurement) this.target).sessionTracker().onNewSession();
        }
        ((AppMeasurement) this.target).preferences().lastActivity.set(j);
        // lastActivity is updated before this check. A pending flag left from an earlier call, for
        // example when startSession returned early, also triggers a start here.
        if (((AppMeasurement) this.target).preferences().startPending.get())
            startSession(j);
    }

    @Override
    public final void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public final void addEventListener(EventListener eventListener) {
        c0_2 holder;
        e0_2 measurementSdk = (e0_2) this.target;
        // The duplicate check and the insert share one lock on e, so two threads adding the same
        // listener cannot both register it. Duplicates are found by equals on each pair's first
        // element, and a duplicate is logged and ignored.
        synchronized (measurementSdk.e) {
            for (int i = 0; i < measurementSdk.e.size(); ++i)
                if (eventListener.equals(((Pair) measurementSdk.e.get(i)).first)) {
                    Log.w(measurementSdk.a, "OnEventListener already registered.");
                    return;
                }
            holder = new c0_2(eventListener);
            measurementSdk.e.add(new Pair(eventListener, holder));
        }
        // Registration runs outside the lock. When i is set, it is tried on the calling thread;
        // any of the listed exceptions is logged and the holder goes to f instead, as it also does
        // when i is null.
        if (measurementSdk.i != null) {
            try {
                measurementSdk.i.registerOnMeasurementEventListener(holder);
                return;
            } catch (android.os.RemoteException | android.os.BadParcelableException | IllegalArgumentException | IllegalStateException | android.os.NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
                Log.w(measurementSdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementSdk.f(new g0_2(measurementSdk, holder, 2));
    }

    /**
     * The session timeout is tested against wall-clock time here, not the elapsed clock.
     */
    public final void startSessionIfForeground() {
        ((AppMeasurement) this.target).verifyThread();
        Preferences preferences = ((AppMeasurement) this.target).preferences();
        ((time.DefaultClock) ((AppMeasurement) this.target).clock()).getClass();
        if (preferences.isSessionTimedOut(System.currentTimeMillis())) {
            ((AppMeasurement) this.target).preferences().startPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND. When the app is not in
            // the foreground, the start stays pending for a later onSessionUpdate.
            if (runningAppProcessInfo.importance == 100) {
                ((AppMeasurement) this.target).logger().info.log("Detected application was in foreground");
                ((time.DefaultClock) ((AppMeasurement) this.target).clock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public final void startSession(long j) {
        ((AppMeasurement) this.target).verifyThread();
        // Returns without clearing startPending when the scope is inactive, so a later call can
        // retry the start.
        if (!((NetworkState) ((AppMeasurement) this.target).scope).isActive())
            return;
        ((AppMeasurement) this.target).preferences().lastActivity.set(j);
        ((time.DefaultClock) ((AppMeasurement) this.target).clock()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((AppMeasurement) this.target).logger().info.logValue(elapsedRealtime, "Session started, time");
        // The session id is j in whole seconds, so j = 5250 ms gives _sid 5.
        Long sessionId = (j / 1000L);
        ((AppMeasurement) this.target).eventLogger().setUserProperty("auto", "_sid", sessionId, j);
        ((AppMeasurement) this.target).preferences().sessionId.set(sessionId);
        ((AppMeasurement) this.target).preferences().startPending.set(false);
        // startPending is cleared before the _s event is logged, and the event carries the same
        // _sid as the user property.
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((AppMeasurement) this.target).eventLogger().logEvent(j, bundle, "auto", "_s");
        String g = ((AppMeasurement) this.target).preferences().referrer.get();
        // A stored referrer is reported in a separate _ssr event under _ffr; an empty or null
        // referrer is skipped.
        if (!TextUtils.isEmpty(g)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", g);
            ((AppMeasurement) this.target).eventLogger().logEvent(j, bundle2, "auto", "_ssr");
        }
    }

    // Primitive arrays are stored as their boxed counterparts.
    public final void putValues(HashMap values) {
        // Entries go into the target map one at a time, so an invalid type throws after the
        // earlier entries are already stored.
        Iterator it = values.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                Object obj = entry.getValue();
                // A null value is stored under its key as null.
                if (obj != null) {
                    Class<?> cls = obj.getClass();
                    // These checks compare exact classes. The listed scalar, String and
                    // boxed-array types are stored as given, while a subclass or any other type,
                    // such as Short or char[], reaches the exception below.
                    if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                        if (cls == boolean[].class) {
                            Map map = (Map) this.target;
                            boolean[] booleans = (boolean[]) obj;
                            Boolean[] boxedBooleans = new Boolean[booleans.length];
                            // For example, boolean[]{true, false} is stored as Boolean[]{TRUE,
                            // FALSE}, with the same length and order.
                            for (int i = 0; i < booleans.length; i++) boxedBooleans[i] = booleans[i];
                            map.put(str, boxedBooleans);
                            continue;
                        } else if (cls == byte[].class) {
                            Map map = (Map) this.target;
                            byte[] bytes = (byte[]) obj;
                            Byte[] boxedBytes = new Byte[bytes.length];
                            for (int i = 0; i < bytes.length; i++) boxedBytes[i] = bytes[i];
                            map.put(str, boxedBytes);
                            continue;
                        } else if (cls == int[].class) {
                            Map map = (Map) this.target;
                            int[] ints = (int[]) obj;
                            Integer[] boxedInts = new Integer[ints.length];
                            for (int i = 0; i < ints.length; i++) boxedInts[i] = ints[i];
                            map.put(str, boxedInts);
                            continue;
                        } else if (cls == long[].class) {
                            Map map = (Map) this.target;
                            long[] longs = (long[]) obj;
                            Long[] boxedLongs = new Long[longs.length];
                            for (int i = 0; i < longs.length; i++) boxedLongs[i] = longs[i];
                            map.put(str, boxedLongs);
                            continue;
                        } else if (cls == float[].class) {
                            Map map = (Map) this.target;
                            float[] floats = (float[]) obj;
                            Float[] boxedFloats = new Float[floats.length];
                            for (int i = 0; i < floats.length; i++) boxedFloats[i] = floats[i];
                            map.put(str, boxedFloats);
                            continue;
                        } else if (cls == double[].class) {
                            Map map = (Map) this.target;
                            double[] doubles = (double[]) obj;
                            Double[] boxedDoubles = new Double[doubles.length];
                            for (int i = 0; i < doubles.length; i++) boxedDoubles[i] = doubles[i];
                            map.put(str, boxedDoubles);
                            continue;
                        } else
                            throw new IllegalArgumentException("Key " + str + " has invalid type " + cls);
                    }
                    ((Map) this.target).put(str, obj);
                } else ((Map) this.target).put(str, null);
            } else break;
        }
    }

    /**
     * Locks on the target set only while creating an unmodifiable view. The view is not a copy, so
     * later additions to target show through it.
     */
    public final Set<String> snapshotSet() {
        Set<String> set;
        synchronized ((Set) this.target) {
            set = Collections.unmodifiableSet(((Set) this.target));
        }
        return set;
    }
}
