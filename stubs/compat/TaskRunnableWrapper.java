// Stand-in for Firebase Messaging's getToken job (kind 11): a token made once and kept; none can be made offline.
package compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.UUID;

import tasks.TaskCompletionSource;

public final class TaskRunnableWrapper implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource source;

    public TaskRunnableWrapper(FirebaseMessaging messaging, int kind, TaskCompletionSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    public void run() {
        Context context = messaging.context;
        SharedPreferences prefs = context.getSharedPreferences("fcm_token", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                source.setException(new IOException("SERVICE_NOT_AVAILABLE"));
                return;
            }
            // The token is a random UUID made on the device, whereas Firebase Messaging gets its
            // token from Firebase's servers.
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        source.setResult(token);
    }
}
