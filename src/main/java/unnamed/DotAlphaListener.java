/*
 * Writes each animator value into this dot's entry in the drawable's alphas and redraws it; the
 * cast needs an int animator, such as ValueAnimator.ofInt.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DotAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final BounceDotsDrawable drawable;
    public final int index;

    public DotAlphaListener(BounceDotsDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.alphas[index] = (int) animation.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
