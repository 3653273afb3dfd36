/*
 * Drives a cold start under Robolectric. launch turns any explicit intent into a running activity
 * of the class it names. The test follows the launcher intent to the splash, advances the main
 * looper's clock past the splash delay, and then launches whatever the splash started, expecting
 * HomeActivity. GifMakerTest and PhotoEditorTest reuse launch to move between screens.
 */
package com.valtetro.inwuz.mcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valtetro.inwuz.mcamera.activity.AppSplashActivity;
import com.valtetro.inwuz.mcamera.activity.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a launcher would and prints the screen it reaches (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Resolves the class from the intent's component and runs it through setup(), which creates,
     * starts and resumes it. An intent with no component throws NullPointerException here, and a
     * class that is not an Activity throws ClassCastException.
     */
    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so this follows the manifest's
        // launcher entry rather than naming the splash class.
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(AppSplashActivity.class, splash.getClass());
        // the launch itself takes a little of the clock, so the 1678 ms delay ends between these
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        // Robolectric only records started intents, so the activity the splash started is launched
        // here by hand.
        Activity home = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Started " + splash.getClass().getSimpleName() + ", reached " + home.getClass().getSimpleName());
        assertEquals(HomeActivity.class, home.getClass());
    }
}
