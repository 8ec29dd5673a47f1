/*
 * InputFilter that keeps an edit only when the text it forms parses to an int inside [min, max],
 * with the bounds allowed in either order.
 */
package ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class PageRangeFilter implements InputFilter {
    public int max;
    public int min;

    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            // The existing text followed by the insert is parsed; with min 1 and max 205, "20"
            // plus "6" gives 206 and returns "" to reject it.
            int parseInt = Integer.parseInt(spanned.toString() + charSequence.toString());
            int i5 = this.min;
            int i6 = this.max;
            if (i6 > i5) {
                if (parseInt < i5 || parseInt > i6) {
                    return "";
                }
                return null;
            } else if (parseInt < i6 || parseInt > i5) {
                return "";
            } else {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        // Text that does not parse as an int is rejected as well.
        return "";
    }
}
