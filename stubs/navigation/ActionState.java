// Stand-in for material's NavigationView.OnNavigationItemSelectedListener (the app's listener is read by TaggedDispatcher).
package navigation;

public interface ActionState {
}
