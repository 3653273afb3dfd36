/*
 * Writes each animator value into this dot's entry in scales and redraws it; the cast needs a
 * float animator, such as ValueAnimator.ofFloat.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DotScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final BounceDotsDrawable drawable;
    public final int index;

    public DotScaleListener(BounceDotsDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.scales[index] = (float) animation.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
