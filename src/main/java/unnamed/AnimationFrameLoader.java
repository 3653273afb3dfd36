/*
 * Frame state of an animation: getFrameBitmap prefers the current frame's bitmap and falls back to
 * the first frame, and releaseFrameBitmap hands the first frame back to the decoder's bitmap
 * provider.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class AnimationFrameLoader {
    public final FrameDecoder decoder;
    public final RequestManager requestManager = new RequestManager();
    public final List<Object> callbacks = new ArrayList<>();
    public Bitmap firstFrame;
    public FrameTarget currentFrame;
    public FrameTarget nextFrame;
    public FrameTarget pendingFrame;
    public boolean running;
    public boolean cleared;

    public AnimationFrameLoader(FrameDecoder decoder, Bitmap firstFrame) {
        this.decoder = decoder;
        this.firstFrame = firstFrame;
    }

    public Bitmap getFrameBitmap() {
        // Before any frame target is set this returns firstFrame, which is null after
        // releaseFrameBitmap.
        return this.currentFrame != null ? this.currentFrame.bitmap : this.firstFrame;
    }

    public void stopLoading() {
        this.running = false;
    }

    public void releaseFrameBitmap() {
        if (this.firstFrame != null) {
            this.decoder.bitmapProvider.releaseBitmap(this.firstFrame);
            // Nulled after release so a second call does nothing.
            this.firstFrame = null;
        }
    }

    public static class FrameTarget {
        public Bitmap bitmap;
    }

    public static class RequestManager {
        public void clear(FrameTarget target) {
            target.bitmap = null;
        }
    }
}
