/*
 * initialize loads the default SharedPreferences of App.context into a static field, then raises
 * the initialized flag.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's default preferences, opened by initialize().
 */
public class PreferenceStore {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static SharedPreferences preferences;

    public static void initialize() {
        preferences = PreferenceManager.getDefaultSharedPreferences(App.context);
        // The flag is set after the assignment, and AtomicBoolean.set is a volatile write. A
        // thread that reads true therefore also sees preferences assigned.
        initialized.set(true);
    }
}
