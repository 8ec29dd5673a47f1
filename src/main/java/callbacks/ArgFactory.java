package callbacks;

import android.util.Log;

import app.listeners.ValueExtractor;

import consentform.EventData;

/** kind 0: the notification permission answer; kind 1: a failed consent update. Other kinds are only read. */
public final class ArgFactory implements ValueExtractor {
    public final int kind;

    public ArgFactory(int kind) {
        this.kind = kind;
    }

    /** kind 0: result is the Boolean answer to the notification permission request. */
    public void onActivityResult(Object result) {
        Log.d("Permission", "Notification permission granted: " + result);
    }

    /** kind 1: the consent information could not be updated; the app goes on without it. */
    public void onConsentInfoUpdateFailure(EventData error) {
        Log.w("ConsentInfo", error.errorCode + ": " + error.message);
    }
}
