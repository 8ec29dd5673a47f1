// Stand-in for Firebase's component factory.
package components;

import widget.ComponentContainer;

public interface ComponentRegistrar {
    Object createComponent(ComponentContainer container);
}
