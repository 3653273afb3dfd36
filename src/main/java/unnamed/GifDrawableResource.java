/*
 * Wraps an animated frame drawable as a resource. Size is estimated from the decoder's buffers
 * plus the current frame bitmap, and initialize prepares the first frame for drawing. Recycle
 * stops the drawable and tears down its frame loader and decoder, handing byte arrays, pixel
 * arrays and bitmaps back to the decoder's provider or array store.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class GifDrawableResource extends BaseDrawableResource<AnimatedFrameDrawable> implements InitializableResource {
    public GifDrawableResource(AnimatedFrameDrawable animatedFrameDrawable) {
        super(animatedFrameDrawable);
    }

    @Override
    @NonNull
    public Class<AnimatedFrameDrawable> getResourceClass() {
        return AnimatedFrameDrawable.class;
    }

    @Override
    public int getSize() {
        AnimationFrameLoader frameLoader = this.drawable.state.frameLoader;
        FrameDecoder frameDecoder = frameLoader.decoder;
        // Scratch pixels are ints, so each costs 4 bytes. For example, 10000 raw bytes, a 255-byte
        // block buffer and 1000 scratch ints (4000 bytes) give 14255, plus the frame bitmap's byte
        // size. This dereferences rawData, which recycle nulls, so it must not run after recycle.
        return (frameDecoder.rawData.limit() + frameDecoder.blockBytes.length + (frameDecoder.scratchPixels.length * 4)) + BitmapSizes.byteSize(frameLoader.getFrameBitmap().getWidth(), frameLoader.getFrameBitmap().getHeight(), frameLoader.getFrameBitmap().getConfig());
    }

    @Override
    public void initialize() {
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        this.drawable.stop();
        this.drawable.recycled = true;
        AnimationFrameLoader frameLoader = this.drawable.state.frameLoader;
        // Registered frame callbacks are cleared before loading stops and the frame bitmap is
        // released.
        frameLoader.callbacks.clear();
        frameLoader.stopLoading();
        frameLoader.releaseFrameBitmap();
        // Each of the three frame targets is cleared through the request manager and then nulled,
        // so a repeated check finds nothing to clear.
        AnimationFrameLoader.FrameTarget currentFrame = frameLoader.currentFrame;
        if (currentFrame != null) {
            frameLoader.requestManager.clear(currentFrame);
            frameLoader.currentFrame = null;
        }
        AnimationFrameLoader.FrameTarget nextFrame = frameLoader.nextFrame;
        if (nextFrame != null) {
            frameLoader.requestManager.clear(nextFrame);
            frameLoader.nextFrame = null;
        }
        AnimationFrameLoader.FrameTarget pendingFrame = frameLoader.pendingFrame;
        if (pendingFrame != null) {
            frameLoader.requestManager.clear(pendingFrame);
            frameLoader.pendingFrame = null;
        }
        FrameDecoder frameDecoder = frameLoader.decoder;
        frameDecoder.header = null;
        byte[] blockBytes = frameDecoder.blockBytes;
        if (blockBytes != null) {
            frameDecoder.bitmapProvider.releaseBytes(blockBytes);
        }
        int[] scratchPixels = frameDecoder.scratchPixels;
        if (scratchPixels != null) {
            // The scratch pixel array goes back to the array store only when one exists; otherwise
            // it is just dropped.
            ArrayStore arrayStore = frameDecoder.bitmapProvider.arrayStore;
            if (arrayStore != null) {
                ((LruArrayStore) arrayStore).put(scratchPixels);
            }
        }
        Bitmap bitmap = frameDecoder.previousImage;
        if (bitmap != null) {
            frameDecoder.bitmapProvider.releaseBitmap(bitmap);
        }
        // These fields are nulled whether or not anything was released above.
        frameDecoder.previousImage = null;
        frameDecoder.rawData = null;
        frameDecoder.frameData = null;
        byte[] pixelBytes = frameDecoder.pixelBytes;
        if (pixelBytes != null) {
            frameDecoder.bitmapProvider.releaseBytes(pixelBytes);
        }
        // Set last, after every buffer and bitmap has been handed back.
        frameLoader.cleared = true;
    }
}
