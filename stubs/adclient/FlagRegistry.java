// Stand-in for the mobile-ads SDK's flag registry: a flag reads its value once e7.a has loaded the flags.
package adclient;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.e7;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        // Before loading every flag reads false.
        public Object a(B7 flag) {
            return e7.loaded ? flag.k() : Boolean.FALSE;
        }
    }
}
