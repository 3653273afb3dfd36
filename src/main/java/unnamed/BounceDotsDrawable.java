/*
 * Draws three circles in a row that pulse in size and opacity. createAnimators starts endless
 * animators whose listeners write per-dot values into scales and alphas, and draw reads those
 * arrays for each dot.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class BounceDotsDrawable extends LoadingDrawable {
  public float[] scales = new float[]{1f, 1f, 1f};
  public int[] alphas = new int[]{255, 255, 255};

  @Override
  public void draw(Canvas canvas, Paint paint) {
    // Three diameters plus two 4px gaps fill the width, so 6r + 8 = width; a width of 68 gives r =
    // 10.
    final float circleSide = (getDrawableWidth() - 4 * 2f) / 6;
    // This is the first dot's centre: a width of 68 gives 34 - (20 + 4) = 10, one radius from the
    // left edge.
    float left = getDrawableWidth() / 2 - (circleSide * 2 + 4);
    float top = getDrawableHeight() / 2;
    for (int i = 0; i < 3; i++) {
      canvas.save();
      // Translating before scaling shrinks each circle about its own centre, and save/restore
      // stops the transforms compounding across dots.
      canvas.translate(circleSide * 2 * i + i * 4 + left, top);
      canvas.scale(scales[i], scales[i]);
      paint.setAlpha(alphas[i]);
      canvas.drawCircle(0, 0, circleSide, paint);
      canvas.restore();
    }
  }

  @Override
  public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    // The outer dots start half of the 700 ms cycle after the middle one, so they pulse opposite
    // it.
    final int[] delays = new int[]{350, 0, 350};
    for (int i = 0; i < 3; i++) {
      final int index = i;
      ValueAnimator scaleAnim = CommonUtils.createRepeatingAnimator(new float[]{1f, 0.75f, 1f}, 700, ValueAnimator.INFINITE);
      scaleAnim.setStartDelay(delays[i]);
      scaleAnim.addUpdateListener(new DotScaleListener(this, index));
      scaleAnim.start();

      // Opacity dips and recovers over the same 700 ms and delay as the scale, so each dot fades
      // as it shrinks.
      ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 51, 255);
      alphaAnim.setDuration(700);
      alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
      alphaAnim.setStartDelay(delays[i]);
      alphaAnim.addUpdateListener(new DotAlphaListener(this, index));
      alphaAnim.start();

      animators.add(scaleAnim);
      animators.add(alphaAnim);
    }
    return animators;
  }
}
