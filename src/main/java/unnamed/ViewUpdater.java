/*
 * The view sits in a static field, so it stays in use until it is replaced or set to null.
 */
package unnamed;

import android.view.View;

/**
 * Redraws the view set here, when there is one.
 */
public class ViewUpdater {
    public static View view;

    public static void update() {
        if (view != null) {
            view.invalidate();
        }
    }
}
