// Stand-in for the fragment library's FragmentManager: fragments by tag, told when the activity stops.
package f0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class H_2 {
    final Map<String, p_2> added = new LinkedHashMap<>();

    /** findFragmentByTag. */
    public p_2 A(String tag) {
        return added.get(tag);
    }

    /** dispatchDestroy: the fragments are dropped. */
    public void K() {
        added.clear();
    }

    void stop() {
        for (p_2 fragment : new ArrayList<>(added.values())) {
            fragment.onStop();
        }
    }
}
