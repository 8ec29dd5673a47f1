package ui;

import android.content.Context;

/** Holds the screen whose resources, package and startActivity the readers and menus use. */
public final class PageAdapterHelper {
    public final Context context;

    // kind is 0 at every caller and selects nothing.
    public PageAdapterHelper(Context context, int kind) {
        this.context = context;
    }
}
