// Stand-in for the task library's direct executor.
package tasks;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    public void execute(Runnable r) {
        r.run();
    }
}
