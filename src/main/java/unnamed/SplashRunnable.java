/*
 * Opens HomeActivity with an explicit intent, then finishes the splash.
 */
package unnamed;

import android.content.Intent;

import com.valtetro.inwuz.mcamera.activity.AppSplashActivity;
import com.valtetro.inwuz.mcamera.activity.HomeActivity;

/**
 * Ends the splash: opens the home and closes the splash.
 */
public class SplashRunnable implements Runnable {
    public final AppSplashActivity activity;

    public SplashRunnable(AppSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // Finishing after starting home keeps the splash off the back stack; AppStartTest checks
        // that it is finishing.
        activity.finish();
    }
}
