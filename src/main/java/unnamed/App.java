/*
 * Set in onCreate; null before that, so AppUtils.scanFile must run after it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for the helpers that are called without one.
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
