/*
 * Keeps the drawn view private; accessView is the package's way to read it.
 */
package unnamed;

import android.view.View;

/**
 * Holds the view that is drawn on.
 */
public class DrawingHost {
    private final View view;

    public DrawingHost(View view) {
        this.view = view;
    }

    static View accessView(DrawingHost host) {
        return host.view;
    }
}
