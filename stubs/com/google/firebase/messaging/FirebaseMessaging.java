// Stand-in for Firebase Messaging: c() is the app's instance, f its executor (the main looper).
package com.google.firebase.messaging;

import android.content.Context;

import firebase.FirebaseApp;

import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    public final Context context;
    public final Executor f = f2.j_2.a;

    public FirebaseMessaging(FirebaseApp app) {
        context = app.context;
    }

    public static FirebaseMessaging c() {
        return (FirebaseMessaging) FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }
}
