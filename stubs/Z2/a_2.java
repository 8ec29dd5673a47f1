// Stand-in for remote config's small continuations; kind 5 drops the fetch response (a null result).
package Z2;

public final class a_2 implements tasks.Continuation {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public Object buildList(tasks.Task task) {
        return com.google.android.gms.internal.ads.sJ.s(null);
    }
}
