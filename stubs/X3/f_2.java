// Stand-in for kotlinx.coroutines' cancellable continuation: resumes its delegate once, with f(result) or cancel i(cause).
package X3;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class f_2 {
    private final Continuation<Object> delegate;
    private boolean resumed;

    public f_2(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public void f(Object result) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
        }
        delegate.resumeWith(result);
    }

    public void i(Object cause) {
        f(ResultKt.createFailure(cause instanceof Throwable ? (Throwable) cause : new CancellationException()));
    }
}
