// Stand-in for the fragment library's host callbacks, holding the fragment manager.
package fragment;

public final class FragmentHostCallback {
    public final FragmentManager fragmentManager = new FragmentManager();
}
