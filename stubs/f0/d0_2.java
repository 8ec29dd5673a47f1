// Stand-in for the fragment library's special-effects operation; a() cancels it.
package f0;

public class d0_2 {
    public boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
