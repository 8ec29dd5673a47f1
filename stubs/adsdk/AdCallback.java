// Stand-in for the mobile-ads SDK's AdListener: the events an ad reports.
package adsdk;

public abstract class AdCallback {
    public abstract void onAdFailedToLoad(AdError error);

    public abstract void onAdLoaded();

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
