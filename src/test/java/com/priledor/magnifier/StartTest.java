/*
 * Checks the app's launch path under Robolectric. The package's launcher intent must name
 * SplashActivity, and once that activity has been set up it must finish itself and must already
 * have started MainActivity.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.priledor.magnifier.ui.ad.SplashActivity;
import com.priledor.magnifier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSendsANewUserToTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the launcher activity from the merged manifest; it
        // returns null when none is declared, which would make the next line fail with a
        // NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives the activity through create, start, post-create, resume and visible, so any
        // forwarding done in those callbacks has already happened when get returns.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // takes the first recorded intent, so MainActivity must be the first thing the splash
        // started.
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
