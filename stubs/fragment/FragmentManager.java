// Stand-in for the fragment library's FragmentManager: fragments by tag, told when the activity stops.
package fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentManager {
    final Map<String, Fragment> added = new LinkedHashMap<>();

        public Fragment findFragmentByTag(String tag) {
        return added.get(tag);
    }

    /** The fragments are dropped. */
    public void dispatchDestroy() {
        added.clear();
    }

    void stop() {
        for (Fragment fragment : new ArrayList<>(added.values())) {
            fragment.onStop();
        }
    }
}
