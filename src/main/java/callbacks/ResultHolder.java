package callbacks;

import android.app.Activity;

import app.ads.GdprChecker;
import app.listeners.TaggedDispatcher;

import com.free.gk.quize.generalknowledge.loreapps.Lunch_SplshScreen;

import consentform.ConsentForm;

import ui.SplashRunnable;

/**
 * kind 1: target is the splash's SplashRunnable, told when the app-open ad is done; kind 2: target
 * is the splash activity, told when the consent information is up to date.
 */
public final class ResultHolder {
    public final int kind;
    public final Object target;

    public ResultHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** kind 1: the ad was dismissed or failed, so the home screen opens. */
    public void onShowAdComplete() {
        Lunch_SplshScreen.openStart(((SplashRunnable) target).activity);
    }

    /** kind 2: shows the consent form if one is needed; once it closes, GdprChecker decides on ads. */
    public void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) target;
        ConsentForm.loadAndShowIfRequired(activity, new TaggedDispatcher(kind, new GdprChecker(activity)));
    }
}
