// Stand-in for Firebase Messaging: getInstance() is the app's instance, initExecutor its executor (the main looper).
package com.google.firebase.messaging;

import android.content.Context;

import firebase.FirebaseApp;

import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    public final Context context;
    public final Executor initExecutor = tasks.TaskExecutors.MAIN_THREAD;

    public FirebaseMessaging(FirebaseApp app) {
        context = app.context;
    }

    public static FirebaseMessaging getInstance() {
        return (FirebaseMessaging) FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }
}
