/*
 * Renders a native ad as a single TextView holding its headline. Each setNativeAd call removes the
 * earlier content first, so only the newest ad's headline is shown.
 */
package com.free.gk.quize.generalknowledge.loreapps.AdsTemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.NativeAdLoader;

/** Shows a loaded native ad (its headline as text). */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAdLoader ad) {
        TextView headline = new TextView(getContext());
        headline.setText(ad.headline);
        removeAllViews();
        addView(headline);
    }
}
