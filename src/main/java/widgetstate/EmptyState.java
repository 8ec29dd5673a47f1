package widgetstate;

/** The state with no super state; SavedState.EMPTY. */
public final class EmptyState extends SavedState {
    public EmptyState() {
        super();
    }
}
