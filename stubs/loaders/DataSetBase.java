// Stand-in for the consent SDK's loader; its executor posts to the main looper.
package loaders;

import consentinfo.AppComponentImpl;

import java.util.concurrent.Executor;

public final class DataSetBase {
    public final Executor executor = f2.j_2.a;
    public final AppComponentImpl info;

    public DataSetBase(AppComponentImpl info) {
        this.info = info;
    }
}
