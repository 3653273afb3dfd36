/*
 * Each listener writes one dot's alpha in the indicator and asks it to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Turns the animated fraction (1 down to 0.4) into the dot's alpha.
 */
public class WaveAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingIndicator indicator;
    public final int index;

    public WaveAlphaListener(LoadingIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A fraction of 0.5 gives 127, since 127.5 is truncated. The animated value must be a
        // Float, or the cast throws.
        indicator.alphas[index] = (int) (255 * (float) animation.getAnimatedValue());
        // invalidateSelf requests a redraw, so the next draw reads the new alpha.
        indicator.invalidateSelf();
    }
}
