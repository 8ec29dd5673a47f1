// Stand-in for the task library's Task API (isSuccessful j, getException g, getResult h, continueWithTask f).
package f2;

import java.util.concurrent.Executor;

public abstract class h_2 extends tasks.Task {
    public abstract boolean j();

    public abstract Exception g();

    public abstract Object h();

    public abstract p_2 f(Executor executor, tasks.Continuation continuation);
}
