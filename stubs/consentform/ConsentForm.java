// Stand-in for the consent SDK's form: when consent is needed, a plain dialog; closing it records consent.
package consentform;

import android.app.Activity;
import android.app.AlertDialog;

import components.Source;
import consentinfo.AppComponentImpl;
import events.EventConsumer;

public final class ConsentForm {
    /** Tells the listener when the form is closed, at once when none is needed or it fails to load. */
    public static void loadAndShowIfRequired(Activity activity, EventConsumer listener) {
        AppComponentImpl info = (AppComponentImpl) Source.from(activity).component.provide();
        if (!info.formNeeded()) {
            listener.addListener(null);
        } else if (info.formFails) {
            listener.addListener(new EventData(1, "Failed to load the consent form."));
        } else {
            AlertDialog form = new AlertDialog.Builder(activity)
                    .setMessage("This app shows ads. Do you agree?")
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            form.setOnDismissListener(d -> {
                synchronized (info.lock) {
                    info.given = true;
                }
                listener.addListener(null);
            });
            form.show();
        }
    }
}
