// Stand-in for appcompat's MenuPresenter.Callback.
package menu;

public interface MenuCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onItemSelected(MenuBuilder subMenu);
}
