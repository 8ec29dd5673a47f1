// Stand-in for remote config's realtime client: d marks that an update came in; g hands it to its listeners p.
package x3;

import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {
    public boolean d;
    public final Set<w3.a_2> p = new LinkedHashSet<>();

    public void g(w3.e_2 update) {
        for (w3.a_2 listener : p) {
            listener.a(update);
        }
    }
}
