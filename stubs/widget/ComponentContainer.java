// Stand-in for Firebase's ComponentContainer: looks up a dependency by class.
package widget;

public interface ComponentContainer {
    Object get(Class type);
}
