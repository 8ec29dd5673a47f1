import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part under Robolectric. It launches the manifest's launcher
 * activity, runs the main looper past the splash's delay, builds the activity that the splash
 * started from its intent, and prints which activity is in front and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = start(launch);
        // The splash waits 11000 ms online and 3000 ms offline before it opens the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12000));
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && front.isFinishing()) {
            front = start(next);
        }
        System.out.println("Front activity: " + front.getClass().getSimpleName());
        StringBuilder texts = new StringBuilder();
        collect(front.getWindow().getDecorView(), texts);
        System.out.println("Texts:" + texts);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.append("\n  [").append(view.getContentDescription()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
