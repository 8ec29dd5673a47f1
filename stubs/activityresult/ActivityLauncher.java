// Stand-in for the registry's lifecycle observer: ON_START attaches the callback (and delivers a
// pending result), ON_STOP detaches it, ON_DESTROY unregisters the key.
package activityresult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import callbacks.ArgFactory;
import contracts.ContractHolder;

public class ActivityLauncher implements LifecycleRegistry.Observer {
    final ResultRegistry registry;
    final String key;
    final ArgFactory callback;
    final ContractHolder contract;

    public ActivityLauncher(ResultRegistry registry, String key, ArgFactory callback, ContractHolder contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Lifecycle.State from, Lifecycle.State to) {
        boolean wasStarted = from.compareTo(Lifecycle.State.STARTED) >= 0;
        boolean started = to.compareTo(Lifecycle.State.STARTED) >= 0;
        if (to == Lifecycle.State.DESTROYED) {
            registry.unregister(key);
        } else if (started && !wasStarted) {
            registry.attach(key, this);
        } else if (wasStarted && !started) {
            registry.attached.remove(key);
        }
    }

    /**
     * Parses raw grant results; AndroidX contracts instead parse a result code and an Intent.
     */
    void deliver(int[] grantResults) {
        callback.onActivityResult(contract.parseResult(grantResults));
    }
}
