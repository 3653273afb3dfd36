/*
 * On each animator frame, copies the animated value into the target, unboxed from Float, then has
 * the target apply it; non-Float values fail the cast.
 */
package unnamed;

import android.animation.ValueAnimator;

public class HostAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget host;

    public HostAnimatorUpdateListener(AnimationTarget target) {
        this.host = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.host.animatedValue = (Float) valueAnimator.getAnimatedValue();
        this.host.applyAnimatedValue();
    }
}
