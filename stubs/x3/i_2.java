// Stand-in for remote config's settings storage.
package x3;

import android.content.SharedPreferences;

public final class i_2 {
    public final SharedPreferences a;

    public i_2(SharedPreferences a) {
        this.a = a;
    }
}
