// Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer: a key's lifecycle and observers.
package activityresult;

import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final t_2 lifecycle;
    public final List<t_2.Observer> observers = new ArrayList<>();

    public LifecycleRegistry(t_2 lifecycle) {
        this.lifecycle = lifecycle;
    }
}
