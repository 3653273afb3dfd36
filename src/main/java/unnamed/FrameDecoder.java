/*
 * Holds a frame decoder's state and buffers, with no methods; AnimationFrameLoader uses its
 * bitmapProvider to release frames.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public PooledBitmapProvider bitmapProvider;
    public Object header;
    public ByteBuffer rawData;
    public byte[] blockBytes;
    public int[] scratchPixels;
    public byte[] pixelBytes;
    public byte[] frameData;
    public Bitmap previousImage;
}
