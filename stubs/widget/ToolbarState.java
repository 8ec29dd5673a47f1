// Stand-in for appcompat's ActionMenuPresenter: its menu, callback, open submenu id and overflow state.
package widget;

import menu.MenuBuilder;
import menu.MenuCallback;

public class ToolbarState {
    public MenuCallback callback;
    public MenuBuilder menu;
    public int openSubMenuId;
    public boolean showing;

    /** Whether the overflow menu is showing. */
    public boolean isShowing() {
        return showing;
    }
}
