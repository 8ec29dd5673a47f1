// Stand-in for the consent SDK's loader; its executor posts to the main looper.
package loaders;

import consentinfo.AppComponentImpl;

import java.util.concurrent.Executor;

public final class DataSetBase {
    public final Executor executor = tasks.TaskExecutors.MAIN_THREAD;
    public final AppComponentImpl info;

    public DataSetBase(AppComponentImpl info) {
        this.info = info;
    }
}
