// Stand-in for the dependency-injection library's component marker.
package inject;

public interface AppComponent {
}
