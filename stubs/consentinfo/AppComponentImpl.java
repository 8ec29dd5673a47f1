// Stand-in for the consent SDK's consent information. Its state comes from system properties ("true" sets them),
// read when it is made: consent.formRequired (a consent form must be shown), consent.given (consent already
// given), consent.requestFails (the update request fails), consent.formFails (the form fails to load).
package consentinfo;

import loaders.DataSetBase;

public final class AppComponentImpl {
    public final Object lock = new Object();
    public boolean requested;
    public final DataSetBase loader = new DataSetBase(this);
    public final boolean formRequired = Boolean.getBoolean("consent.formRequired");
    public final boolean requestFails = Boolean.getBoolean("consent.requestFails");
    public final boolean formFails = Boolean.getBoolean("consent.formFails");
    public boolean given = Boolean.getBoolean("consent.given");
    /** Set by a successful update request. */
    public boolean updated;

    /** Ads may be requested: consent given, or known not to be needed. */
    public boolean isReady() {
        synchronized (lock) {
            return given || (updated && !formRequired);
        }
    }

    /** The check after the form: the same answer as isReady. */
    public boolean isGdprApplicable() {
        return isReady();
    }

    public boolean formNeeded() {
        synchronized (lock) {
            return updated && formRequired && !given;
        }
    }
}
