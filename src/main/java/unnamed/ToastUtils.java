/*
 * Shows short toasts through the application context, either from text or from a string resource
 * id that showRes resolves before calling show.
 */
package unnamed;

import android.widget.Toast;

public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(int resId) {
        show(App.context.getString(resId));
    }
}
