/*
 * Adapts ad lifecycle callbacks to one of two behaviours chosen by kind, and the same three fields
 * hold different types in each mode. In mode 0, built from a shimmer placeholder and a banner
 * container, the two load results either swap the placeholder for the banner or hide both, and
 * every other event is ignored. In mode 1, built from an AdViewState, each event is passed to an
 * optional AdCallback in delegate, which is read and called while holding the private lock object.
 * The load outcomes in mode 1 first refresh the view state's playback controller from its remote
 * ad manager.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.Qd;

import adsdk.AdCallback;
import adsdk.AdError;

import adclient.AdViewState;
import adclient.RemoteAdManager;
import adclient.RemotePlaybackController;

import video.PlaybackController;

public final class AdListenerProxy extends AdCallback {

    /**
     * In mode 1 this is a fresh monitor object; in mode 0 it holds the ShimmerFrameLayout, so the
     * casts in each callback depend on kind matching the constructor that was used.
     */
    public final Object lock;
    /**
     * Not final: mode 0 puts the banner FrameLayout here, while the mode 1 constructor leaves it
     * null, and as long as it stays null the mode 1 callbacks pass nothing on.
     */
    public Object delegate;
    public final Object source;
    // 0: toggles the shimmer and banner container; 1: forwards to a delegate under a lock
    public final int kind;

    /**
     * Mode 1 constructor: the AdViewState argument is stored in source, not in delegate, whatever
     * the parameter name suggests.
     */
    public AdListenerProxy(AdViewState delegate) {
        this.kind = 1;
        this.source = delegate;
        this.lock = new Object();
    }

    /**
     * Mode 0 constructor: the shimmer goes into lock and the banner container into delegate, and
     * the parent is kept in source.
     */
    public AdListenerProxy(AdManager parent, ShimmerFrameLayout callback, FrameLayout delegate) {
        this.kind = 0;
        this.source = parent;
        this.lock = callback;
        this.delegate = delegate;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        switch (kind) {
            // On failure both views are set to GONE, so neither the placeholder nor the empty
            // banner slot takes up layout space.
            case 0:
                ((ShimmerFrameLayout) lock).setVisibility(View.GONE);
                ((FrameLayout) delegate).setVisibility(View.GONE);
                return;
            default: {
                AdViewState adView = (AdViewState) this.source;
                PlaybackController playback = adView.playbackController;
                RemotePlaybackController controller = null;
                RemoteAdManager adManager = adView.adManager;
                // With no ad manager the controller stays null, and a RemoteException also leaves
                // it null after it is passed to Qd.i, so playback.update always runs, sometimes
                // with null.
                if (adManager != null) {
                    try {
                        controller = adManager.getPlaybackController();
                    } catch (RemoteException e) {
                        Qd.i("#007 Could not call remote method.", e);
                    }
                }

                // Runs before the delegate is notified, so the delegate sees the playback state
                // already refreshed.
                playback.update(controller);
                // Holding the lock across both the null check and the call keeps them as one step
                // for any other code that synchronizes on the same object.
                synchronized (lock) {
                    if (delegate != null) {
                        ((AdCallback) delegate).onAdFailedToLoad(error);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            // Mode 0 reacts only to load results, so impressions are dropped here.
            case 0:
                return;
            default: {
                synchronized (lock) {
                    if (delegate != null) {
                        ((AdCallback) delegate).onAdImpression();
                    }

                    return;
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            // 8 is View.GONE and 0 is View.VISIBLE: the shimmer is hidden and stopped
            // before the banner is shown.
            case 0:
                ((ShimmerFrameLayout) this.lock).setVisibility(8);
                ((ShimmerFrameLayout) this.lock).stopShimmer();
                ((FrameLayout) this.delegate).setVisibility(0);
                return;
            default: {
                // Same controller refresh as the failure path, done before onAdLoaded is passed
                // on.
                AdViewState adView = (AdViewState) this.source;
                PlaybackController playback = adView.playbackController;
                RemotePlaybackController controller = null;
                RemoteAdManager adManager = adView.adManager;
                if (adManager != null) {
                    try {
                        controller = adManager.getPlaybackController();
                    } catch (RemoteException e) {
                        Qd.i("#007 Could not call remote method.", e);
                    }
                }

                playback.update(controller);
                synchronized (this.lock) {
                    if (this.delegate != null) {
                        ((AdCallback) this.delegate).onAdLoaded();
                    }
                }
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            // Same locked forwarding as onAdImpression; mode 0 ignores opens.
            case 0:
                return;
            default: {
                synchronized (lock) {
                    if (delegate != null) {
                        ((AdCallback) delegate).onAdOpened();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            // Mode 0 ignores clicks; mode 1 forwards them under the lock.
            case 0:
                return;
            default: {
                synchronized (lock) {
                    if (delegate != null) {
                        ((AdCallback) delegate).onAdClicked();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            // Mode 0 ignores closes; mode 1 forwards them under the lock.
            case 0:
                return;
            default: {
                synchronized (lock) {
                    if (delegate != null) {
                        ((AdCallback) delegate).onAdClosed();
                    }
                    return;
                }
            }
        }
    }
}
