// Stand-in for kotlinx.coroutines' cancellable continuation: resumes its delegate once, with resumeWith(result) or cancel(cause).
package jobs;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CancellableContinuation {
    private final Continuation<Object> delegate;
    private boolean resumed;

    public CancellableContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public void resumeWith(Object result) {
        synchronized (this) {
            // A second resume is ignored here, whereas kotlinx.coroutines throws
            // IllegalStateException unless the continuation was cancelled.
            if (resumed) {
                return;
            }
            resumed = true;
        }
        delegate.resumeWith(result);
    }

    public void cancel(Object cause) {
        resumeWith(ResultKt.createFailure(cause instanceof Throwable ? (Throwable) cause : new CancellationException()));
    }
}
