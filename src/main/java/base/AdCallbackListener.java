/*
 * Keeps the reader activity's interstitialAd in step with the latest load: a loaded ad replaces
 * the field and a failed load clears it, so DelayedAction then shows no ad on its next due press.
 */
package base;

import adsdk.AdError;
import interstitial.InterstitialLoadCallback;
import interstitial.InterstitialLoader;

import com.free.gk.quize.generalknowledge.loreapps.FullScreen;

/** Keeps the interstitial FullScreen.loadInterstitial loaded (kind 1 is the only caller). */
public final class AdCallbackListener extends InterstitialLoadCallback {
    public final FullScreen activity;
    public final int kind;

    public AdCallbackListener(FullScreen activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialLoader ad) {
        // DelayedAction nulls this field before it shows the ad, so each loaded ad is shown at
        // most once.
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        activity.interstitialAd = null;
    }
}
