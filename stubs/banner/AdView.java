// Stand-in for the mobile-ads SDK's banner AdView: loadAd posts the result to the main looper and
// reports it to the listener set by then (fails as adsdk.AdError.forLoad says); a loaded banner
// shows a "Test ad" label. A ViewGroup, as the SDK's is.
package banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.AdCallback;
import adsdk.AdError;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdCallback listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdCallback listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestBuilder request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = AdError.forLoad(adUnitId);
            if (error == null) {
                TextView label = new TextView(getContext());
                label.setText("Test ad " + adSize.width + "x" + adSize.height);
                addView(label);
            }
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdFailedToLoad(error);
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
