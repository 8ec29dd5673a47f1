/*
 * Checks that the app's launcher intent resolves to Lunch_SplshScreen, and that once the main
 * looper has run 12 seconds of delayed work the splash has started Start and is finishing.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    @Test
    public void launcherActivityOpensStartAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the merged manifest; if no activity is declared as launcher it is
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Lunch_SplshScreen.class.getName(), launch.getComponent().getClassName());

        Lunch_SplshScreen splash = Robolectric.buildActivity(Lunch_SplshScreen.class, launch).setup().get();
        // 12000 ms is longer than both splash delays seen in SplashTest (3000 ms offline, 11000 ms
        // before the app-open ad).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12000));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
