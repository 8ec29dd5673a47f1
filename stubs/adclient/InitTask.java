// Stand-in for the mobile-ads SDK's background init task: runs the manager's initialization.
package adclient;

import android.app.Activity;

public class InitTask implements Runnable {
    private final SdkInitManager manager;
    private final Activity activity;

    // kind only tells which executor the task was given to; both run the same initialization
    public InitTask(SdkInitManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.runInitialization(activity);
    }
}
