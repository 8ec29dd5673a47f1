// Stand-in for the fragment library's special-effects operation; cancel() cancels it.
package fragment;

public class SpecialEffectsOperation {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
