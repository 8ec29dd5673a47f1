// Stand-in for the task library's TaskOnStopCallback: cancels its weakly held listeners when the activity stops.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TaskOnStopCallback implements Runnable {
    public final List<WeakReference<CompletionListener>> listeners = new ArrayList<>();

    public TaskOnStopCallback(com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl fragment) {
        fragment.callbacks.put("TaskOnStopCallback", this);
    }

    /** The fragment's onStop. */
    public void run() {
        synchronized (listeners) {
            for (WeakReference<CompletionListener> ref : listeners) {
                CompletionListener listener = ref.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
