// Stand-in for remote config's small continuations; kind 5 drops the fetch response (a null result).
package remoteconfig;

public final class ConfigContinuation implements tasks.Continuation {
    public final int kind;

    public ConfigContinuation(int kind) {
        this.kind = kind;
    }

    public Object then(tasks.Task task) {
        return tasks.Tasks.forResult(null);
    }
}
