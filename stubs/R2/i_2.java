// Stand-in for the task library's direct executor.
package R2;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    public void execute(Runnable r) {
        r.run();
    }
}
