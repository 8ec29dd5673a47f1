// Stand-in for the consent SDK's component: provide() gives the consent information.
package components;

public interface AppComponent {
    Object provide();
}
