package ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.free.gk.quize.generalknowledge.loreapps.FullScreen;

/** The reader's pages: item N shows the drawable FullScreen.pageArray[N]. */
public final class PagerAdapter extends pager.PagerAdapter {
    public FullScreen activity;

    @Override
    public int getCount() {
        return FullScreen.pageArray.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        page.setImageResource(FullScreen.pageArray[position]);
        // The pager is turned 180 degrees; turning the page back keeps it upright.
        page.setRotation(180f);
        container.addView(page);
        return page;
    }
}
