/*
 * Filter base; its constructor takes an activity and keeps nothing.
 */
package unnamed;

import android.app.Activity;

public class BaseFilter {
    public BaseFilter(Activity activity) {
    }
}
