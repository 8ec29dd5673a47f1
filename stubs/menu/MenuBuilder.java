// Stand-in for appcompat's MenuBuilder: a menu that knows its root and, when closed, tells the
// callback of its presenters.
package menu;

public class MenuBuilder {
    public MenuCallback callback;

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onMenuClosed(this, allMenusAreClosing);
        }
    }
}
