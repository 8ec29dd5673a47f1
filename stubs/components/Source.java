// Stand-in for the consent SDK's entry point: from(context) gives the app's one component (a new app gets a new one).
package components;

import android.content.Context;

import consentinfo.AppComponentImpl;

public final class Source {
    private static Source last;
    private final Context app;
    public final AppComponent component;

    private Source(Context app) {
        this.app = app;
        AppComponentImpl info = new AppComponentImpl();
        component = () -> info;
    }

    public static synchronized Source from(Context context) {
        Context app = context.getApplicationContext();
        if (last == null || last.app != app) {
            last = new Source(app);
        }
        return last;
    }
}
