/*
 * Serves three roles chosen by kind. Kind 0 only hides a ShimmerFrameLayout placeholder when
 * loading ends, whether it succeeded or failed. Kind 1 bridges banner events from an
 * AbstractAdViewAdapter to a listener cast to Hf. Its failures go to Hf.i, and its impression,
 * open, close and click events are checked to be on the main thread, logged, and passed on through
 * the listener's q field cast to Ca, with any RemoteException reported and not rethrown. Any other
 * kind reports only load failures to an ro object, together with the String held in adapter.
 */
package app.ads;

import android.os.RemoteException;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ca;
import com.google.android.gms.internal.ads.Hf;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.ro;

import adsdk.AdCallback;
import adsdk.AdError;

import adapters.BannerAdapterListener;

import checks.ThreadChecks;

public final class MediationAdListener extends AdCallback {

    /**
     * The type depends on kind: the ShimmerFrameLayout in kind 0, the adapter in kind 1, and a
     * String for any other kind.
     */
    public final Object adapter;
    public final Object listener;
    // 0: hides the shimmer; 1: reports to the mediation listener; otherwise to the ad source
    public final int kind;

    /**
     * Sets kind to 1; the listener given here must be an Hf at runtime, or the casts in the
     * callbacks fail.
     */
    public MediationAdListener(AbstractAdViewAdapter adapter, BannerAdapterListener listener) {
        this.kind = 1;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * kind is not validated, and any value other than 0 or 1 selects the ro path, which then needs
     * listener to be an ro and adapter a String.
     */
    public MediationAdListener(Object listener, int kind, Object adapter) {
        this.kind = kind;
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        switch (kind) {
            case 0:
                ((ShimmerFrameLayout) adapter).setVisibility(8);
                break;
            case 1:
                ((Hf) this.listener).i(error);
                break;
            default:
                ((ro) this.listener).i4(ro.h4(error), (String) adapter);
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 1: {
                Hf adapterListener = (Hf) this.listener;
                // getClass() throws a NullPointerException here if the listener is null, before
                // the thread check is reached.
                adapterListener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mediationAdapter = adapterListener.r;
                // If both s and r are null nothing is forwarded. If s is null, the impression
                // reaches q only when r.m is true: with s null and r.m false, the override message
                // is logged and the event is dropped. If s is set, it is always forwarded.
                if (adapterListener.s == null && mediationAdapter == null) {
                    Qd.i("#007 Could not call remote method.", (Throwable) null);
                } else if (adapterListener.s == null && !mediationAdapter.m) {
                    Qd.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                } else {
                    Qd.b("Adapter called onAdImpression.");
                    // A RemoteException from c0 is reported and not rethrown, so the callback
                    // still returns normally.
                    try {
                        ((Ca) adapterListener.q).c0();
                    } catch (RemoteException e) {
                        Qd.i("#007 Could not call remote method.", e);
                    }
                }
                break;
            }
            // Kinds 0 and other values ignore impressions.
            default:
        }
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            // Only kind 0 reacts to a successful load, by hiding the shimmer; the other kinds do
            // nothing.
            case 0:
                ((ShimmerFrameLayout) adapter).setVisibility(8);
                break;
            default:
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            // Unlike impressions and clicks, opens are forwarded without checking s or r.
            case 1: {
                Hf adapterListener = (Hf) this.listener;
                adapterListener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                Qd.b("Adapter called onAdOpened.");
                try {
                    ((Ca) adapterListener.q).S3();
                } catch (RemoteException e) {
                    Qd.i("#007 Could not call remote method.", e);
                }
                break;
            }
            default:
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            // Closes, like opens, are forwarded to q.m without checking s or r.
            case 1: {
                Hf adapterListener = (Hf) this.listener;
                adapterListener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                Qd.b("Adapter called onAdClosed.");
                try {
                    ((Ca) adapterListener.q).m();
                } catch (RemoteException e) {
                    Qd.i("#007 Could not call remote method.", e);
                }
                break;
            }
            default:
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 1: {
                Hf adapterListener = (Hf) this.listener;
                adapterListener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mediationAdapter = adapterListener.r;
                // Same rule as impressions, but it depends on r.n: with s null and r.n false, the
                // click is logged as not handled and dropped.
                if (adapterListener.s == null && mediationAdapter == null) {
                    Qd.i("#007 Could not call remote method.", (Throwable) null);
                } else if (adapterListener.s == null && !mediationAdapter.n) {
                    Qd.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                } else {
                    Qd.b("Adapter called onAdClicked.");
                    // A RemoteException from t is reported and not rethrown.
                    try {
                        ((Ca) adapterListener.q).t();
                    } catch (RemoteException e) {
                        Qd.i("#007 Could not call remote method.", e);
                    }
                }
                break;
            }
            default:
        }
    }
}
