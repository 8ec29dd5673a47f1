// Stand-in for the task library's TaskOnStopCallback: cancels its weakly held listeners when the activity stops.
package f2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class o_2 implements Runnable {
    public final List<WeakReference<m_2>> q = new ArrayList<>();

    public o_2(K1.E_2 fragment) {
        fragment.callbacks.put("TaskOnStopCallback", this);
    }

    /** The fragment's onStop. */
    public void run() {
        synchronized (q) {
            for (WeakReference<m_2> ref : q) {
                m_2 listener = ref.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            q.clear();
        }
    }
}
