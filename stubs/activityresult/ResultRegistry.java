// Stand-in for androidx.activity.result.ActivityResultRegistry as ComponentActivity holds it: maps
// keys to request codes and routes a permission answer to the key's attached callback.
package activityresult;

import android.app.Activity;

import java.util.HashMap;

public class ResultRegistry {
    final Activity activity;
    final HashMap<String, Integer> keyToRc = new HashMap<>();
    final HashMap<Integer, String> rcToKey = new HashMap<>();
    final HashMap<String, ActivityLauncher> attached = new HashMap<>();
    final HashMap<String, int[]> pending = new HashMap<>();
    public final HashMap keyToContainers = new HashMap();
    private int nextRc = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!keyToRc.containsKey(key)) {
            keyToRc.put(key, nextRc);
            rcToKey.put(nextRc++, key);
        }
    }

    void attach(String key, ActivityLauncher launcher) {
        attached.put(key, launcher);
        int[] result = pending.remove(key);
        if (result != null) {
            launcher.deliver(result);
        }
    }

    void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) {
            rcToKey.remove(rc);
        }
        attached.remove(key);
        pending.remove(key);
        keyToContainers.remove(key);
    }

    /** False when the request code isn't one of ours; a result with no attached callback waits. */
    public boolean dispatchResult(int requestCode, int[] grantResults) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityLauncher launcher = attached.get(key);
        if (launcher != null) {
            launcher.deliver(grantResults);
        } else {
            pending.put(key, grantResults);
        }
        return true;
    }
}
