/*
 * Animated drawable whose frame loader sits in a State object; the first frame is read from that
 * loader, and stop only clears running.
 */
package unnamed;

import android.graphics.Bitmap;

public class AnimatedFrameDrawable {
    public final State state = new State();
    public boolean running;
    public boolean recycled;

    public AnimatedFrameDrawable(AnimationFrameLoader frameLoader) {
        this.state.frameLoader = frameLoader;
    }

    public Bitmap getFirstFrame() {
        return this.state.frameLoader.firstFrame;
    }

    public void stop() {
        this.running = false;
    }

    public static class State {
        public AnimationFrameLoader frameLoader;
    }
}
