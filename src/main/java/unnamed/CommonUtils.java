/*
 * Small helpers: a float animator with duration and repeat count, a StringBuilder with starting
 * text, and string concatenation.
 */
package unnamed;

import android.animation.ValueAnimator;

public class CommonUtils {
    public static ValueAnimator createRepeatingAnimator(float[] values, long duration, int repeatCount) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration);
        // ValueAnimator.INFINITE (-1) repeats forever; n plays the animation n + 1 times.
        animator.setRepeatCount(repeatCount);
        return animator;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
