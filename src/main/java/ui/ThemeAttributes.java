/*
 * Holds a one-element attribute array naming the dialogCornerRadius theme attribute.
 */
package ui;

import com.free.gk.quize.generalknowledge.loreapps.R;

public abstract class ThemeAttributes {
    public static final int[] ATTRS = {R.attr.dialogCornerRadius};
}
