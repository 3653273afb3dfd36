/*
 * Converts a bitmap to ARGB_8888 for code that needs that config.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapConverter {
    // A new mutable copy; the source stays as it is.
    public Bitmap convert(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
