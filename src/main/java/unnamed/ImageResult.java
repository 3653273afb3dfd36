/*
 * Bundles what one image request produced: the request, the error if any, whether it came from a
 * cache, and the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageResult {
    public final ImageRequest request;
    public final Exception error;
    public final boolean isCached;
    public final Bitmap bitmap;

    public ImageResult(ImageRequest request, Exception error, boolean isCached, Bitmap bitmap) {
        this.request = request;
        this.error = error;
        this.isCached = isCached;
        this.bitmap = bitmap;
    }
}
