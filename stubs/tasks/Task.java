// Stand-in for the Play-services task base type; TaskImpl holds the behaviour.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isCanceled();

    public abstract TaskImpl continueWithTask(Executor executor, Continuation continuation);
}
