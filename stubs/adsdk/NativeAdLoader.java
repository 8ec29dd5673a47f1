// Stand-in for the mobile-ads SDK's native AdLoader: "loads" a text-only native ad on the main
// looper, hands it to onAd and reports to the listener (fails as AdError.forLoad says).
package adsdk;

import android.os.Handler;
import android.os.Looper;

import banner.AdRequestBuilder;

import java.util.function.Consumer;

public class NativeAdLoader {
    public final String adUnitId;
    public String headline;

    public NativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdRequestBuilder request, Consumer<NativeAdLoader> onAd, AdCallback listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = AdError.forLoad(adUnitId);
            if (error != null) {
                listener.onAdFailedToLoad(error);
                return;
            }
            headline = "Test native ad " + adUnitId;
            onAd.accept(this);
            listener.onAdLoaded();
        });
    }
}
