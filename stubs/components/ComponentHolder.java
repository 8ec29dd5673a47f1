// Stand-in for Firebase's component: holds its factory.
package components;

public class ComponentHolder {
    public ComponentRegistrar factory;

    public ComponentHolder(ComponentRegistrar factory) {
        this.factory = factory;
    }
}
