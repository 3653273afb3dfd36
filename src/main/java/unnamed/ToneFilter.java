/*
 * Leaves the input untouched and draws it through a channel-scaling colour matrix into a fresh
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.PorterDuff;

// Scales the colour channels to level percent, into a new bitmap.
public class ToneFilter {
    public int level = 100;

    public Bitmap apply(Bitmap bitmap) {
        // The result is always ARGB_8888 at the input's size, whatever config the input uses.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        float scale = this.level / 100f;
        // Level 50 gives scale 0.5, so a channel of 200 becomes 100, while alpha stays at factor
        // 1. Levels above 100 push channels past 255, and these are clamped.
        matrix.setScale(scale, scale, scale, 1);
        Helpers.draw(bitmap, result, PorterDuff.Mode.SRC, matrix);
        return result;
    }
}
