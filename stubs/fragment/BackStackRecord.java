// Stand-in for the fragment library's back-stack record: doAddOp records an add, commitInternal commits it.
package fragment;

public final class BackStackRecord {
    private final FragmentManager manager;
    private Fragment fragment;
    private String tag;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public void commitInternal(boolean allowStateLoss) {
        manager.added.put(tag, fragment);
    }
}
