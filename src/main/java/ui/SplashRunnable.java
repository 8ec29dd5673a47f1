/*
 * Runnable posted from the splash screen that moves on to the Start screen, first passing control
 * to the app's ad manager when the Application is a MyApplication.
 */
package ui;

import android.app.Application;

import callbacks.ResultHolder;

import com.free.gk.quize.generalknowledge.loreapps.AdsTemplate.MyApplication;
import com.free.gk.quize.generalknowledge.loreapps.Lunch_SplshScreen;

public final class SplashRunnable implements Runnable {
    public final Lunch_SplshScreen activity;
    public final int kind;

    public SplashRunnable(Lunch_SplshScreen lunch_SplshScreen, int i) {
        this.kind = i;
        this.activity = lunch_SplshScreen;
    }

    public final void run() {
        int i = kind;
        Lunch_SplshScreen lunch_SplshScreen = this.activity;
        switch (i) {
            case 0:
                Application application = lunch_SplshScreen.getApplication();
                // Any other Application type skips the ad and opens Start at once.
                if (!(application instanceof MyApplication)) {
                    Lunch_SplshScreen.openStart(lunch_SplshScreen);
                    return;
                }
                MyApplication myApplication = (MyApplication) application;
                // ResultHolder kind 1 receives this runnable and goes to showAd as its callback;
                // this branch does not call openStart itself.
                ResultHolder resultHolder = new ResultHolder(1, this);
                myApplication.adManager.showAd(lunch_SplshScreen, resultHolder);

                return;
            default:
                Lunch_SplshScreen.openStart(lunch_SplshScreen);
                return;
        }
    }
}
