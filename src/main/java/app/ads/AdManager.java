package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.gk.quize.generalknowledge.loreapps.AdsTemplate.TemplateView;

import adsdk.AdError;
import adsdk.NativeAdLoader;
import app.listeners.TaggedDispatcher;
import banner.AdRequestBuilder;
import base.BaseActivity;
import banner.AdSize;
import callbacks.ResultHolder;
import interstitial.InterstitialLoadCallback;
import interstitial.InterstitialLoader;

/** The app's ad entry points: network check, banner size, native ads and the app-open ad. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    // True while a screen hides the system bars for its banner.
    public boolean fullScreenMode;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static boolean isNetworkAvailable(Context context) {
        return BaseActivity.isOnline(context);
    }

    /**
     * An anchored adaptive banner as wide as the container (the screen before layout); its height is
     * 15 % of the screen height, kept within 50..90 dp.
     */
    public static AdSize getAdSize(Context context, FrameLayout container) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float widthPixels = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        int height = Math.round(metrics.heightPixels / metrics.density * 0.15f);
        return new AdSize((int) (widthPixels / metrics.density), Math.max(50, Math.min(90, height)));
    }

    public void loadNativeAd(Activity activity, String adUnitId, TemplateView template, ShimmerFrameLayout shimmer, RelativeLayout layout) {
        new NativeAdLoader(adUnitId).load(new AdRequestBuilder(new TaggedDispatcher(11)), template::setNativeAd,
                new AdLoadListener(null, layout, shimmer, template, 0));
    }

    /** Loads and shows the AppOpen ad; resultHolder hears when it is dismissed or can't be shown. */
    public void showAd(Activity activity, ResultHolder resultHolder) {
        InterstitialLoader.load(activity, RemoteConfigHolder.INSTANCE.getString("AppOpen"),
                new AdRequestBuilder(new TaggedDispatcher(11)), new InterstitialLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialLoader ad) {
                        ad.show(activity, resultHolder::onShowAdComplete);
                    }

                    @Override
                    public void onAdFailedToLoad(AdError error) {
                        resultHolder.onShowAdComplete();
                    }
                });
    }
}
