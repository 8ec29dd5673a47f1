// Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer: a key's lifecycle and observers.
package activityresult;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the AndroidX container's addObserver and clearObservers methods.
 */
public class LifecycleContainer {
    public final LifecycleRegistry lifecycle;
    public final List<LifecycleRegistry.Observer> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
