// Stand-in for the mobile-ads SDK's InterstitialAd: load posts the result to the main looper (fails
// as adsdk.AdError.forLoad says); show opens a plain dialog labelled as a test ad.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import adsdk.AdError;
import banner.AdRequestBuilder;

public class InterstitialLoader {
    public final String adUnitId;

    private InterstitialLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestBuilder request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = AdError.forLoad(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new InterstitialLoader(adUnitId));
            }
        });
    }

    /** Shows the ad over activity; its dismissal runs onDismissed. */
    public void show(Activity activity, Runnable onDismissed) {
        Dialog dialog = new Dialog(activity);
        TextView label = new TextView(activity);
        label.setText("Test interstitial ad " + adUnitId);
        dialog.setContentView(label);
        dialog.setOnDismissListener(d -> onDismissed.run());
        dialog.show();
    }
}
