// Stand-in for the fragment library's animation info: the animating view a and its animator b.
package f0;

import android.view.View;

public final class o_2 {
    public View a;
    public Object b;
}
