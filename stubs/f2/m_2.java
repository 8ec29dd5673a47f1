// Stand-in for the task library's completion listener: runs its callback on its executor unless cancelled first.
package f2;

import java.util.concurrent.Executor;

public final class m_2 {
    private final Executor executor;
    private c_2 callback;

    public m_2(Executor executor, c_2 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    void a(h_2 task) {
        executor.execute(() -> {
            c_2 c;
            synchronized (this) {
                c = callback;
            }
            if (c != null) {
                c.b(task);
            }
        });
    }

    public synchronized void cancel() {
        callback = null;
    }
}
