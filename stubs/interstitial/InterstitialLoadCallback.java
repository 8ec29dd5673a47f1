// Stand-in for the mobile-ads SDK's InterstitialAdLoadCallback.
package interstitial;

import adsdk.AdError;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(InterstitialLoader ad);

    public abstract void onAdFailedToLoad(AdError error);
}
