/*
 * Gives each screen a LifecycleRegistry that follows its activity callbacks, and a ResultRegistry
 * that gets permission answers before the platform default does. isOnline is the network check
 * that AdManager.isNetworkAvailable uses.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import activityresult.ResultRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's screens: a lifecycle that follows the activity callbacks (up after the
 * callback, down before it) and a result registry that receives permission answers.
 */
public class BaseActivity extends Activity {
    public static final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);

    /** True when there is an active, connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state is raised only after super returns, so observers see CREATED once the
        // activity's own setup has run.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        // On the way down the state drops before super runs, so observers stop before the activity
        // itself pauses. A pause goes from RESUMED back to STARTED, and a stop goes from STARTED
        // back to CREATED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A false result means the registry had no handler for this request code, so the platform
        // default still gets the answer. A handled code never reaches it.
        if (!activityResultRegistry.dispatchResult(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
