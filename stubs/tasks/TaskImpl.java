// Stand-in for the task library's task: completes once (result, exception or cancelled), then runs its listeners.
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    public final Queue listenerQueue = new Queue();
    private boolean canceled;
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
            canceled = cancelled;
        }
        flushIfComplete();
        return true;
    }

    public synchronized boolean isSuccessful() {
        return done && !canceled && error == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return error;
    }

    /**
     * Gives null before completion or after a failure, where the real getResult throws
     * IllegalStateException before completion and a RuntimeExecutionException on failure.
     */
    public synchronized Object getResult() {
        return result;
    }

    /** Runs the queued listeners when the task is complete. */
    public void flushIfComplete() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        CompletionListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }

    /** Calls the listener on the main thread once the task completes. */
    public void addOnCompleteListener(OnCompleteListener listener) {
        listenerQueue.add(new CompletionListener(TaskExecutors.MAIN_THREAD, listener));
        flushIfComplete();
    }

    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        return then(executor, continuation, false);
    }

    /** Like continueWithTask, but only after a success; a failure or cancellation passes through. */
    public TaskImpl onSuccessTask(Executor executor, Continuation continuation) {
        return then(executor, continuation, true);
    }

    private TaskImpl then(Executor executor, Continuation continuation, boolean onlyOnSuccess) {
        TaskImpl out = new TaskImpl();
        listenerQueue.add(new CompletionListener(executor, t -> {
            if (onlyOnSuccess && !t.isSuccessful()) {
                out.finish(null, t.getException(), t.isCanceled());
                return;
            }
            try {
                Object next = continuation.then(t);
                if (next instanceof TaskImpl) {
                    TaskImpl inner = (TaskImpl) next;
                    inner.listenerQueue.add(new CompletionListener(DirectExecutor.INSTANCE, r -> out.finish(r.getResult(), r.getException(), inner.isCanceled())));
                    inner.flushIfComplete();
                } else {
                    out.finish(next, null, false);
                }
            } catch (Exception e) {
                out.finish(null, e, false);
            }
        }));
        flushIfComplete();
        return out;
    }

    /** The listener queue. */
    public static final class Queue {
        private final ArrayDeque<CompletionListener> listeners = new ArrayDeque<>();

        public synchronized void add(CompletionListener listener) {
            listeners.add(listener);
        }

        synchronized CompletionListener poll() {
            return listeners.poll();
        }
    }
}
