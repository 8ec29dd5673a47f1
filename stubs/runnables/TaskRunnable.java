// Stand-in for the consent SDK's update request (kind 3): answers from the consent information, reports on the main looper.
package runnables;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callbacks.ArgFactory;
import callbacks.ResultHolder;
import config.ConfigBuilder;
import consentform.EventData;
import consentinfo.AppComponentImpl;
import loaders.DataSetBase;

public final class TaskRunnable implements Runnable {
    private final DataSetBase dataSet;
    private final ResultHolder onSuccess;
    private final ArgFactory onFailure;

    /**
     * The activity, params and kind are ignored; no request is sent, and failure depends only on
     * info.requestFails.
     */
    public TaskRunnable(DataSetBase dataSet, Activity activity, ConfigBuilder params, ResultHolder onSuccess, ArgFactory onFailure, int kind) {
        this.dataSet = dataSet;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public void run() {
        AppComponentImpl info = dataSet.info;
        Handler main = new Handler(Looper.getMainLooper());
        if (info.requestFails) {
            main.post(() -> onFailure.onConsentInfoUpdateFailure(new EventData(2, "Error making request.")));
            return;
        }
        synchronized (info.lock) {
            info.updated = true;
        }
        main.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
