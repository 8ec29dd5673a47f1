package actions;

import com.free.gk.quize.generalknowledge.loreapps.FullScreen;

import interstitial.InterstitialLoader;
import ui.NavigationClickListener;

/**
 * Runs 2000 ms after a press that was due an ad: closes the loading dialog, shows the loaded
 * interstitial if any (once; dismissing it loads the next one) and moves the page, +1 for kind 12
 * (next), -1 for 13 (previous). The page moves at once, under the ad, so the press never depends on
 * how or whether the ad is closed and the reader is on the new page when it is.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final NavigationClickListener listener;

    public DelayedAction(int kind, NavigationClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        FullScreen activity = listener.activity;
        activity.loadingDialog.dismiss();
        InterstitialLoader ad = activity.interstitialAd;
        if (ad != null) {
            activity.interstitialAd = null;
            ad.show(activity, activity::loadInterstitial);
        }
        // A reader destroyed during the wait has released the pager.
        if (FullScreen.viewPager != null) {
            FullScreen.viewPager.setCurrentItem(FullScreen.viewPager.getCurrentItem() + (kind == 12 ? 1 : -1));
        }
    }
}
