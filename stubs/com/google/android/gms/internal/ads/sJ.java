// Stand-in for the task library's Tasks helpers: f runs a callable on an executor, s gives a completed task.
package com.google.android.gms.internal.ads;

import f2.p_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class sJ {
    public static p_2 f(Callable callable, Executor executor) {
        p_2 task = new p_2();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null, false);
            } catch (Exception e) {
                task.finish(null, e, false);
            }
        });
        return task;
    }

    public static p_2 s(Object result) {
        p_2 task = new p_2();
        task.finish(result, null, false);
        return task;
    }
}
