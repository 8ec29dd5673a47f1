/*
 * Handles the result of a consent update: any error is logged with its code and message, and ads
 * initialization then starts for the activity if AdsInitializer.initListener reports that GDPR
 * applies.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import consentform.EventData;
import consentinfo.AppComponentImpl;

public final class GdprChecker {

    public final Activity activity;

    public GdprChecker(Activity activity) {
        this.activity = activity;
    }

    public final void handleConsentStatus(EventData error) {
        if (error != null) {
            Log.w("CheckGDPR", error.errorCode + ": " + error.message);
        }

        // An error does not stop initialization; initListener is used without a null check, so it
        // must be set before this runs.
        AppComponentImpl appComp = AdsInitializer.initListener;
        if (appComp.isGdprApplicable()) {
            AdsInitializer.initialize(activity);
        }
    }
}
