/*
 * Collects released byte arrays and bitmaps into two lists. arrayStore is a separate field that is
 * set from outside.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class PooledBitmapProvider {
    public final List<byte[]> bytePool = new ArrayList<>();
    public final List<Bitmap> bitmapPool = new ArrayList<>();
    public ArrayStore arrayStore;

    public void releaseBytes(byte[] bytes) {
        this.bytePool.add(bytes);
    }

    public void releaseBitmap(Bitmap bitmap) {
        this.bitmapPool.add(bitmap);
    }
}
