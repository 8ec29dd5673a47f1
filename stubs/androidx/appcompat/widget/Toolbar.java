// Stand-in for appcompat's Toolbar: only its menu view's presenter and its menu providers.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.ToolbarState;

public class Toolbar {
    /** The action menu view. */
    public static class MenuView {
        public ToolbarState presenter;
    }

    /** The menu host helper. */
    public static class MenuHost {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }

    public final MenuView menuView = new MenuView();
    public final MenuHost menuHostHelper = new MenuHost();
}
