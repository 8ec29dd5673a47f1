// Stand-in for androidx.lifecycle.LifecycleRegistry: the current state and observers told of each move.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    /** Hears each move from one state to the next. */
    public interface Observer {
        void onStateChanged(Lifecycle.State from, Lifecycle.State to);
    }

    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void setCurrentState(Lifecycle.State next) {
        Lifecycle.State from = state;
        state = next;
        for (Observer o : new ArrayList<>(observers)) {
            o.onStateChanged(from, next);
        }
    }
}
