package unnamed;

import android.animation.ValueAnimator;

public class HostAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget host;

    public HostAnimatorUpdateListener(AnimationTarget target) {
        this.host = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimationTarget target = this.host;
        // The animator must emit Float values or this cast throws; the field is set before
        // applyAnimatedValue is called.
        target.animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        target.applyAnimatedValue();
    }
}
