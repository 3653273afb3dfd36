/*
 * Mode sets the shrink: mode 1 keeps the size, mode 4 scales each side by 0.25.
 */
package unnamed;

import android.graphics.Bitmap;

// Shrinks a bitmap by mode on each side, so drawing it back at full size softens it.
public class BitmapProcessor {
    public int mode = 1;

    public Bitmap process(Bitmap bitmap) {
        return Helpers.scaleBitmap(bitmap, 1.0d / this.mode);
    }
}
