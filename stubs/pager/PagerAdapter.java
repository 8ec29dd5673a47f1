// Stand-in for androidx's PagerAdapter: the pager asks it for its page count and for a page's view.
package pager;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the view of page position to container and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
