// Stand-in for the SDK's thread precondition: throws IllegalStateException(message) off the main thread.
package checks;

import android.os.Looper;

public final class ThreadChecks {
    public static void requireMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
