// Stand-in for androidx.core's ActivityCompat.shouldShowRequestPermissionRationale for POST_NOTIFICATIONS.
package helpers;

import android.app.Activity;
import android.os.Build;

public class PermissionHelper {
    public static boolean shouldShowRationale(Activity activity) {
        return Build.VERSION.SDK_INT >= 23
                && activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
