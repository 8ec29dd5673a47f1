// Stand-in for the dependency-injection library's provider wrapper.
package inject;

public class Wrapper {
    public Object delegate;
}
