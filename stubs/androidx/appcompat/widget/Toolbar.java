// Stand-in for appcompat's Toolbar: only its menu view's presenter (p.I) and its menu providers (V.r).
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.ToolbarState;

public class Toolbar {
    /** The action menu view; I is its presenter. */
    public static class MenuView {
        public ToolbarState I;
    }

    /** The menu host helper; r holds the menu providers. */
    public static class MenuHost {
        public final CopyOnWriteArrayList r = new CopyOnWriteArrayList();
    }

    public final MenuView p = new MenuView();
    public final MenuHost V = new MenuHost();
}
