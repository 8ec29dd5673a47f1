// Stand-in for the dependency-injection library's provider over a wrapped delegate.
package inject;

public class Source {
    public final Wrapper wrapper;

    public Source(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
