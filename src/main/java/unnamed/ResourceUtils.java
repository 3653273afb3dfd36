/*
 * Reads array resources and logs ad loads. The array readers go through the static App.context, so
 * it must be set before they are called.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class ResourceUtils {
    /**
     * The resource ids held by an array resource.
     */
    public static Integer[] getIntArray(int arrayId) {
        TypedArray array = App.context.getResources().obtainTypedArray(arrayId);
        Integer[] ids = new Integer[array.length()];
        for (int i = 0; i < ids.length; i++) {
            // Entries that are not resource references come back as 0, the default given here.
            ids[i] = array.getResourceId(i, 0);
        }
        // The TypedArray is returned once the ids are copied out, and must not be read afterwards.
        array.recycle();
        return ids;
    }

    public static List<String> getStringList(int arrayId) {
        // Arrays.asList gives a fixed-size view, so add or remove on the result throws
        // UnsupportedOperationException.
        return Arrays.asList(App.context.getResources().getStringArray(arrayId));
    }

    public static void logAdLoaded(AdProvider provider) {
        Log.d("Ads", provider + " ad loaded");
    }
}
