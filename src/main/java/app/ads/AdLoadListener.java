/*
 * Handles an ad load callback whose constructor arguments are read differently depending on kind.
 * In mode 0 they are a RelativeLayout, a ShimmerFrameLayout and a TemplateView around a native ad.
 * On success the shimmer is hidden and the layout and template are shown; on failure the layout
 * and shimmer are hidden. Any other kind hands the outcome to the ro object stored in nativeAd,
 * together with the strings held in extra and container.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.gk.quize.generalknowledge.loreapps.AdsTemplate.TemplateView;
import com.google.android.gms.internal.ads.ro;

import adsdk.AdError;
import adsdk.AdCallback;
import banner.BannerAdView;

public final class AdLoadListener extends AdCallback {
    public final Object nativeAd;
    public final Object extra;
    public final ViewGroup view;
    public final Object container;
    // 0: shows the native template once loaded; otherwise reports to the ad source
    public final int kind;

    /**
     * kind is not checked against the argument types, so a mismatch surfaces only as a
     * ClassCastException when a callback runs.
     */
    public AdLoadListener(Object nativeAd, Object extra, ViewGroup view, Object container, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
        this.extra = extra;
        this.view = view;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        switch (kind) {
            case 0:
                ((RelativeLayout) this.extra).setVisibility(View.GONE);
                ((ShimmerFrameLayout) this.view).setVisibility(View.GONE);
                return;
            // In this mode container must be a String; the error is first converted with ro.h4 and
            // then passed to i4.
            default:
                ((ro) this.nativeAd).i4(ro.h4(error), (String) this.container);
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 0:
                ((RelativeLayout) this.extra).setVisibility(View.VISIBLE);
                ((ShimmerFrameLayout) this.view).setVisibility(View.GONE);
                ((TemplateView) this.container).setVisibility(View.VISIBLE);
                return;
            // The success report needs view to be a BannerAdView and both extra and container to
            // be Strings.
            default:
                ((ro) this.nativeAd).d4((BannerAdView) this.view, (String) this.extra, (String) this.container);
        }
    }
}
