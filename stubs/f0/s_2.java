// Stand-in for the fragment library's host callbacks, holding the fragment manager t.
package f0;

public final class s_2 {
    public final H_2 t = new H_2();
}
