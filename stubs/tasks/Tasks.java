// Stand-in for the task library's Tasks helpers: call runs a callable on an executor, forResult gives a completed task.
package tasks;


import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static TaskImpl call(Callable callable, Executor executor) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null, false);
            } catch (Exception e) {
                task.finish(null, e, false);
            }
        });
        return task;
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.finish(result, null, false);
        return task;
    }
}
