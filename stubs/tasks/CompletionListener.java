// Stand-in for the task library's completion listener: runs its callback on its executor unless cancelled first.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListener {
    private final Executor executor;
    private OnCompleteListener callback;

    public CompletionListener(Executor executor, OnCompleteListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    void onComplete(Task task) {
        executor.execute(() -> {
            OnCompleteListener c;
            synchronized (this) {
                c = callback;
            }
            if (c != null) {
                c.onComplete(task);
            }
        });
    }

    public synchronized void cancel() {
        callback = null;
    }
}
