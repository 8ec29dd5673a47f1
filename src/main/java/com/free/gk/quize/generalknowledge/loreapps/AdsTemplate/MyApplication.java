package com.free.gk.quize.generalknowledge.loreapps.AdsTemplate;

import android.app.Application;

import app.ads.AdManager;

/** The app; the splash shows the app-open ad through its adManager. */
public class MyApplication extends Application {
    public AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adManager = AdManager.getInstance();
    }
}
