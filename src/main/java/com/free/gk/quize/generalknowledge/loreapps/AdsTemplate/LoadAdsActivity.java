/*
 * A pass-through screen that shows a spinner while the interstitial loads. Both outcomes lead to
 * openNext: after the ad is done, or at once on a failed load. openNext starts the named class
 * with all of this screen's extras and finishes this screen.
 */
package com.free.gk.quize.generalknowledge.loreapps.AdsTemplate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import adsdk.AdError;
import app.listeners.TaggedDispatcher;
import banner.AdRequestBuilder;
import interstitial.InterstitialLoadCallback;
import interstitial.InterstitialLoader;

/**
 * Shows the interstitial of extra interstitialid, then opens the class named by nextclassname with
 * the extras this was given and finishes; a failed load opens it at once.
 */
public class LoadAdsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        InterstitialLoader.load(this, getIntent().getStringExtra("interstitialid"),
                new AdRequestBuilder(new TaggedDispatcher(11)), new InterstitialLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialLoader ad) {
                        // openNext is the show callback, so the next screen opens only once the ad
                        // is done.
                        ad.show(LoadAdsActivity.this, LoadAdsActivity.this::openNext);
                    }

                    @Override
                    public void onAdFailedToLoad(AdError error) {
                        openNext();
                    }
                });
    }

    void openNext() {
        try {
            Intent next = new Intent(this, Class.forName(getIntent().getStringExtra("nextclassname")));
            // The extras copied here include interstitialid and nextclassname, so the target
            // receives them along with its own.
            next.putExtras(getIntent());
            startActivity(next);
        } catch (ClassNotFoundException e) {
            Log.e("LoadAdsActivity", "no class to open", e);
        }
        // finish runs even when the class cannot be found, so a bad name never leaves the user on
        // the spinner.
        finish();
    }
}
