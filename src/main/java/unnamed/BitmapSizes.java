/*
 * Bytes per pixel times pixel count; for example 100x50 in RGB_565 is 100*50*2 = 10,000 bytes.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapSizes {
    public static int byteSize(int width, int height, Bitmap.Config config) {
        return width * height * switch (config) {
            case ALPHA_8 -> 1;
            case RGB_565, ARGB_4444 -> 2;
            case RGBA_F16 -> 8;
            default -> 4;
        };
    }
}
