/*
 * Checks SplashScreen's timing on Robolectric's main looper, whose clock moves only through
 * idleFor. Back is pressed at once and has no effect. At 3900 ms nothing has started yet; after
 * 100 ms more, the splash has started SplashActivity and is finishing, which pins the delay at
 * four seconds.
 */
package nfs.photocollage.photoeditor.familyphotocollage.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nfs.photocollage.photoeditor.familyphotocollage.R;

/**
 * Starts the app as the launcher would: the manifest's launcher activity, then the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void launcherSplashIgnoresBackThenOpensHomeAfterFourSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest at run time, so the test also checks which
        // activity the manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash instanceof SplashScreen);

        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building the home screen from the very intent the splash sent confirms that the intent
        // leads to a working SplashActivity layout.
        Activity home = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.btn_add_text));
    }
}
