/*
 * Base for loading animations that are Drawables. draw(Canvas) hands the one shared paint to the
 * subclass's draw(Canvas, Paint), and the Animatable calls manage the animators the subclass
 * creates. The animators are built on the first start and kept, so later start and stop calls
 * restart and cancel the same objects. Alpha and colour filter set on the drawable change that one
 * paint.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A loading animation: subclasses draw with the shared paint and create the animators that
 * drive what they draw.
 */
public abstract class LoadingDrawable extends Drawable implements Animatable {
    /**
     * Every draw uses this paint. A subclass that sets alpha on it per shape, as LoadingIndicator
     * does, replaces the alpha given to setAlpha.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays null until the first start(). stop() and isRunning() treat null as never started.
     */
    public List<Animator> animators;

    public LoadingDrawable() {
        paint.setColor(0xFF3F51B5);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    /**
     * Creates and starts the animators.
     */
    public abstract List<Animator> createAnimators();

    public int getDrawableWidth() {
        return getBounds().width();
    }

    public int getDrawableHeight() {
        return getBounds().height();
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    public void start() {
        // The first start only builds the list and returns, relying on createAnimators to start
        // them as its contract says.
        if (animators == null) {
            animators = createAnimators();
            return;
        }
        // Later starts restart every stored animator, for example after stop() cancelled them.
        for (Animator animator : animators) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            // Cancelling keeps the list, so the next start() restarts these same animators instead
            // of creating new ones.
            for (Animator animator : animators) {
                animator.cancel();
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Only the first animator is checked, so the list must hold at least one and run its
        // animators together.
        return animators != null && animators.get(0).isStarted();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
