// Stand-in for the registry's lifecycle observer: ON_START attaches the callback (and delivers a
// pending result), ON_STOP detaches it, ON_DESTROY unregisters the key.
package activityresult;

import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;

import callbacks.ArgFactory;
import contracts.ContractHolder;

public class ActivityLauncher implements t_2.Observer {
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
    public void onStateChanged(m_2 from, m_2 to) {
        boolean wasStarted = from.compareTo(m_2.STARTED) >= 0;
        boolean started = to.compareTo(m_2.STARTED) >= 0;
        if (to == m_2.DESTROYED) {
            registry.unregister(key);
        } else if (started && !wasStarted) {
            registry.attach(key, this);
        } else if (wasStarted && !started) {
            registry.attached.remove(key);
        }
    }

    void deliver(int[] grantResults) {
        callback.onActivityResult(contract.parseResult(grantResults));
    }
}
