// Stand-in for the task library's task: completes once (result, exception or cancelled d), then runs its listeners.
package f2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class p_2 extends h_2 {
    public final Queue b = new Queue();
    public boolean d;
    private boolean done;
    private Object result;
    private Exception error;

    /** Completes the task once; later calls return false. */
    public boolean finish(Object result, Exception error, boolean cancelled) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.result = result;
            this.error = error;
            d = cancelled;
        }
        q();
        return true;
    }

    public synchronized boolean j() {
        return done && !d && error == null;
    }

    public synchronized Exception g() {
        return error;
    }

    public synchronized Object h() {
        return result;
    }

    /** Runs the queued listeners when the task is complete. */
    public void q() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        m_2 listener;
        while ((listener = b.poll()) != null) {
            listener.a(this);
        }
    }

    /** Calls the listener on the main thread once the task completes. */
    public void addListener(c_2 listener) {
        b.c(new m_2(j_2.a, listener));
        q();
    }

    public p_2 f(Executor executor, tasks.Continuation continuation) {
        return then(executor, continuation, false);
    }

    /** Like f, but only after a success; a failure or cancellation passes through. */
    public p_2 k(Executor executor, tasks.Continuation continuation) {
        return then(executor, continuation, true);
    }

    private p_2 then(Executor executor, tasks.Continuation continuation, boolean onlyOnSuccess) {
        p_2 out = new p_2();
        b.c(new m_2(executor, t -> {
            if (onlyOnSuccess && !t.j()) {
                out.finish(null, t.g(), ((p_2) t).d);
                return;
            }
            try {
                Object next = continuation.buildList(t);
                if (next instanceof p_2) {
                    p_2 inner = (p_2) next;
                    inner.b.c(new m_2(R2.i_2.INSTANCE, r -> out.finish(r.h(), r.g(), inner.d)));
                    inner.q();
                } else {
                    out.finish(next, null, false);
                }
            } catch (Exception e) {
                out.finish(null, e, false);
            }
        }));
        q();
        return out;
    }

    /** The listener queue. */
    public static final class Queue {
        private final ArrayDeque<m_2> listeners = new ArrayDeque<>();

        public synchronized void c(m_2 listener) {
            listeners.add(listener);
        }

        synchronized m_2 poll() {
            return listeners.poll();
        }
    }
}
