// Stand-in for androidx.lifecycle.LifecycleRegistry: the current state `f` and observers told of each move.
package androidx.lifecycle;

import java.util.ArrayList;

public class t_2 {
    /** Hears each move from one state to the next. */
    public interface Observer {
        void onStateChanged(m_2 from, m_2 to);
    }

    public m_2 f = m_2.INITIALIZED;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public void a(Observer observer) {
        observers.add(observer);
    }

    public void moveTo(m_2 state) {
        m_2 from = f;
        f = state;
        for (Observer o : new ArrayList<>(observers)) {
            o.onStateChanged(from, state);
        }
    }
}
