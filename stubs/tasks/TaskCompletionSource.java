// Stand-in for the task library's TaskCompletionSource: the producer side of one task.
package tasks;

import f2.p_2;

public final class TaskCompletionSource {
    public final p_2 task = new p_2();

    public void setResult(Object result) {
        task.finish(result, null, false);
    }

    public void setException(Exception e) {
        task.finish(null, e, false);
    }
}
