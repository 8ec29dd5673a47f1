/*
 * Keeps the FullScreen page label and its two paging buttons in step with the pager as pages are
 * selected.
 */
package ui;

import android.view.View;

import pager.ViewPager;

import com.free.gk.quize.generalknowledge.loreapps.FullScreen;
import com.free.gk.quize.generalknowledge.loreapps.R;

public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final FullScreen activity;

    public PageChangeHandler(FullScreen fullScreen) {
        this.activity = fullScreen;
    }

    // Called with the selected page; updates the page label and hides the buttons at the first and last page
    public final void onPageSelected(int position) {
        FullScreen activity = this.activity;
        // The label is 1-based: position 0 shows the page_xx text followed by 1.
        activity.pageText.setText(activity.getResources().getString(R.string.page_xx) + (position + 1));
        // Both visibility checks read the pager's current item rather than the position argument.
        if (FullScreen.viewPager.getCurrentItem() == 0) {
            activity.rightButton.setVisibility(View.GONE);
        } else {
            activity.rightButton.setVisibility(View.VISIBLE);
        }

        // Item 204 is the 205th page, matching the 1–205 range the go-to-page dialog accepts.
        if (FullScreen.viewPager.getCurrentItem() == 204) {
            activity.leftButton.setVisibility(View.GONE);
        } else {
            activity.leftButton.setVisibility(View.VISIBLE);
        }
    }
}
