// Stand-in for the fragment library's back-stack record: e records an add, d commits it.
package f0;

public final class a_2 {
    private final H_2 manager;
    private p_2 fragment;
    private String tag;

    public a_2(H_2 manager) {
        this.manager = manager;
    }

    public void e(int containerId, p_2 fragment, String tag, int op) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public void d(boolean allowStateLoss) {
        manager.added.put(tag, fragment);
    }
}
